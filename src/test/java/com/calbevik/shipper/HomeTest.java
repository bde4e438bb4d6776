/*
 * Robolectric tests that drive the shipper app's home tab and nearby screens as a user would: they
 * tap views, follow the activity each tap starts, and check the screen, dialog or toast that comes
 * next. Users come from account, which registers through the app starting logged out, and from
 * certified, which also certifies the user on the backend and waits for the app to see it. Started
 * activities are read from the shadow activity's queue: peekNextStartedActivity leaves the intent
 * there for follow, while getNextStartedActivity takes it off. Scanning goes through scan, which
 * posts a decoded text straight into the barcode view's handler and hands the scan's result back
 * to the main screen.
 */
package com.calbevik.shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.shipper.core.http.constants.ApiConstants;
import com.calbevik.shipper.modules.login.ui.EnvironmentActivity;
import com.calbevik.shipper.modules.login.ui.SignActivity;
import com.calbevik.shipper.modules.main.ui.CompanyAuthActivity;
import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.main.ui.MessageShakyActivity;
import com.calbevik.shipper.modules.main.ui.ScanActivity;
import com.calbevik.shipper.modules.main.ui.frag.HomeFragment;
import com.calbevik.shipper.modules.order.ui.OrderItemDetailsActivity;
import com.calbevik.shipper.modules.order.ui.ReceiveOrderActivity;
import com.calbevik.shipper.modules.self.ui.BasicInfoManageActivity;
import com.calbevik.shipper.modules.self.ui.CustomerServiceCenterActivity;
import com.calbevik.shipper.modules.wallet.ui.MyWalletActivity;
import com.calbevik.shipper.modules.web.WebPageActivity;
import com.calbevik.shipper.modules.web.inface.InterfaceOrderDetails;
import com.calbevik.shipper.utils.UserUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import freight.backend.FreightBackend;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** The home tab's entries, activity-message images, the app update, the environment switch and scanning. */
public class HomeTest extends AppTest {

    /**
     * Login password for every account this class registers.
     */
    private static final String PWD = "abc12345";

    // ---------------------------------------------------------------- home dashboard

