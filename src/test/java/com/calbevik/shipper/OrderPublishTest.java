package com.calbevik.shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.main.ui.frag.HomeFragment;
import com.calbevik.shipper.modules.order.ui.CauseActivity;
import com.calbevik.shipper.modules.order.ui.DraftsActivity;
import com.calbevik.shipper.modules.order.ui.OrderDetailsActivity;
import com.calbevik.shipper.modules.order.ui.MapActivity;
import com.calbevik.shipper.modules.order.ui.SelectedGoodFriendActivity;
import com.calbevik.shipper.modules.order.ui.SendOrderActivity;
import com.calbevik.shipper.modules.self.ui.SearchFriendActivity;
import com.calbevik.shipper.modules.web.WebPageActivity;
import com.calbevik.shipper.utils.UserUtils;

import freight.backend.FreightBackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Publishing an order: the native form (home 发货 for a base without H5 publishing), drafts, the form's rules. */
public class OrderPublishTest extends AppTest {

    /**
     * Every shipper made by shipper() registers with this password.
     */
    private static final String PWD = "abc12345";

    @Test
    public void anOrderWithTwoAddressesTwoChosenDriversAndAPayeeIsPublishedFromTheNativeForm() {
        // Both drivers exist before the shipper, so SearchFriendActivity can find them by name in
        // addDriver.
        FreightBackend.call("registerCarrier", "13900060901", "王大力", 3);
        FreightBackend.call("registerCarrier", "13900060902", "李二强", 3);
        MainActivity main = shipper(this, "13900060003", 2);
        SendOrderActivity form = openForm(this, main, R.id.rl_driver);
        fillCargo(form);
        press(form, R.id.ll_car_style);
        View cars = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView lengths = cars.findViewById(R.id.rv_car_long);
        RecyclerView kinds = cars.findViewById(R.id.rv_car_type);
        // RecyclerView binds rows only near the visible range, so the list is scrolled before the
        // 高栏 row is looked up.
        kinds.scrollToPosition(2);
        assertTrue(Screens.waitFor(() -> row(lengths, "6.8米") != null && row(kinds, "高栏") != null, 3000));
        click(row(lengths, "6.8米").findViewById(R.id.tv_car_type));
        click(row(kinds, "高栏").findViewById(R.id.tv_car_type));
        press(cars, R.id.btn_yes);
        // The form shows the kind first, then the length, joined by a dash.
        assertEquals("高栏—6.8米", text(form, R.id.tv_car_style));
        // pickPoint takes 当前位置, so the fix must be moved before each address is picked.
        deviceAt(39.0842, 117.2010);
        pickPoint(this, form, R.id.tv_my_shipping_address);
        deviceAt(38.0428, 114.5149);
        pickPoint(this, form, R.id.tv_my_unloading_address);
        // The distance appears only once both points are set, and the price follows it.
        assertTrue(Screens.waitFor(() -> text(form, R.id.tv_distance).endsWith("km"), 3000));
        assertTrue(Screens.waitFor(() -> text(form, R.id.tv_order_price).equals("3852.00"), 3000));

        press(form, R.id.iv_add_carrier);
        SelectedGoodFriendActivity picker = follow(form, SelectedGoodFriendActivity.class);
        addDriver(this, picker, "王大力");
        addDriver(this, picker, "李二强");
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        click(row(rows, "王大力"));
        click(row(rows, "李二强"));
        press(picker, R.id.tv_sure);
        // The started form does not get the picker's result by itself; returnResult hands it over.
        returnResult(picker, form);
        assertEquals("2", text(form, R.id.tv_driver_count));

        // Turning freight collection on first shows a notice, which must be dismissed before the
        // payee fields can be typed.
        click(form.findViewById(R.id.ios_freight_collect));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");
        type(form, R.id.et_freight_collectionPeople_name, "王大力");
        type(form, R.id.et_freight_collectionPeople_mobile, "13900060901");
        type(form, R.id.et_freight_collectionPeople_account, "6230580000000000001");
        press(form, R.id.ll_law);
        // The reload count is read before publishing, so exactly one reload can be attributed to
        // the publish.
        WebView orderList = orderListPage(main);
        int reloads = shadowOf(orderList).getReloadInvocations();
        press(form, R.id.btn_send_orders);

        assertTrue(Screens.waitFor(form::isFinishing, 5000));
        assertTrue(toast().contains("发单成功"));
        assertEquals(reloads + 1, shadowOf(orderList).getReloadInvocations());
        JsonArray orders = new JsonParser().parse((String) FreightBackend.call("ordersOf", "13900060003")).getAsJsonArray();
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        // After publishing, the form opens the H5 order details for the new order's id.
        Intent details = shadowOf(form).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("orderDetail", details.getStringExtra("intent_string"));
        assertEquals(order.get("id").getAsString(), String.valueOf(((java.util.Map<?, ?>) details.getSerializableExtra("intent_map")).get("id")));
        // rl_driver publishes type 2, with one contacter id per chosen driver.
        assertEquals(2, order.get("type").getAsInt());
        assertEquals(2, order.getAsJsonArray("contacterIds").size());
        assertTrue(order.get("driverLogoList").toString(), order.get("driverLogoList").toString().contains("李二强"));
        assertEquals("钢材", order.get("cargoType").getAsString());
        assertEquals(30.0, order.get("totalTon").getAsDouble(), 0.001);
        assertEquals(120.0, order.get("freight").getAsDouble(), 0.001);
        // This is wheel index 2 picked in fillCargo (按装卸较小值结算).
        assertEquals(2, order.get("freightTonType").getAsInt());
        assertEquals("[\"12\",\"22\"]", String.valueOf(order.get("carTypeList")));
        assertEquals("王大力", order.get("payeeName").getAsString());
        assertEquals("6230580000000000001", order.get("freightCollectionPeopleAccount").getAsString());
        assertTrue(order.get("deliveryPlace").getAsString().contains("天津"));
        assertTrue(order.get("receivePlace").getAsString().contains("石家庄"));
        assertTrue(order.get("distance").getAsDouble() > 200);
        assertEquals("等待接单", order.get("statusEnum").getAsString());
    }

