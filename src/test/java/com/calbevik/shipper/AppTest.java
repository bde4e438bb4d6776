package com.calbevik.shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.shipper.core.http.constants.ApiConstants;
import com.calbevik.shipper.modules.login.ui.RegisterActivity;
import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.main.ui.frag.SelfFragment;
import com.calbevik.shipper.modules.order.ui.ApplyAcceptActivity;
import com.calbevik.shipper.modules.order.ui.OrderItemToExamineActivity;
import com.calbevik.shipper.modules.web.WebPageActivity;
import com.calbevik.shipper.modules.web.WebParamsUtils;
import com.calbevik.shipper.modules.web.inface.InterfaceOrderDetails;
import com.calbevik.shipper.utils.MD5;
import com.calbevik.shipper.utils.UserUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import freight.backend.FreightBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Runs the app's screens as Android joins them, against the backend stand-in (started once per JVM). Every activity
 * launched here is destroyed after the test, so no presenter stays registered on EventBus into the next test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Every controller built by launch, in launch order; all are destroyed after each test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /** M.isFastClickById lets the same id act again only after 800 ms of real time. */
    private static long lastSubmit;


    @Before
    public void startBackend() {
        FreightBackend.start();
        ApiConstants.isOnLine = false;
        forgetFileProviderRoots();
        // The 800 ms window starts at test start, so even the first submit waits.
        lastSubmit = System.currentTimeMillis();
    }

    /**
     * FileProvider keeps each authority's roots in a static cache; a device's data folder never moves, but each
     * Robolectric test has its own, so the roots cached by an earlier test are dropped.
     */
    private static void forgetFileProviderRoots() {
        try {
            // sCache is a private static field of FileProvider. If that name changes, this throws
            // and every test fails here.
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            // Clears the map under the same lock that FileProvider takes on it.
            synchronized (cache.get(null)) {
                ((java.util.Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            // Stops the test rather than letting it run with roots cached by an earlier test.
            throw new IllegalStateException(e);
        }
    }

    @After
    public void destroyActivities() {
        // Reverse order tears down screens launched later before the ones beneath them.
        Collections.reverse(controllers);
        for (ActivityController<?> controller : controllers) {
            try {
                // Pause, stop, destroy, as Android orders them. An activity the app already
                // destroyed throws and is skipped.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed by the app itself
            }
        }
    }

    /** Launches an activity with the intent that the app sent (or a plain one), through its whole start. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        // setup drives create, start, postCreate, resume and visible in one go.
        T activity = controller.setup().get();
        // A condition that is never true makes this a plain 300 ms wait for start-up work to land.
        Screens.waitFor(() -> false, 300);
        return activity;
    }

    /** Launches the activity that {@code from} started last, with its intent; fails if there is none. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent off the queue, so each started screen can be
        // followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        // If a different screen was started, this fails here and shows the actual intent.
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " to be started, got " + next);
        }
        return launch(expected, next);
    }

    /** Returns to an activity that another screen covered: it goes through stop, restart and resume. */
    protected void backTo(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                // A covered screen comes back through pause, stop, restart and resume.
                controller.pause().stop().restart().resume();
            }
        }
        Screens.waitFor(() -> false, 300);
    }

    /** Hands an intent that the app sent to an activity already on top (launchMode singleTop): its onNewIntent. */
    protected void newIntent(Activity activity, Intent intent) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                // Goes through the controller, so onNewIntent runs on the live activity instead of
                // launching a new one.
                controller.newIntent(intent);
            }
        }
        Screens.waitFor(() -> false, 300);
    }

    /** Clicks the visible view under {@code root} whose text is {@code text}. */
    protected static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\": " + Screens.texts(root));
        }
        // Clicks the first visible match found depth-first.
        click(view);
    }

    /** Clicks a view and lets the main looper run (ButterKnife takes one click per looper turn). */
    protected static void click(View view) {
        view.performClick();
        // A 100 ms pause between clicks lets the next click through.
        Screens.waitFor(() -> false, 100);
    }

    /** 注册 on the self tab: RegisterActivity with the SMS code that the backend sent. */
    protected void register(MainActivity main, String mobile, String password) {
        press(self(main), R.id.tv_reg);
        RegisterActivity reg = follow(main, RegisterActivity.class);
        type(reg, R.id.et_mobile, mobile);
        press(reg, R.id.btn_getCode);
        // The backend must have issued the code before it can be read.
        assertTrue(Screens.waitFor(() -> FreightBackend.lastSmsCode(mobile) != null, 5000));
        type(reg, R.id.et_code, FreightBackend.lastSmsCode(mobile));
        type(reg, R.id.et_pwd, password);
        type(reg, R.id.et_againPwd, password);
        press(reg, R.id.rl_select);
        submit(reg);
        // RegisterActivity finishing is what counts as a successful registration.
        assertTrue(Screens.waitFor(reg::isFinishing, 5000));
    }

    protected static View self(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelfFragment) {
                // The fragment's root view; null if the tab has not built its view yet.
                return fragment.getView();
            }
        }
        throw new AssertionError("no self tab");
    }

    /** A shipper registered through the app and certified by the platform; the main screen reads the user anew on its return. */
    protected MainActivity certifiedShipper(String mobile, String password) {
        UserUtils.getInstance().setUserStatus(false);
        MainActivity main = launch(MainActivity.class, new Intent());
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(3).performClick();
        Screens.waitFor(() -> false, 100);
        register(main, mobile, password);
        // Certification is done on the backend directly, not through any screen.
        FreightBackend.call("certify", mobile);
        backTo(main);
        // Waits until the re-read user carries authStatus 2.
        assertTrue(Screens.waitFor(() -> UserUtils.getInstance().getUserInfo().getAuthStatus() == 2, 5000));
        return main;
    }

    /** A certified shipper with a payment password and a bank transfer of 20000 in the wallet: one who can pay. */
    protected MainActivity payingShipper(String mobile, String password, String payPassword) {
        MainActivity main = certifiedShipper(mobile, password);
        // The password is stored as its MD5, made with the app's own MD5 helper.
        FreightBackend.call("walletPassword", mobile, MD5.encrypt(payPassword));
        Platform.recharge(mobile, "20000");
        return main;
    }

    /**
     * A waybill paid as the waybills area runs it: an order published (the H5 page's POST), a driver's application
     * agreed on 申请接单, the load and unload in the drivers' app, then 确认收货 on the review screen that the waybill's
     * details open (with their intent) and the payment password, from what the bank transferred in. Its sn.
     */
    protected String paidWaybill(MainActivity main, String password) {
        // Tops up again, so this payment does not depend on an earlier balance.
        Platform.recharge(UserUtils.getInstance().getUserInfo().getMobile(), "20000");
        long id = Platform.publish(0, 0, 50);
        FreightBackend.call("driverApply", id, "13700000001");

        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        WebParamsUtils.intentWebPager(main, "orderDetail", params);
        WebPageActivity page = follow(main, WebPageActivity.class);
        ((InterfaceOrderDetails) shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("callAndroid"))
                .clickMoreMenu("{\"title\":\"申请接单\",\"id\":" + id + "}");
        ApplyAcceptActivity apply = follow(page, ApplyAcceptActivity.class);
        RecyclerView applications = apply.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> applications.getChildCount() > 0, 5000));
        // Agrees to the first application in the list.
        click(applications.getChildAt(0).findViewById(R.id.tv_sure));
        String mobile = UserUtils.getInstance().getUserInfo().getMobile();
        // The agreed application shows up as a waybill of this shipper.
        assertTrue(Screens.waitFor(() -> Platform.waybills(mobile).size() > 0, 5000));
        JsonObject waybill = Platform.waybills(mobile).get(0).getAsJsonObject();
        FreightBackend.call("waybillLoaded", waybill.get("id").getAsLong());
        FreightBackend.call("waybillUnloaded", waybill.get("id").getAsLong());

        OrderItemToExamineActivity examine = launch(OrderItemToExamineActivity.class,
                new Intent(main, OrderItemToExamineActivity.class).putExtra("order_item_id", waybill.get("id").getAsLong()));
        assertTrue(Screens.waitFor(() -> !text(examine, R.id.tv_freight_total).isEmpty(), 5000));
        Screens.waitFor(() -> false, 300);
        press(examine, R.id.tv_confirm_receive_goods);
        password(password);
        assertTrue(Screens.waitFor(examine::isFinishing, 5000));
        return waybill.get("sn").getAsString();
    }

    /** The six digits typed into the payment dialog once it shows. */
    protected static void password(String password) {
        // The dialog must be showing and must hold the pwd view; an earlier dialog without that
        // view does not count.
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pwd) != null, 5000));
        ((EditText) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.pwd)).getChildAt(0)).setText(password);
        // Gives the dialog time to act on the full password.
        Screens.waitFor(() -> false, 200);
    }

    /** Taps a row of the popup menu shown last (its rows take taps through the list's touch listener). */
    protected static void tapMenu(String title) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // A popup is not laid out on its own here. Measuring at 600px wide gives the rows the
        // bounds the touch below needs.
        content.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 600, content.getMeasuredHeight());
        RecyclerView menu = content.findViewById(R.id.rv_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (Screens.texts(row).contains(title)) {
                // The row's center, in the list's own coordinates.
                float x = row.getLeft() + row.getWidth() / 2f;
                float y = row.getTop() + row.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                menu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                // DOWN then UP 50 ms apart reads as a tap, not a long press.
                menu.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                Screens.waitFor(() -> false, 100);
                return;
            }
        }
        throw new AssertionError("no menu row " + title + ": " + Screens.texts(content));
    }

    /** The list of the page that the view pager shows. */
    protected static RecyclerView firstShown(ViewGroup pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.recyclerView);
            // Only the page with rows counts, since other pages may hold an empty list.
            if (list != null && list.getChildCount() > 0) {
                return list;
            }
        }
        throw new AssertionError("no rows");
    }

    /** Turns a wheel to a value, as a finger would (the wheel tells its listener). */
    protected static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        // setValue alone does not notify the listener, so it is called by hand with the old and
        // new values.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /** Scrolls the self tab's menu to the row and taps it (the rows take taps through the list's touch listener). */
    protected static void tapRow(MainActivity main, String title) {
        RecyclerView menu = self(main).findViewById(R.id.recyclerView);
        for (int position = 0; position < menu.getAdapter().getItemCount(); position++) {
            // Scrolls each position into view, so rows the list builds only when shown exist
            // before they are searched.
            menu.scrollToPosition(position);
            Screens.waitFor(() -> false, 50);
            for (int i = 0; i < menu.getChildCount(); i++) {
                View row = menu.getChildAt(i);
                if (Screens.texts(row).contains(title)) {
                    float x = row.getLeft() + row.getWidth() / 2f;
                    float y = row.getTop() + row.getHeight() / 4f;
                    long now = SystemClock.uptimeMillis();
                    menu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                    menu.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                    Screens.waitFor(() -> false, 100);
                    return;
                }
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** A tap on a child view of a row (the rows take these taps through the list's touch listener). */
    protected static void tap(RecyclerView list, View child) {
        int[] at = new int[2];
        int[] origin = new int[2];
        child.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // The child's center relative to the list, which is where the list's touch listener reads
        // coordinates.
        float x = at[0] - origin[0] + child.getWidth() / 2f;
        float y = at[1] - origin[1] + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.waitFor(() -> false, 100);
    }

    /** The shown row of the list that holds the text, or null. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows currently built are searched.
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void press(Activity activity, int id) {
        press(activity.getWindow().getDecorView(), id);
    }

    protected static void press(View root, int id) {
        click(root.findViewById(id));
    }

    /** tv_submit, after the 800 ms that M.isFastClickById wants between two presses. */
    protected static void submit(Activity activity) {
        // 850 leaves a margin over the 800 ms. With the last submit at t and now t+300, this
        // sleeps 550 ms.
        long wait = lastSubmit + 850 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        press(activity, R.id.tv_submit);
        // Taken after the press, so the next submit waits from this point.
        lastSubmit = System.currentTimeMillis();
    }

    /** The texts of the toast shown last (the app's toasts have their own layout). */
    protected static List<String> toast() {
        // With no toast yet the list is empty, and every contains check is false.
        if (ShadowToast.getLatestToast() == null) {
            return new ArrayList<>();
        }
        View view = ShadowToast.getLatestToast().getView();
        // A custom layout is read through its texts. A plain toast has no view here, so its text
        // is used instead.
        return view == null ? Collections.singletonList(ShadowToast.getTextOfLatestToast()) : Screens.texts(view);
    }

    /**
     * Taps the view that opens the photo sheet (PhotoDialog), 从相册选择, and in the picker that opens picks the file as
     * the device's gallery hands it over, then 完成; the picker has closed and handed the image to {@code screen}.
     */
    protected void pickImage(Activity screen, View tap, File image) {
        // Grants both the older storage and the newer media permissions, so the picker opens at
        // any API level the test runs on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        click(tap);
        // PictureSelector's double-click guard reads the looper clock
        long last = ReflectionHelpers.getStaticField(DoubleUtils.class, "lastClickTime");
        // Advances the looper clock to 601 ms past the last click; if that much time has already
        // passed, it idles for 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, last + 601 - SystemClock.elapsedRealtime())));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        PictureSelectorSupporterActivity picker = follow(screen, PictureSelectorSupporterActivity.class);
        PictureSelectorFragment gallery = null;
        for (Fragment f : picker.getSupportFragmentManager().getFragments()) {
            if (f instanceof PictureSelectorFragment) {
                gallery = (PictureSelectorFragment) f;
            }
        }
        assertNotNull(gallery);
        // confirmSelect must return 0 for the pick to stand.
        assertEquals(0, gallery.confirmSelect(LocalMedia.generateLocalMedia(picker, image.getAbsolutePath()), false));
        click(gallery.requireView().findViewById(com.luck.picture.lib.R.id.ps_complete_select));
        // The picker finishing means the image went back to the screen.
        assertTrue(Screens.waitFor(picker::isFinishing, 5000));
    }

    /** A JPEG photo in the app's pictures folder, as the camera or gallery leaves one. */
    protected static File photo(Activity activity, String name, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x2E7D32));
        g.fillRect(0, 0, width, height);
        g.setColor(Color.WHITE);
        // A white quarter on green, so the image is not one flat color.
        g.fillRect(0, 0, width / 2, height / 2);
        g.dispose();
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The nanoTime prefix gives every call its own file name.
        File file = new File(dir, System.nanoTime() + "_" + name);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** Where ImageUploadHelper says an uploaded image is: the signature's endpoint, "/" and the object's key. */
    protected static String uploadedUrl(File image) throws Exception {
        // The object key is the file's MD5, so the same bytes always map to the same URL.
        return "https://freight-shipper.oss-cn-beijing.aliyuncs.com/shipper/images/" + md5(image) + ".jpeg";
    }

    protected static String md5(File file) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
        // %032x keeps leading zeros, so a digest that starts with 0x0a prints as 0a and all 32 hex
        // digits are kept.
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static View find(View view, String text) {
        // Hidden branches are skipped whole.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Text is compared trimmed, so padded labels still match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