    @Test
    public void eachHomeEntryOpensItsScreen() {
        // A registered but uncertified user, so 发货 is expected to ask for certification before
        // anything else.
        MainActivity main = account("13900020001");
        View home = home(main);

        // 发货 shows the certification toast and also opens the H5 page named by the intent's
        // "intent_string" extra.
        press(home, R.id.iv_ship);
        assertTrue(toast().contains("请您完成认证"));
        assertEquals("authentication", web(main));
        press(home, R.id.iv_receipt);
        follow(main, ReceiveOrderActivity.class);
        press(home, R.id.iv_settlement);
        // 结算 shows the settlement dialog: its payment rows open the waybill page.
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.rl_pay1);
        // web takes that intent off the queue, so the next press starts from an empty queue.
        assertEquals("onWaybill", web(main));
        press(home, R.id.iv_service);
        follow(main, CustomerServiceCenterActivity.class);
    }

    /**
     * Certification alone is enough here: the new account's base is left as the backend gives it.
     */
    @Test
    public void aCertifiedUserWhoseBasePublishesShipsThroughTheFreightArrangementPage() {
        MainActivity main = certified("13900020002");
        press(home(main), R.id.iv_ship);
        assertEquals("FreightArrangement", web(main));
    }

    @Test
    public void aUserWhoseBaseDoesNotPublishIsToldToSwitchInsteadOfShipping() {
        MainActivity main = certified("13900020008");
        // Moves the user to base 2 on the backend; backTo resumes the main screen so it reloads
        // the user info, and the wait below holds until the new base id has arrived.
        FreightBackend.call("assignBase", "13900020008", 2L);
        backTo(main);
        assertTrue(Screens.waitFor(() -> UserUtils.getInstance().getUserInfo().getBaseId() == 2L, 5000));
        press(home(main), R.id.iv_ship);
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().toString().contains("新业务请切换至新主体下进行"));
        // The notice dialog replaces navigation, so no activity may have been started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aLoggedOutUserIsSentToSignInFromEveryEntry() {
        // Logging out before the launch makes MainActivity start logged out.
        UserUtils.getInstance().setUserStatus(false);
        MainActivity main = launch(MainActivity.class, null);
        // Each of the five entries, 扫一扫 (iv_return) included, must lead to sign-in; follow
        // consumes each intent so every press is checked on its own.
        for (int id : new int[]{R.id.iv_ship, R.id.iv_receipt, R.id.iv_settlement, R.id.iv_service, R.id.iv_return}) {
            press(home(main), id);
            follow(main, SignActivity.class);
        }
    }

    // ---------------------------------------------------------------- screens that crashed on open

    @Test
    public void theWalletAndTheCompanyAuthenticationOpenFromTheirCallers_thePickerResolves() {
        MainActivity main = certified("13900020003");
        // tv_wallet on the self tab; the check is that the wallet screen lays out its status view
        // instead of failing while it opens.
        press(self(main), R.id.tv_wallet);
        MyWalletActivity wallet = follow(main, MyWalletActivity.class);
        assertNotNull(wallet.findViewById(R.id.multiple_status_view));

        press(self(main), R.id.rl_islogin);
        BasicInfoManageActivity info = follow(main, BasicInfoManageActivity.class);
        press(info, R.id.ll_authentication);
        CompanyAuthActivity auth = follow(info, CompanyAuthActivity.class);
        // A company authentication screen that finishes at once would have failed to open.
        assertFalse(auth.isFinishing());

        // Both permissions are granted up front, so the picker opens without a permission dialog
        // in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // PictureSelector takes a tap only 600 ms after the device's boot (SystemClock.elapsedRealtime)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The upload tile is reached through the id card group's own ll_pic, since several groups
        // share that id.
        click(auth.findViewById(R.id.iv_id_card).findViewById(R.id.ll_pic));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        Intent picker = shadowOf(auth).getNextStartedActivity();
        assertNotNull(picker);
        // resolveActivity returns non-null only when some activity on the device answers the
        // picker intent, so the album choice leads somewhere.
        assertNotNull(picker.toString(), auth.getPackageManager().resolveActivity(picker, 0));
    }

    @Test
    public void theWaybillDetailsOpenFromTheWaybillPageOfHome() {
        MainActivity main = account("13900020007");
        press(home(main), R.id.iv_settlement);
        // rl_pay1 in the settlement dialog opens the waybill H5 page in WebPageActivity.
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.rl_pay1);
        WebPageActivity page = follow(main, WebPageActivity.class);
        // The shadow WebView keeps the objects registered with addJavascriptInterface; the one
        // under "callAndroid" is the bridge the H5 page calls.
        InterfaceOrderDetails bridge = (InterfaceOrderDetails) shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("callAndroid");
        // Calls the bridge just as the page's script would, with the waybill's item id as JSON.
        bridge.openWaybillDetail("{\"itemId\":\"10001\"}");
        OrderItemDetailsActivity details = follow(page, OrderItemDetailsActivity.class);
        assertNotNull(details.findViewById(R.id.multiple_status_view));
        assertFalse(details.isFinishing());
    }

    // ---------------------------------------------------------------- activity messages

    @Test
    public void activityMessagesShowTheImagesThatTheBackendServes() {
        MainActivity main = account("13900020004");
        click(main.findViewById(R.id.ll_message_activity));
        // This wait is not asserted: follow below fails on its own if nothing was started.
        Screens.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 5000);
        MessageShakyActivity messages = follow(main, MessageShakyActivity.class);
        // The message's time appearing means the list has loaded from the backend.
        assertTrue(Screens.waitFor(() -> Screens.texts(messages).contains("2024-03-10 10:00:00"), 5000));
        ImageView image = messages.findViewById(R.id.iv_path);
        // The image loads asynchronously; until then the drawable is a placeholder or null, which
        // the message prints.
        assertTrue(String.valueOf(image.getDrawable()), Screens.waitFor(() -> image.getDrawable() instanceof BitmapDrawable, 10000));
        // A width of 320 shows the bitmap was decoded from the served image and is not a
        // placeholder.
        assertEquals(320, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    // ---------------------------------------------------------------- app update

    @Test
    public void updateNowDownloadsThePackageAndHandsItToTheInstaller() {
        // A logged-out launch still checks for updates; the dialog offers version 1.0.1.
        UserUtils.getInstance().setUserStatus(false);
        MainActivity main = launch(MainActivity.class, null);
        assertTrue(Screens.waitFor(() -> Screens.dialogTexts().contains("1.0.1"), 5000));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即更新");

        // Downloading takes a while, so the wait for the installer intent allows up to 20 s.
        assertTrue(Screens.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 20000));
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over as a content URI from the app's FileProvider, not as a file path.
        assertEquals("com.calbevik.shipper.fileProvider", install.getData().getAuthority());
        assertTrue(toast().contains("下载完成，请手动完成安装"));
        File apk = new File(main.getExternalFilesDir("save_cache"), "示例物流货主端.apk");
        // 5242880 bytes is 5 MiB: a file larger than that shows the whole package was written, not
        // just a stub.
        assertTrue(apk.length() > 5242880);
    }

    @Test
    public void closingAnUpdateThatIsNotForcedDownloadsNothing() {
        UserUtils.getInstance().setUserStatus(false);
        MainActivity main = launch(MainActivity.class, null);
        assertTrue(Screens.waitFor(() -> Screens.dialogTexts().contains("1.0.1"), 5000));
        // iv_cancel is the close button of an update that is not forced.
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.iv_cancel);
        assertTrue(Screens.dialogTexts().isEmpty());
        // The condition never holds, so this waits the full 500 ms, giving a download time to
        // start before the checks below.
        Screens.waitFor(() -> false, 500);
        assertNull(shadowOf(main).getNextStartedActivity());
        // Closing a non-forced update keeps the app running.
        assertFalse(main.isFinishing());
    }

    // ---------------------------------------------------------------- environment switch

    @Test
    public void aTestBuildListsTheEnvironmentSwitch_aChoiceIsStoredAndUsedByApiConstants() {
        UserUtils.getInstance().setUserStatus(false);
        MainActivity main = launch(MainActivity.class, null);
        // The bottom navigation's fourth child is the self tab, whose row labelled with the debug
        // version name opens the environment switch.
        click(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(3));
        tapRow(main, DebugUtils.getDeubgVersionName());
        EnvironmentActivity env = follow(main, EnvironmentActivity.class);
        // Nothing stored yet, so dev is the default choice.
        assertTrue(((RadioButton) env.findViewById(R.id.rb_dev)).isChecked());

        pressRadio(env, R.id.rb_dat);
        // The base URL switches at once when the radio is pressed.
        assertEquals("http://dat.freight.example/", ApiConstants.getBaseUrlText());
        type(env, R.id.et_ip, "10.0.2.2:8080");
        // 重置 saves the H5 address and starts the 2 s timer that ends the process: the clock is not run on.
        press(env, R.id.reset);
        assertTrue(toast().toString().contains("切换成功"));
        assertEquals("http://10.0.2.2:8080/#/", ApiConstants.getBaseH5UrlText());

        EnvironmentActivity again = launch(EnvironmentActivity.class, null);
        // A fresh EnvironmentActivity reads the stored choice back, so the dat radio comes up
        // checked.
        assertTrue(((RadioButton) again.findViewById(R.id.rb_dat)).isChecked());
    }

    @Test
    public void aRadioThatIsNotPressedStoresNothing() {
        EnvironmentActivity env = launch(EnvironmentActivity.class, null);
        ((RadioButton) env.findViewById(R.id.rb_line)).setChecked(true);
        // setChecked without the pressed state leaves the default base URL; with pressRadio the
        // same change is stored, so the screen counts only checks made while the radio is pressed.
        assertEquals("http://dev.freight.example/", ApiConstants.getBaseUrlText());
    }

    // ---------------------------------------------------------------- scan

    @Test
    public void scanningAWaybillsCodeFromHomeOpensItsDetails_otherTextsOpenNothing() {
        MainActivity main = certifiedShipper("13900020009", PWD);
        // Publishes an order at 50 a ton and has the driver 13700000001 apply and be agreed; the
        // result is the waybill's id, which the scan text carries.
        long waybill = Platform.agreed(Platform.publish(0, 0, 50), "13700000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        scan(main, "type:2,id:" + waybill);
        // The scan result reaches the main screen, which opens details with scan type 2; peek
        // leaves the intent for follow.
        assertEquals(2, shadowOf(main).peekNextStartedActivity().getIntExtra("intent_scan_type", 0));
        OrderItemDetailsActivity details = follow(main, OrderItemDetailsActivity.class);
        // Filled in asynchronously from the platform, so the driver's name is waited for.
        assertTrue(Screens.waitFor(() -> text(details, R.id.tv_driver_name).equals("王师傅"), 5000));
        // Matches the 50 a ton given to publish, shown with two decimals.
        assertEquals("50.00元/吨", text(details, R.id.tv_freight));

        // A friend's code, a text of another form: nothing opens.
        scan(main, "type:1,id:42");
        // A trailing character after the id makes the text a form the app does not take.
        scan(main, "type:2,id:" + waybill + "x");
        // One check covers both scans above, since neither may have started anything.
        assertNull(shadowOf(main).getNextStartedActivity());
        // An id that is no waybill: the details screen shows the platform's answer.
        scan(main, "type:2,id:999999");
        OrderItemDetailsActivity none = follow(main, OrderItemDetailsActivity.class);
        assertTrue(Screens.waitFor(() -> toast().contains("运单不存在"), 5000));
        // The screen still opens, but with no waybill data its fields stay empty.
        assertEquals("", text(none, R.id.tv_driver_name));
    }

    @Test
    public void withoutCameraPermissionHomeExplainsFirst_cancelStartsNoScan() {
        // No camera permission is granted in this test, unlike the scan test above.
        MainActivity main = account("13900020006");
        press(home(main), R.id.iv_return);
        List<String> texts = Screens.dialogTexts();
        assertTrue(texts.toString(), texts.contains("获取相机与相册权限"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        // Cancelling the explanation must not go on to the scanner.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- steps

    /** A user registered through the app, back on the main screen. */
    private MainActivity account(String mobile) {
        // Starting logged out makes MainActivity show the path to registration.
        UserUtils.getInstance().setUserStatus(false);
        MainActivity main = launch(MainActivity.class, null);
        register(main, mobile, PWD);
        // Returns to the main screen, which picks up the new login when it resumes.
        backTo(main);
        return main;
    }

    /** A registered user whom the platform has certified; the self tab reads the new state on resume. */
    private MainActivity certified(String mobile) {
        MainActivity main = account(mobile);
        // Certifies the user on the backend outside the app; the app learns of it only when it
        // reloads the user info.
        FreightBackend.call("certify", mobile);
        backTo(main);
        // authStatus 2 is what the app holds for a certified user once backTo's resume has
        // refreshed the info.
        assertTrue(Screens.waitFor(() -> UserUtils.getInstance().getUserInfo().getAuthStatus() == 2, 5000));
        return main;
    }

    private static View home(MainActivity main) {
        // The home view is found by the fragment's type among those the main screen holds, so it
        // does not depend on which tab is shown.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return fragment.getView();
            }
        }
        // Fails the test when no HomeFragment has been added.
        throw new AssertionError("no home tab");
    }

    /** The H5 page that the screen opened last in WebPageActivity. */
    private static String web(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so two calls see two different
        // starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WebPageActivity.class.getName(), next.getComponent().getClassName());
        // The page's name travels in the "intent_string" extra.
        return next.getStringExtra("intent_string");
    }

    /** A tap on a radio: it is pressed while it is checked, as the finger does. */
    private static void pressRadio(Activity activity, int id) {
        RadioButton radio = activity.findViewById(id);
        // The pressed state is set before the click and cleared after it, so any listener that
        // checks isPressed during the change sees it as a tap.
        radio.setPressed(true);
        radio.performClick();
        radio.setPressed(false);
        // Lets the work posted by the change run for 100 ms before the caller reads it.
        Screens.waitFor(() -> false, 100);
    }

    /** 扫一扫 on home; the camera decodes the text and the scan hands its result back to the main screen. */
    private void scan(MainActivity main, String text) {
        // iv_return is 扫一扫 on home; the camera permission must already be granted or a dialog
        // comes instead of the scanner.
        press(home(main), R.id.iv_return);
        ScanActivity scan = follow(main, ScanActivity.class);
        decoded(scan, text);
        // The scan finishes itself once it has handled the result.
        assertTrue(Screens.waitFor(scan::isFinishing, 5000));
        // Robolectric does not deliver a finished activity's result by itself; receiveResult
        // passes the scan's result code and data to the main screen's onActivityResult, keyed by
        // the intent that started it.
        shadowOf(main).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // Gives the main screen 300 ms to act on the result before the caller looks at what it
        // started.
        Screens.waitFor(() -> false, 300);
    }

    /**
     * The camera's part: the decoder thread posts the text it decoded from a frame to the barcode view's
     * result handler, which hands it to the scan's callback.
     */
    private static void decoded(ScanActivity scan, String text) {
        // The decorated view wraps the BarcodeView, whose private handler is the one that receives
        // decoded frames.
        BarcodeView view = ((DecoratedBarcodeView) scan.findViewById(R.id.dbv_scan)).getBarcodeView();
        try {
            // resultHandler is private, so it is read by reflection; a change of that field's name
            // turns into an AssertionError.
            Field handler = BarcodeView.class.getDeclaredField("resultHandler");
            handler.setAccessible(true);
            // A ZXing Result with the text, its bytes in the platform charset, no result points
            // and a QR code format.
            Result result = new Result(text, text.getBytes(), null, BarcodeFormat.QR_CODE);
            // A message with the decode-succeeded id and a BarcodeResult as its object is what the
            // decoder thread would send; sendToTarget queues it on the handler's looper.
            Message.obtain((android.os.Handler) handler.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                    new BarcodeResult(result, null)).sendToTarget();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The message runs only when the looper is idled, so this 200 ms wait lets the scan's
        // callback handle it.
        Screens.waitFor(() -> false, 200);
    }

}
