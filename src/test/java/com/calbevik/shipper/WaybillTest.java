package com.calbevik.shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.main.ui.MatterOrderItemActivity;
import com.calbevik.shipper.modules.main.ui.frag.HomeFragment;
import com.calbevik.shipper.modules.order.ui.AgentListActivity;
import com.calbevik.shipper.modules.order.ui.ApplyAcceptActivity;
import com.calbevik.shipper.modules.order.ui.CauseActivity;
import com.calbevik.shipper.modules.order.ui.CheckCurrentDriverLocationActivity;
import com.calbevik.shipper.modules.order.ui.DriverListActivity;
import com.calbevik.shipper.modules.order.ui.FeeInfoActivity;
import com.calbevik.shipper.modules.order.ui.OrderCheckActivity;
import com.calbevik.shipper.modules.order.ui.OrderDetailsActivity;
import com.calbevik.shipper.modules.order.ui.OrderItemDetailsActivity;
import com.calbevik.shipper.modules.order.ui.OrderItemToExamineActivity;
import com.calbevik.shipper.modules.order.ui.PoundRoomListActivity;
import com.calbevik.shipper.modules.order.ui.ReceiveOrderActivity;
import com.calbevik.shipper.modules.order.ui.SelectFreightPayeeActivity;
import com.calbevik.shipper.modules.order.ui.SetupFreightActivity;
import com.calbevik.shipper.modules.order.ui.SetupOrderFreightActivity;
import com.calbevik.shipper.modules.order.ui.TransportTrackActivity;
import com.calbevik.shipper.modules.web.WebPageActivity;
import com.calbevik.shipper.modules.web.WebParamsUtils;
import com.calbevik.shipper.modules.web.inface.InterfaceOrderDetails;
import com.calbevik.shipper.utils.MD5;
import com.calbevik.shipper.utils.UserUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import freight.backend.FreightBackend;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * Issue 12: an order's details, agents and drivers; drivers' applications; order and waybill freight; waybill
 * details, receipt review, approval and payment, rejected edits, track, logs, payees, fee info, problem waybills,
 * pound rooms. Orders are published as the H5 page does (its POST with the app's session); the drivers' app
 * and the platform act through the stand-in's hooks.
 */
public class WaybillTest extends AppTest {

    private static final String PWD = "abc12345";
    private static final String PAY = "135790";
    /** A seeded driver (王师傅, 冀A12345) and another (李师傅). */
    private static final String DRIVER = "13700000001";
    private static final String DRIVER2 = "13700000002";

    // ---------------------------------------------------------------- jobs

    @Test
    public void aDriversApplicationIsAgreedAndBecomesAWaybill() {
        MainActivity main = shipper("13900070001");
        long order = publish(0);
        FreightBackend.call("driverApply", order, DRIVER);
        FreightBackend.call("driverApply", order, DRIVER2);

        ApplyAcceptActivity apply = fromOrderPage(main, order, "{\"title\":\"申请接单\",\"id\":" + order + "}", ApplyAcceptActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(apply).contains("王师傅"), 5000));
        assertTrue(Screens.texts(apply).contains("冀A12345"));
        RecyclerView rows = apply.findViewById(R.id.recyclerView);
        click(rows.getChildAt(0).findViewById(R.id.tv_sure));
        assertTrue(Screens.waitFor(() -> toast().contains("已同意"), 5000));
        click(((RecyclerView) apply.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tv_cancel));
        assertTrue(Screens.waitFor(() -> toast().contains("已拒绝"), 5000));
        assertTrue(Screens.waitFor(() -> !Screens.texts(apply).contains("李师傅"), 5000));

        JsonArray waybills = waybills("13900070001");
        assertEquals(1, waybills.size());
        JsonObject w = waybills.get(0).getAsJsonObject();
        assertEquals(0, w.get("status").getAsInt());
        assertEquals("王师傅", w.get("driverName").getAsString());
        assertEquals(order, w.get("orderId").getAsLong());
        assertFalse(w.get("gpsStartLonlat").getAsString().isEmpty());
    }

    @Test
    public void theOrdersAndTheWaybillsFreightChange() {
        MainActivity main = shipper("13900070002");
        long order = publish(0);
        long waybill = agreed(main, order, DRIVER);

        SetupOrderFreightActivity orderFreight = fromOrderPage(main, order,
                "{\"title\":\"修改运费\",\"id\":" + order + ",\"openPendingShipping\":0,\"freightCalcType\":0,\"freight\":50}", SetupOrderFreightActivity.class);
        type(orderFreight, R.id.et_freight, "55.5");
        press(orderFreight, R.id.tv_save);
        assertTrue(Screens.waitFor(orderFreight::isFinishing, 5000));
        assertTrue(toast().contains("运费修改成功"));
        assertEquals("55.50", order(order).get("freight").getAsString());
        assertEquals("55.50", waybill(waybill).get("freight").getAsString());

        OrderItemDetailsActivity details = waybillDetails(main, waybill);
        press(details, R.id.iv_menu);
        tapMenu("修改运费");
        SetupFreightActivity freight = follow(details, SetupFreightActivity.class);
        assertTrue(text(freight, R.id.tv_current_freight).contains("55.5"));
        type(freight, R.id.et_freight, "60");
        press(freight, R.id.tv_save);
        assertTrue(Screens.waitFor(freight::isFinishing, 5000));
        assertEquals("60.00", waybill(waybill).get("freight").getAsString());
        assertTrue(Screens.waitFor(() -> text(details, R.id.tv_freight).contains("60"), 5000));
    }

    @Test
    public void theOrdersDetailsShowAndItsDriversList() {
        MainActivity main = shipper("13900070003");
        long order = publish(0);
        agreed(main, order, DRIVER);
        String sn = order(order).get("sn").getAsString();

        // Nothing in the app starts OrderDetailsActivity (the H5 order page took its place): it is opened as it reads its extras.
        OrderDetailsActivity details = launch(OrderDetailsActivity.class,
                new Intent(main, OrderDetailsActivity.class).putExtra("order_id", order));
        assertTrue(Screens.waitFor(() -> Screens.texts(details).contains(sn), 5000));
        press(details, R.id.ll_logo_list);
        DriverListActivity drivers = follow(details, DriverListActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(drivers).contains("王师傅"), 5000));
        assertTrue(Screens.texts(drivers).contains("冀A12345"));
    }

    @Test
    public void theAgentsOfAnOrderSentToADispatcherShow() {
        MainActivity main = shipper("13900070004");
        long order = publish(1);
        OrderDetailsActivity details = launch(OrderDetailsActivity.class,
                new Intent(main, OrderDetailsActivity.class).putExtra("order_id", order));
        assertTrue(Screens.waitFor(() -> order(order).get("sn").getAsString().equals(text(details, R.id.tv_order_sn)), 5000));
        press(details, R.id.ll_logo_list);
        AgentListActivity agents = follow(details, AgentListActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(agents).contains("赵调度"), 5000));
    }

    @Test
    public void receiptReviewFindsTheWaybillByCarNumber() {
        MainActivity main = shipper("13900070005");
        long waybill = unloaded(main, publish(0), DRIVER2);
        String sn = waybill(waybill).get("sn").getAsString();

        HomeFragment home = home(main);
        press(home.getView(), R.id.iv_receipt);
        ReceiveOrderActivity review = follow(main, ReceiveOrderActivity.class);
        Screens.waitFor(() -> false, 500);
        type(review, R.id.et_search, "津B23456");
        ((EditText) review.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Screens.waitFor(() -> Screens.texts(review).contains("津B23456") && Screens.texts(review).contains("李师傅"), 5000));
        RecyclerView rows = firstShown(review.findViewById(R.id.vp_content));
        click(rows.getChildAt(0));
        OrderItemDetailsActivity details = follow(review, OrderItemDetailsActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(details).contains(sn), 5000));
        assertTrue(Screens.texts(details).contains("收货审核"));
    }

    @Test
    public void anUnloadedWaybillIsApprovedAndPaidWithThePaymentPassword() {
        MainActivity main = shipper("13900070006");
        FreightBackend.call("walletPassword", "13900070006", MD5.encrypt(PAY));
        long waybill = unloaded(main, publish(0), DRIVER);
        BigDecimal before = balance("13900070006");

        OrderItemToExamineActivity examine = examine(main, waybill);
        String total = text(examine, R.id.tv_freight_total);
        assertTrue(total, new BigDecimal(total).signum() > 0);
        pay(examine, PAY);
        assertTrue(Screens.waitFor(() -> toast().contains("收货成功"), 5000));
        assertTrue(examine.isFinishing());

        JsonObject w = waybill(waybill);
        assertEquals(21, w.get("status").getAsInt());
        assertEquals(new BigDecimal(total), new BigDecimal(w.get("paymentAmount").getAsString()));
        assertEquals(before.subtract(new BigDecimal(total)), balance("13900070006"));
        assertTrue(transactions("13900070006").toString().contains(w.get("sn").getAsString()));
    }

    @Test
    public void aWrongPaymentPasswordGetsTheAppsMessage() {
        MainActivity main = shipper("13900070007");
        FreightBackend.call("walletPassword", "13900070007", MD5.encrypt(PAY));
        long waybill = unloaded(main, publish(0), DRIVER);
        BigDecimal before = balance("13900070007");

        OrderItemToExamineActivity examine = examine(main, waybill);
        pay(examine, "000000");
        assertTrue(Screens.waitFor(() -> toast().contains("支付密码错误"), 5000));
        assertFalse(examine.isFinishing());
        assertEquals(3, waybill(waybill).get("status").getAsInt());
        assertEquals(before, balance("13900070007"));
    }

    @Test
    public void aWaybillThatThePlatformRejectedIsEditedAndSaved() {
        MainActivity main = shipper("13900070008");
        FreightBackend.call("walletPassword", "13900070008", MD5.encrypt(PAY));
        long waybill = unloaded(main, publish(0), DRIVER);
        OrderItemToExamineActivity examine = examine(main, waybill);
        pay(examine, PAY);
        assertTrue(Screens.waitFor(examine::isFinishing, 5000));
        FreightBackend.call("waybillPlatformReject", waybill, "卸货吨数有误");

        OrderItemDetailsActivity details = waybillDetails(main, waybill);
        assertTrue(Screens.waitFor(() -> Screens.texts(details).contains("卸货吨数有误"), 5000));
        press(details, R.id.tv_cancel);
        OrderCheckActivity check = follow(details, OrderCheckActivity.class);
        type(check, R.id.et_new_ton_unload, "31.5");
        submit(check);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(Screens.waitFor(() -> toast().contains("运单修改成功"), 5000));
        assertTrue(check.isFinishing());
        assertEquals("31.50", waybill(waybill).get("currentTon").getAsString());
    }

    @Test
    public void anOrderIsCancelledWithAReason() {
        MainActivity main = shipper("13900070009");
        long order = publish(0);
        OrderDetailsActivity details = launch(OrderDetailsActivity.class,
                new Intent(main, OrderDetailsActivity.class).putExtra("order_id", order));
        Screens.waitFor(() -> false, 500);
        press(details, R.id.tv_cancel);
        CauseActivity cause = follow(details, CauseActivity.class);
        chooseReason(cause, "货源信息填写错误");
        assertTrue(Screens.waitFor(() -> toast().contains("取消订单成功"), 5000));
        assertEquals(6, order(order).get("status").getAsInt());
    }

    @Test
    public void aWaybillIsCancelledWithAReason_withoutOneTheAppAsksForIt() {
        MainActivity main = shipper("13900070010");
        long waybill = agreed(main, publish(0), DRIVER);
        OrderItemDetailsActivity details = waybillDetails(main, waybill);
        press(details, R.id.tv_cancel);
        CauseActivity cause = follow(details, CauseActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(cause).contains("司机无法按时装货"), 5000));
        press(cause, R.id.tv_yes);
        assertTrue(toast().contains("请您选择取消运单的原因"));

        chooseReason(cause, "司机无法按时装货");
        assertTrue(Screens.waitFor(() -> toast().contains("取消运单成功"), 5000));
        assertEquals(7, waybill(waybill).get("status").getAsInt());
    }

    @Test
    public void aWaybillMarkedAsAProblemIsListedUnderProblemWaybills() {
        MainActivity main = shipper("13900070011");
        long waybill = unloaded(main, publish(0), DRIVER);
        OrderItemDetailsActivity details = waybillDetails(main, waybill);
        press(details, R.id.tv_cancel);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(Screens.waitFor(() -> waybill(waybill).get("isProblem").getAsInt() == 2, 5000));

        ReceiveOrderActivity review = launch(ReceiveOrderActivity.class, new Intent(main, ReceiveOrderActivity.class));
        press(review, R.id.iv_menu);
        tapMenu("问题运单");
        MatterOrderItemActivity matter = follow(review, MatterOrderItemActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(matter).contains("王师傅"), 5000));
        click(((RecyclerView) matter.findViewById(R.id.recyclerView)).getChildAt(0));
        OrderItemDetailsActivity again = follow(matter, OrderItemDetailsActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(again).contains("恢复运单"), 5000));
    }

    @Test
    public void theWaybillsLogTrackAndPayee() {
        MainActivity main = shipper("13900070012");
        long waybill = unloaded(main, publish(0), DRIVER);
        OrderItemDetailsActivity details = waybillDetails(main, waybill);

        press(details, R.id.ll_single_track);
        TransportTrackActivity log = follow(details, TransportTrackActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(log).toString().contains("司机已卸货"), 5000));

        press(details, R.id.ll_payee);
        SelectFreightPayeeActivity payee = follow(details, SelectFreightPayeeActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(payee).contains("赵车队"), 5000));
        clickText(payee.getWindow().getDecorView(), "赵车队");
        Screens.waitFor(() -> false, 300);
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        }
        assertTrue(Screens.waitFor(() -> "50001".equals(waybill(waybill).get("finalPayeeId").getAsString()), 5000));

        OrderItemToExamineActivity examine = examine(main, waybill);
        press(examine, R.id.ll_look_map);
        Screens.waitFor(() -> shadowOf(examine).peekNextStartedActivity() != null, 5000);
        CheckCurrentDriverLocationActivity map = follow(examine, CheckCurrentDriverLocationActivity.class);
        assertEquals("行驶轨迹", text(map, R.id.tv_title));
    }

    @Test
    public void feeInfoAndPoundRoomsShow() {
        MainActivity main = shipper("13900070013");
        long waybill = unloaded(main, publish(0), DRIVER);
        // Neither screen is started by anything in the app: they are opened as they read their extras.
        FeeInfoActivity fee = launch(FeeInfoActivity.class, new Intent(main, FeeInfoActivity.class).putExtra("order_item_id", waybill));
        assertTrue(Screens.waitFor(() -> Screens.texts(fee).toString().contains("31.88"), 5000));
        PoundRoomListActivity rooms = launch(PoundRoomListActivity.class, new Intent(main, PoundRoomListActivity.class));
        assertTrue(Screens.waitFor(() -> Screens.texts(rooms).contains("天津港一号磅房"), 5000));
    }

    // ---------------------------------------------------------------- the user's and the others' steps

    /** A shipper registered through the app and certified by the platform, on the main screen. */
    private MainActivity shipper(String mobile) {
        UserUtils.getInstance().setUserStatus(false);
        MainActivity main = launch(MainActivity.class, new Intent());
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(3).performClick();
        Screens.waitFor(() -> false, 100);
        register(main, mobile, PWD);
        FreightBackend.call("certify", mobile);
        backTo(main);
        return main;
    }

    /** What the H5 publish page does: its POST with the app's session. Returns the order id. */
    private long publish(int type) {
        JsonObject p = new JsonObject();
        p.addProperty("type", type);
        p.addProperty("loadDateBegin", System.currentTimeMillis());
        p.addProperty("loadDateEnd", System.currentTimeMillis() + 86400000L);
        p.addProperty("deliveryAreaCode", "120101");
        p.addProperty("deliveryPlace", "天津市和平区南京路1号");
        p.addProperty("slugDeliveryPlace", "天津港");
        p.addProperty("deliveryLongitude", 117.2);
        p.addProperty("deliveryLatitude", 39.1);
        p.addProperty("receiveAreaCode", "130202");
        p.addProperty("receivePlace", "河北省唐山市路南区建设路2号");
        p.addProperty("slugReceivePlace", "唐山站");
        p.addProperty("receiveLongitude", 118.2);
        p.addProperty("receiveLatitude", 39.6);
        p.addProperty("consignerName", "发货人");
        p.addProperty("consignerPhone", "13800001111");
        p.addProperty("consigneeName", "收货人");
        p.addProperty("consigneePhone", "13800002222");
        p.addProperty("cargoType", "煤炭");
        p.addProperty("totalTon", 100);
        p.addProperty("singleTon", 32);
        p.addProperty("freight", 50);
        p.addProperty("freightCalcType", 0);
        p.addProperty("freightTonType", 2);
        p.addProperty("distance", 110);
        if (type == 1) {
            JsonArray ids = new JsonArray();
            ids.add(31001);
            p.add("contacterIds", ids);
        }
        JsonObject answer = post("order-center-server/app/order/publish", p);
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data").get("id").getAsLong();
    }

    /** The order's H5 page (as the order list opens it) and a call of its bridge, which starts a native screen. */
    private <T extends Activity> T fromOrderPage(MainActivity main, long order, String menu, Class<T> screen) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", order);
        WebParamsUtils.intentWebPager(main, "orderDetail", params);
        WebPageActivity page = follow(main, WebPageActivity.class);
        WebView web = page.findViewById(R.id.web_view);
        ((InterfaceOrderDetails) shadowOf(web).getJavascriptInterface("callAndroid")).clickMoreMenu(menu);
        return follow(page, screen);
    }

    /** A driver applies, the shipper agrees on 申请接单: the waybill's id. */
    private long agreed(MainActivity main, long order, String driver) {
        FreightBackend.call("driverApply", order, driver);
        ApplyAcceptActivity apply = fromOrderPage(main, order, "{\"title\":\"申请接单\",\"id\":" + order + "}", ApplyAcceptActivity.class);
        assertTrue(Screens.waitFor(() -> ((RecyclerView) apply.findViewById(R.id.recyclerView)).getChildCount() > 0, 5000));
        click(((RecyclerView) apply.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tv_sure));
        assertTrue(Screens.waitFor(() -> waybills(UserUtils.getInstance().getUserInfo().getMobile()).size() > 0, 5000));
        JsonArray all = waybills(UserUtils.getInstance().getUserInfo().getMobile());
        return all.get(all.size() - 1).getAsJsonObject().get("id").getAsLong();
    }

    /** Agreed, then loaded and unloaded in the drivers' app: awaiting the shipper's receipt review. */
    private long unloaded(MainActivity main, long order, String driver) {
        long waybill = agreed(main, order, driver);
        FreightBackend.call("waybillLoaded", waybill);
        FreightBackend.call("waybillUnloaded", waybill);
        return waybill;
    }

    /** The waybill's details, as the order page's openWaybillDetail opens them. */
    private OrderItemDetailsActivity waybillDetails(MainActivity main, long waybill) {
        OrderItemDetailsActivity details = launch(OrderItemDetailsActivity.class,
                new Intent(main, OrderItemDetailsActivity.class).putExtra("order_item_id", waybill));
        String sn = waybill(waybill).get("sn").getAsString();
        assertTrue(Screens.waitFor(() -> Screens.texts(details).contains(sn), 5000));
        return details;
    }

    /** 收货审核 on the waybill's details: the review screen, once its total is worked out. */
    private OrderItemToExamineActivity examine(MainActivity main, long waybill) {
        OrderItemDetailsActivity details = waybillDetails(main, waybill);
        press(details, R.id.tv_receiving_audit);
        assertTrue(Screens.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null, 5000));
        OrderItemToExamineActivity examine = follow(details, OrderItemToExamineActivity.class);
        assertTrue(Screens.waitFor(() -> !text(examine, R.id.tv_freight_total).isEmpty(), 5000));
        Screens.waitFor(() -> false, 300);
        return examine;
    }

    /** 确认收货, then the six digits in the payment dialog. */
    private static void pay(OrderItemToExamineActivity examine, String password) {
        press(examine, R.id.tv_confirm_receive_goods);
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pwd) != null, 5000));
        ViewGroup pwd = ShadowDialog.getLatestDialog().findViewById(R.id.pwd);
        ((EditText) pwd.getChildAt(0)).setText(password);
        Screens.waitFor(() -> false, 200);
    }

    private static void chooseReason(CauseActivity cause, String reason) {
        assertTrue(Screens.waitFor(() -> Screens.texts(cause).contains(reason), 5000));
        RecyclerView rows = cause.findViewById(R.id.recycleView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.texts(rows.getChildAt(i)).contains(reason)) {
                click(rows.getChildAt(i));
            }
        }
        press(cause, R.id.tv_yes);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
    }

    /** Taps a row of the popup menu shown last (its rows take taps through the list's touch listener). */
    private static void tapMenu(String title) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 600, content.getMeasuredHeight());
        RecyclerView menu = content.findViewById(R.id.rv_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (Screens.texts(row).contains(title)) {
                float x = row.getLeft() + row.getWidth() / 2f;
                float y = row.getTop() + row.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                menu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                menu.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                Screens.waitFor(() -> false, 100);
                return;
            }
        }
        throw new AssertionError("no menu row " + title + ": " + Screens.texts(content));
    }

    private static HomeFragment home(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(0).performClick();
        Screens.waitFor(() -> false, 100);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The list of the page that the view pager shows. */
    private static RecyclerView firstShown(ViewGroup pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            RecyclerView list = page.findViewById(R.id.recyclerView);
            if (list != null && list.getChildCount() > 0) {
                return list;
            }
        }
        throw new AssertionError("no rows");
    }

    // ---------------------------------------------------------------- the stand-in's state

    private static JsonObject waybill(long id) {
        return new JsonParser().parse((String) FreightBackend.call("waybill", id)).getAsJsonObject();
    }

    private static JsonArray waybills(String mobile) {
        return new JsonParser().parse((String) FreightBackend.call("waybillsOf", mobile)).getAsJsonArray();
    }

    private static JsonObject order(long id) {
        return new JsonParser().parse((String) FreightBackend.call("order", id)).getAsJsonObject();
    }

    private static BigDecimal balance(String mobile) {
        return new BigDecimal((String) FreightBackend.call("balance", mobile));
    }

    private static JsonArray transactions(String mobile) {
        return new JsonParser().parse((String) FreightBackend.call("transactionsOf", mobile)).getAsJsonArray();
    }

    /** A POST with the app's session, as the H5 pages send it. */
    private static JsonObject post(String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://dev.freight.example/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            c.setRequestProperty("AuthC", UserUtils.getInstance().getToken());
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
            }
            return new JsonParser().parse(buf.toString("UTF-8")).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