    /**
     * Reopening a picker must not append its choices again; the counts at the end check this.
     */
    @Test
    public void aCargoTypeOfOnesOwnIsAddedToThePickerAndDeleted_theFormsListsDoNotGrow() {
        MainActivity main = shipper(this, "13900060004", 2);
        SendOrderActivity form = openForm(this, main, R.id.rl_all);
        assertEquals("全平台", text(form, R.id.tv_title));
        // On this base, rl_all opens the native form and the main screen starts nothing else.
        assertNull(shadowOf(main).getNextStartedActivity());
        // ll_pay_ton_type becomes visible only once the form has its settings; touching the form
        // earlier would be too soon.
        assertTrue(Screens.waitFor(() -> form.findViewById(R.id.ll_pay_ton_type).getVisibility() == View.VISIBLE, 5000));
        type(form, R.id.et_total_ton, "30");
        press(form, R.id.ll_product_type);
        click(sheet(form).findViewById(R.id.tv_edit));
        View edit = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 确定 stays unclickable while the name is empty.
        assertFalse(edit.findViewById(R.id.tv_yes).isClickable());
        ((EditText) edit.findViewById(R.id.et_product_type)).setText("化肥");
        assertTrue(edit.findViewById(R.id.tv_yes).isClickable());
        press(edit, R.id.tv_yes);
        assertTrue(Screens.waitFor(() -> toast().contains("添加成功"), 5000));
        // Runs the looper for 500 ms regardless, so the picker can reload after the add.
        Screens.waitFor(() -> false, 500);
        // Adding a cargo type must not reset what was already typed.
        assertEquals("30", text(form, R.id.et_total_ton));
        click(sheet(form).findViewById(R.id.iv_cancel));

        press(form, R.id.ll_product_type);
        // A shipper's own type comes first on the wheel.
        assertEquals("化肥", wheels(form).get(0).getDisplayedValues()[0]);
        click(sheet(form).findViewById(R.id.tv_edit));
        RecyclerView mine = ShadowDialog.getLatestDialog().findViewById(R.id.rv_product_type);
        assertTrue(Screens.waitFor(() -> row(mine, "化肥") != null, 3000));
        tap(mine, row(mine, "化肥").findViewById(R.id.item_layout));
        assertTrue(Screens.waitFor(() -> toast().contains("删除成功"), 5000));
        Screens.waitFor(() -> false, 500);
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.iv_close);
        click(sheet(form).findViewById(R.id.iv_cancel));
        press(form, R.id.ll_product_type);
        // Once the own type is deleted, the wheel starts with the platform's first type again.
        assertEquals("煤炭", wheels(form).get(0).getDisplayedValues()[0]);
        click(sheet(form).findViewById(R.id.iv_cancel));

        press(form, R.id.ll_pay_ton_type);
        // Three settlement choices (indexes 0 to 2); reopening must not add more.
        assertEquals(2, wheels(form).get(0).getMaxValue());
        click(sheet(form).findViewById(R.id.iv_cancel));
        // Lets more than 800 ms pass before the next press, as openForm does before tv_submit.
        Screens.waitFor(() -> false, 850);
        press(form, R.id.ll_car_style);
        RecyclerView lengths = ShadowDialog.getLatestDialog().findViewById(R.id.rv_car_long);
        assertEquals(6, lengths.getAdapter().getItemCount());
    }

    @Test
    public void anotherOrderFromAnEndedOrdersDetailsFillsTheFormAgain() throws java.io.IOException {
        MainActivity main = shipper(this, "13900060005", 2);
        long id = OrderBridgeTest.publishAsPage(0).get("id").getAsLong();
        // Nothing in the app starts OrderDetailsActivity (the H5 order page took its place): it is opened as it reads its extras.
        OrderDetailsActivity details = launch(OrderDetailsActivity.class, new Intent(main, OrderDetailsActivity.class).putExtra("order_id", id));
        Screens.waitFor(() -> false, 1000);
        press(details, R.id.tv_cancel);
        CauseActivity cause = follow(details, CauseActivity.class);
        RecyclerView reasons = cause.findViewById(R.id.recycleView);
        assertTrue(Screens.waitFor(() -> row(reasons, "收货方取消订货") != null, 5000));
        click(row(reasons, "收货方取消订货"));
        press(cause, R.id.tv_yes);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertTrue(Screens.waitFor(cause::isFinishing, 5000));
        // Once the order is cancelled, the bottom action turns into 再来一单.
        assertTrue(Screens.waitFor(() -> text(details, R.id.tv_affirm).equals("再来一单"), 5000));

        press(details, R.id.tv_affirm);
        SendOrderActivity form = follow(details, SendOrderActivity.class);
        assertTrue(Screens.waitFor(() -> text(form, R.id.et_consignee_name).equals("收货人丁"), 5000));
        assertEquals("全平台", text(form, R.id.tv_title));
        assertEquals("天津市和平区", text(form, R.id.tv_delivery_place));
        assertEquals("河北省石家庄市长安区", text(form, R.id.tv_receive_place));
        assertEquals("煤炭", text(form, R.id.tv_cargo_type));
        assertEquals(50.0, Double.parseDouble(text(form, R.id.et_total_ton)), 0.001);
        assertEquals("按装货吨数结算", text(form, R.id.tv_pay_ton_type));
        // Addresses, cargo and tons are copied, but the load date is left empty, so a new one must
        // be picked.
        assertEquals("", text(form, R.id.tv_startDate));
    }

    @Test
    public void publishingWithoutALoadDateShowsTheAppsMessage() {
        MainActivity main = shipper(this, "13900060001", 2);
        SendOrderActivity form = openForm(this, main, R.id.rl_driver);
        // Gives the form time to load, so the date check is what refuses the send.
        Screens.waitFor(() -> false, 1000);
        click(form.findViewById(R.id.btn_send_orders));
        assertTrue(Screens.waitFor(() -> toast().contains("请选择装货日期"), 3000));
    }

    @Test
    public void aDraftSavedOnBackComesBackWholeIntoTheForm_aLongPressDeletesOne() {
        MainActivity main = shipper(this, "13900060002", 2);
        SendOrderActivity form = openForm(this, main, R.id.rl_driver);
        fillCargo(form);
        List<String> filled = formTexts(form);
        // No field may be empty; otherwise the comparison after restoring could pass on blanks.
        assertFalse(filled.toString(), filled.contains(""));
        press(form, R.id.iv_return);
        // Confirming on back saves the form as a draft and closes it.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(form.isFinishing());

        // It is opened as 全平台, yet the restored draft brings back its own 指定司机 title.
        SendOrderActivity again = openForm(this, main, R.id.rl_all);
        Screens.waitFor(() -> false, 1000);
        press(again, R.id.iv_menu);
        DraftsActivity drafts = follow(again, DraftsActivity.class);
        RecyclerView rows = drafts.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> rows.getChildCount() == 1, 3000));
        assertTrue(Screens.texts(rows).contains("司机单"));
        click(rows.getChildAt(0));
        assertTrue(drafts.isFinishing());
        returnResult(drafts, again);
        // Picking a draft restarts SendOrderActivity; the intent is delivered to the open form
        // through newIntent.
        Intent reopen = shadowOf(again).getNextStartedActivity();
        assertEquals(SendOrderActivity.class.getName(), reopen.getComponent().getClassName());
        newIntent(again, reopen);
        assertTrue(Screens.waitFor(() -> formTexts(again).equals(filled), 5000));
        assertEquals("指定司机", text(again, R.id.tv_title));
        assertEquals("按装卸较小值结算", text(again, R.id.tv_pay_ton_type));

        // the picked draft left the list; another one is deleted by a long press
        press(again, R.id.iv_return);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        SendOrderActivity third = openForm(this, main, R.id.rl_all);
        Screens.waitFor(() -> false, 1000);
        press(third, R.id.iv_menu);
        DraftsActivity list = follow(third, DraftsActivity.class);
        RecyclerView saved = list.findViewById(R.id.recyclerView);
        // Only the draft saved second remains, because the one picked earlier was removed from the
        // list.
        assertTrue(Screens.waitFor(() -> saved.getChildCount() == 1, 3000));
        saved.getChildAt(0).performLongClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertTrue(Screens.waitFor(() -> saved.getChildCount() == 0, 3000));
        // The deletion reaches the stored drafts, not just the list on screen.
        assertTrue(UserUtils.getInstance().getDraftsList().isEmpty());
    }

    // ---------------------------------------------------------------- steps

    /** The device's location service has a fix there (the user granted the location permission). */
    protected static void deviceAt(double latitude, double longitude) {
        // Both permissions are granted, so the app may read either provider.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** The map button of an address: MapActivity, where 当前位置 is picked and handed back. */
    static void pickPoint(AppTest t, Activity form, int button) {
        press(form, button);
        MapActivity map = t.follow(form, MapActivity.class);
        // tv_location shows up only once the map has the fix.
        assertTrue(Screens.waitFor(() -> map.findViewById(R.id.tv_location).getVisibility() == View.VISIBLE, 5000));
        press(map, R.id.tv_location);
        // Pressing 当前位置 finishes the map straight away with the point as its result.
        assertTrue(map.isFinishing());
        returnResult(map, form);
    }

    /** 添加 in the driver picker: the driver found by name on SearchFriendActivity, then back in the list. */
    static void addDriver(AppTest t, Activity picker, String name) {
        press(picker, R.id.iv_add_user);
        SearchFriendActivity search = t.follow(picker, SearchFriendActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText(name);
        // Sends the keyboard's search action, which is what starts the search; setting the text
        // alone does not.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> row(results, name) != null, 5000));
        click(row(results, name).findViewById(R.id.tv_agree));
        // Agreeing closes the search, and the picker reloads its list with the new driver.
        assertTrue(Screens.waitFor(search::isFinishing, 5000));
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> row(rows, name) != null, 5000));
    }

    /** Hands the result that {@code from} finished with to the activity that started it. */
    protected static void returnResult(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        // Robolectric does not route a finished activity's result back by itself.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // Runs the looper for 300 ms so that the receiving screen can handle the result.
        Screens.waitFor(() -> false, 300);
    }

    /** Load dates (from now to a year on), consigner and consignee, 钢材, 30 tons at 120 per ton, 按装卸较小值结算. */
    protected static void fillCargo(SendOrderActivity form) {
        assertTrue(Screens.waitFor(() -> form.findViewById(R.id.ll_pay_ton_type).getVisibility() == View.VISIBLE, 5000));
        // The start date is left at the wheel's default; the end date is a year later, so the
        // range stays valid.
        press(form, R.id.ll_startDate);
        confirm(form);
        press(form, R.id.ll_end_date);
        NumberPicker year = wheels(form).get(0);
        turn(year, year.getValue() + 1);
        confirm(form);
        type(form, R.id.et_consigner_name, "发货人甲");
        type(form, R.id.et_consigner_phone, "13911110001");
        type(form, R.id.et_consignee_name, "收货人乙");
        type(form, R.id.et_consignee_phone, "13911110002");
        press(form, R.id.ll_product_type);
        // Index 1 is 钢材, as checked at the end.
        turn(wheels(form).get(0), 1);
        confirm(form);
        type(form, R.id.et_total_ton, "30");
        type(form, R.id.et_freight, "120");
        press(form, R.id.ll_pay_ton_type);
        // Index 2 is 按装卸较小值结算.
        turn(wheels(form).get(0), 2);
        confirm(form);
        assertEquals("钢材", text(form, R.id.tv_cargo_type));
    }

    /** What the form shows in the fields that a draft keeps. */
    protected static List<String> formTexts(SendOrderActivity form) {
        List<String> texts = new ArrayList<>();
        for (int id : new int[]{R.id.tv_startDate, R.id.tv_endDate, R.id.et_consigner_name, R.id.et_consigner_phone,
                R.id.et_consignee_name, R.id.et_consignee_phone, R.id.tv_cargo_type, R.id.tv_pay_ton_type}) {
            texts.add(text(form, id));
        }
        // The leading "0" makes an empty field parse as 0.0 and makes "30" and "30.0" compare
        // equal: "030" and "030.0" both give 30.0.
        texts.add(String.valueOf(Double.parseDouble("0" + text(form, R.id.et_total_ton))));
        texts.add(String.valueOf(Double.parseDouble("0" + text(form, R.id.et_freight))));
        return texts;
    }

    /** The picker sheet shown last: the newest view on the activity's content. */
    protected static View sheet(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Relies on each picker sheet being added last to the content view.
        return content.getChildAt(content.getChildCount() - 1);
    }

    protected static List<NumberPicker> wheels(Activity activity) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(sheet(activity), wheels);
        return wheels;
    }

    private static void collect(View view, List<NumberPicker> out) {
        // Hidden wheels are skipped, so index 0 is the first wheel shown; the search does not
        // descend into a NumberPicker.
        if (view instanceof NumberPicker && view.getVisibility() == View.VISIBLE) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** 确定 on the picker sheet. */
    protected static void confirm(Activity activity) {
        click(sheet(activity).findViewById(R.id.tv_finish));
    }

    /** A registered shipper whom the platform certified and put on the base; the app holds the fresh user. */
    static MainActivity shipper(AppTest t, String mobile, long baseId) {
        // Logging out first makes the launch show registration.
        UserUtils.getInstance().setUserStatus(false);
        MainActivity main = t.launch(MainActivity.class, null);
        t.register(main, mobile, PWD);
        // Certification and the base are granted after registering, so the app has to fetch the
        // user again before it sees them.
        FreightBackend.call("certify", mobile);
        FreightBackend.call("assignBase", mobile, baseId);
        t.backTo(main);
        // authStatus 2 together with the base id shows that the app holds the updated user.
        assertTrue(Screens.waitFor(() -> UserUtils.getInstance().getUserInfo().getAuthStatus() == 2
                && UserUtils.getInstance().getUserInfo().getBaseId() == baseId, 5000));
        return main;
    }

    /** 发货 on the home tab, through the base's notice, then the ship dialog's row (rl_all, rl_driver, rl_controller). */
    static SendOrderActivity openForm(AppTest t, MainActivity main, int row) {
        // The dialog shown before is remembered, so the wait can tell the base's notice apart from
        // an older dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        press(home(main), R.id.iv_ship);
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != before && Screens.dialogTexts().contains("我知道了"), 3000));
        Dialog notice = ShadowDialog.getLatestDialog();
        clickText(notice.getWindow().getDecorView(), "我知道了");
        // The ship dialog is recognised by its rl_driver row and must be showing before a row is
        // pressed.
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != notice
                && ShadowDialog.getLatestDialog().findViewById(R.id.rl_driver) != null
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        press(dialog, row);
        // M.isFastClickById wants 800 ms since the last tv_submit (register's)
        Screens.waitFor(() -> false, 850);
        press(dialog, R.id.tv_submit);
        return t.follow(main, SendOrderActivity.class);
    }

    /** Tab 1's H5 order list, shown once so that it is loaded. */
    static WebView orderListPage(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(1).performClick();
        Screens.waitFor(() -> false, 300);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.calbevik.shipper.modules.web.WebPageFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.web_view);
            }
        }
        // Fails the test when no order-list page was created.
        throw new AssertionError("no order-list tab");
    }

    protected static View home(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no home tab");
    }
}
