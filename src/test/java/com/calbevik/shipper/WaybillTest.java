/*
 * Exercises the shipper's side of orders and waybills. Each test builds its state from two
 * sources: FreightBackend.call hooks acting for drivers and the platform (driverApply,
 * waybillLoaded, waybillUnloaded, waybillPlatformReject), and app screens. It then checks both
 * what the screens show and the backend's JSON read through order(), waybill(), waybills(),
 * balance() and transactions(). The helpers chain together: agreed uses the order's web page
 * bridge to agree to a driver's application and returns a waybill id, unloaded adds the load and
 * unload hooks, and examine opens the waybill's details and then the receipt review screen.
 * Screens that nothing opens are launched directly with the extras they read. The numeric status
 * the backend records is pinned after each action.
 */
package com.calbevik.shipper;

import static com.calbevik.shipper.Platform.*;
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

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.main.ui.MatterOrderItemActivity;
import com.calbevik.shipper.modules.main.ui.frag.HomeFragment;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.modules.order.ui.AgentListActivity;
import com.calbevik.shipper.modules.order.ui.ApplyAcceptActivity;
import com.calbevik.shipper.modules.order.ui.CauseActivity;
import com.calbevik.shipper.modules.order.ui.CheckCurrentDriverLocationActivity;
import com.calbevik.shipper.modules.order.ui.DriverListActivity;
import com.calbevik.shipper.modules.order.ui.FeeInfoActivity;
import com.calbevik.shipper.modules.order.ui.OrderCheckActivity;
import com.calbevik.shipper.modules.order.ui.OrderDetailsActivity;
import com.calbevik.shipper.modules.order.ui.OrderItemDetailsActivity;
import com.calbevik.shipper.modules.order.ui.OrderItemListByOrderActivity;
import com.calbevik.shipper.modules.order.ui.OrderItemToExamineActivity;
import com.calbevik.shipper.modules.order.ui.PoundRoomListActivity;
import com.calbevik.shipper.modules.order.ui.ReceiveOrderActivity;
import com.calbevik.shipper.modules.order.ui.SelectFreightPayeeActivity;
import com.calbevik.shipper.modules.order.ui.SendOrderActivity;
import com.calbevik.shipper.modules.order.ui.SetupFreightActivity;
import com.calbevik.shipper.modules.order.ui.SetupOrderFreightActivity;
import com.calbevik.shipper.modules.order.ui.TransportTrackActivity;
import com.calbevik.shipper.modules.web.WebPageActivity;
import com.calbevik.shipper.modules.web.WebParamsUtils;
import com.calbevik.shipper.modules.web.inface.InterfaceOrderDetails;
import com.calbevik.shipper.utils.UserUtils;
import com.google.gson.Gson;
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
 * An order's details, agents and drivers; drivers' applications; order and waybill freight; waybill
 * details, receipt review, approval and payment, rejected edits, track, logs, payees, fee info, problem waybills,
 * pound rooms. Orders are published as the H5 page does (its POST with the app's session); the drivers' app
 * and the platform act through the stand-in's hooks.
 */
public class WaybillTest extends AppTest {

    /**
     * These have the same meaning as in WalletTest: the login password, and the payment password
     * given to payingShipper and typed in the payment dialog.
     */
    private static final String PWD = "abc12345";
    private static final String PAY = "135790";
    /** A seeded driver (王师傅, 冀A12345) and another (李师傅). */
    private static final String DRIVER = "13700000001";
    /**
     * DRIVER2's waybills show the car 津B23456 in the receipt-review tests.
     */
    private static final String DRIVER2 = "13700000002";

    // ---------------------------------------------------------------- jobs

    @Test
    public void aDriversApplicationIsAgreedAndBecomesAWaybill() {
        MainActivity main = certifiedShipper("13900070001", PWD);
        // The third argument of publish is the freight, 50 here. Both the freight menu's JSON and
        // the worked amounts further down assume it.
        long order = publish(0, 0, 50);
        // Two drivers apply. The application list shows 王师傅 first: agreeing on row 0 removes him,
        // and the new row 0 (李师傅) is then refused.
        FreightBackend.call("driverApply", order, DRIVER);
        FreightBackend.call("driverApply", order, DRIVER2);

        // The menu string is what the H5 page would pass to clickMoreMenu. Its title picks the
        // native screen, for example 申请接单 opens ApplyAcceptActivity and 修改运费 opens
        // SetupOrderFreightActivity.
        ApplyAcceptActivity apply = fromOrderPage(main, order, "{\"title\":\"申请接单\",\"id\":" + order + "}", ApplyAcceptActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(apply).contains("王师傅"), 5000));
        assertTrue(Screens.texts(apply).contains("冀A12345"));
        RecyclerView rows = apply.findViewById(R.id.recyclerView);
        click(rows.getChildAt(0).findViewById(R.id.tv_sure));
        assertTrue(Screens.waitFor(() -> toast().contains("已同意"), 5000));
        assertTrue(Screens.waitFor(() -> !Screens.texts(apply).contains("王师傅"), 5000));
        click(((RecyclerView) apply.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tv_cancel));
        assertTrue(Screens.waitFor(() -> toast().contains("已拒绝"), 5000));
        assertTrue(Screens.waitFor(() -> !Screens.texts(apply).contains("李师傅"), 5000));

        JsonArray waybills = waybills("13900070001");
        // Only the agreed application turned into a waybill: exactly one, for 王师傅 on this order,
        // with a start location filled in.
        assertEquals(1, waybills.size());
        JsonObject w = waybills.get(0).getAsJsonObject();
        assertEquals(0, w.get("status").getAsInt());
        assertEquals("王师傅", w.get("driverName").getAsString());
        assertEquals(order, w.get("orderId").getAsLong());
        assertFalse(w.get("gpsStartLonlat").getAsString().isEmpty());
    }

    @Test
    public void theOrdersAndTheWaybillsFreightChange() {
        MainActivity main = certifiedShipper("13900070002", PWD);
        long order = publish(0, 0, 50);
        long waybill = agreed(main, order, DRIVER);

        SetupOrderFreightActivity orderFreight = fromOrderPage(main, order,
                "{\"title\":\"修改运费\",\"id\":" + order + ",\"openPendingShipping\":0,\"freightCalcType\":0,\"freight\":50}", SetupOrderFreightActivity.class);
        type(orderFreight, R.id.et_freight, "55.5");
        press(orderFreight, R.id.tv_save);
        assertTrue(Screens.waitFor(orderFreight::isFinishing, 5000));
        assertTrue(toast().contains("运费修改成功"));
        // compareTo ignores scale, so the order's freight matches 55.5 whether the backend returns
        // 55.5 or 55.50. The waybill's freight is compared as a string and must read "55.50", so
        // the order change reached the existing waybill.
        assertEquals(0, new BigDecimal("55.5").compareTo(order(order).get("freight").getAsBigDecimal()));
        assertEquals("55.50", waybill(waybill).get("freight").getAsString());

        OrderItemDetailsActivity details = waybillDetails(main, waybill);
        press(details, R.id.iv_menu);
        // tapMenu picks the entry from the menu that iv_menu opened. SetupFreightActivity must
        // show the 55.5 set a moment ago as the current freight.
        tapMenu("修改运费");
        SetupFreightActivity freight = follow(details, SetupFreightActivity.class);
        assertTrue(text(freight, R.id.tv_current_freight).contains("55.5"));
        type(freight, R.id.et_freight, "60");
        press(freight, R.id.tv_save);
        assertTrue(Screens.waitFor(freight::isFinishing, 5000));
        // The second change applies to the waybill only, saved as "60.00", and the details screen
        // must refresh to show it.
        assertEquals("60.00", waybill(waybill).get("freight").getAsString());
        assertTrue(Screens.waitFor(() -> text(details, R.id.tv_freight).contains("60"), 5000));
    }

    @Test
    public void theOrdersDetailsShowAndItsDriversList() {
        MainActivity main = certifiedShipper("13900070003", PWD);
        long order = publish(0, 0, 50);
        agreed(main, order, DRIVER);
        String sn = order(order).get("sn").getAsString();

        // Nothing in the app starts OrderDetailsActivity (the H5 order page took its place): it is opened as it reads its extras.
        OrderDetailsActivity details = launch(OrderDetailsActivity.class,
                new Intent(main, OrderDetailsActivity.class).putExtra("order_id", order));
        // The sn is read from the backend, and waiting for it on screen means the details have
        // loaded before ll_logo_list is pressed.
        assertTrue(Screens.waitFor(() -> Screens.texts(details).contains(sn), 5000));
        press(details, R.id.ll_logo_list);
        DriverListActivity drivers = follow(details, DriverListActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(drivers).contains("王师傅"), 5000));
        assertTrue(Screens.texts(drivers).contains("冀A12345"));
    }

    @Test
    public void theAgentsOfAnOrderSentToADispatcherShow() {
        MainActivity main = certifiedShipper("13900070004", PWD);
        // This differs from the other tests only in publish's first argument. For such an order
        // ll_logo_list leads to an agent list showing 赵调度, not a driver list.
        long order = publish(1, 0, 50);
        OrderDetailsActivity details = launch(OrderDetailsActivity.class,
                new Intent(main, OrderDetailsActivity.class).putExtra("order_id", order));
        // The code waits until tv_order_sn equals the backend's sn, so the screen has its data
        // before the press.
        assertTrue(Screens.waitFor(() -> order(order).get("sn").getAsString().equals(text(details, R.id.tv_order_sn)), 5000));
        press(details, R.id.ll_logo_list);
        AgentListActivity agents = follow(details, AgentListActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(agents).contains("赵调度"), 5000));
    }

    @Test
    public void receiptReviewFindsTheWaybillByCarNumber() {
        MainActivity main = certifiedShipper("13900070005", PWD);
        // DRIVER2's car is 津B23456, and the search below must find it with 李师傅.
        long waybill = unloaded(main, publish(0, 0, 50), DRIVER2);
        String sn = waybill(waybill).get("sn").getAsString();

        HomeFragment home = home(main);
        press(home.getView(), R.id.iv_receipt);
        ReceiveOrderActivity review = follow(main, ReceiveOrderActivity.class);
        Screens.waitFor(() -> false, 500);
        type(review, R.id.et_search, "津B23456");
        ((EditText) review.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Screens.waitFor(() -> Screens.texts(review).contains("津B23456") && Screens.texts(review).contains("李师傅"), 5000));
        // vp_content is a pager, and firstShown picks the RecyclerView on its visible page.
        RecyclerView rows = firstShown(review.findViewById(R.id.vp_content));
        click(rows.getChildAt(0));
        OrderItemDetailsActivity details = follow(review, OrderItemDetailsActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(details).contains(sn), 5000));
        assertTrue(Screens.texts(details).contains("收货审核"));
    }

    @Test
    public void anUnloadedWaybillIsApprovedAndPaidWithThePaymentPassword() {
        MainActivity main = payingShipper("13900070006", PWD, PAY);
        long waybill = unloaded(main, publish(0, 0, 50), DRIVER);
        // The balance is read before paying, so that afterwards it must have dropped by exactly
        // the screen's total.
        BigDecimal before = balance("13900070006");

        OrderItemToExamineActivity examine = examine(main, waybill);
        String total = text(examine, R.id.tv_freight_total);
        assertTrue(total, new BigDecimal(total).signum() > 0);
        pay(examine, PAY);
        assertTrue(Screens.waitFor(() -> toast().contains("收货成功"), 5000));
        assertTrue(examine.isFinishing());

        JsonObject w = waybill(waybill);
        assertEquals(21, w.get("status").getAsInt());
        // BigDecimal.equals also compares scale, so the backend's paymentAmount must carry the
        // same decimals as the screen's total: "1594.00" would not equal "1594.0".
        assertEquals(new BigDecimal(total), new BigDecimal(w.get("paymentAmount").getAsString()));
        assertEquals(before.subtract(new BigDecimal(total)), balance("13900070006"));
        // The backend's transaction list must mention the paid waybill's sn.
        assertTrue(transactions("13900070006").toString().contains(w.get("sn").getAsString()));
    }

    @Test
    public void aWrongPaymentPasswordGetsTheAppsMessage() {
        MainActivity main = payingShipper("13900070007", PWD, PAY);
        long waybill = unloaded(main, publish(0, 0, 50), DRIVER);
        BigDecimal before = balance("13900070007");

        OrderItemToExamineActivity examine = examine(main, waybill);
        pay(examine, "000000");
        assertTrue(Screens.waitFor(() -> toast().contains("支付密码错误"), 5000));
        assertFalse(examine.isFinishing());
        // After the refused password the waybill's status is 3, the same value the approval-screen
        // edit test sees for an unloaded waybill, and the balance is unchanged.
        assertEquals(3, waybill(waybill).get("status").getAsInt());
        assertEquals(before, balance("13900070007"));
    }

    @Test
    public void aWaybillThatThePlatformRejectedIsEditedAndSaved() {
        MainActivity main = payingShipper("13900070008", PWD, PAY);
        long waybill = unloaded(main, publish(0, 0, 50), DRIVER);
        OrderItemToExamineActivity examine = examine(main, waybill);
        pay(examine, PAY);
        assertTrue(Screens.waitFor(examine::isFinishing, 5000));
        // The platform rejects the already-paid waybill with a reason, which the details screen
        // must show.
        FreightBackend.call("waybillPlatformReject", waybill, "运单运费不合理");

        OrderItemDetailsActivity details = waybillDetails(main, waybill);
        assertTrue(Screens.waitFor(() -> Screens.texts(details).contains("运单运费不合理"), 5000));
        // The amount before the edit is 50 × 31.88 = 1594.00.
        assertTrue(Screens.texts(details).contains("¥1594.00"));
        press(details, R.id.tv_cancel);
        OrderCheckActivity check = follow(details, OrderCheckActivity.class);
        press(check, R.id.ll_look_map);
        CheckCurrentDriverLocationActivity track = follow(check, CheckCurrentDriverLocationActivity.class);
        assertTrue(Screens.waitFor(() -> drawnLines(track) > 0, 5000));
        // the freight from 50 to 75 on the same 31.88 t: the screen works out 2391.00
        type(check, R.id.et_new_money, "80");
        ((EditText) check.findViewById(R.id.et_new_money)).getText().replace(0, 2, "75");
        // The field ends at 75 after two edits: a typed 80, then its first two characters replaced
        // in place.
        assertEquals("75", text(check, R.id.et_new_money));
        type(check, R.id.et_new_ton_load, "32");
        type(check, R.id.et_new_ton_unload, "31.88");
        // 75 × 31.88 = 2391.00. The load of 32 t does not enter the figure (75 × 32 would be
        // 2400.00); the unload of 31.88 t does.
        assertTrue(Screens.waitFor(() -> text(check, R.id.tv_driver_amount).equals("实际司机运费2391.00元"), 5000));
        submit(check);
        // Six seconds of main-looper time run work posted with a delay after submitting. Only then
        // does the code wait for the toast and check that the screen finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(Screens.waitFor(() -> toast().contains("运单修改成功"), 5000));
        assertTrue(check.isFinishing());

        // 提交平台审核 on the details, once they show the edit
        assertTrue(Screens.waitFor(() -> Screens.texts(details).contains("¥2391.00"), 5000));
        // On the rejected waybill, tv_receiving_audit resubmits to the platform after a 确定 dialog.
        // The backend status must return to 21, the value seen after payment.
        press(details, R.id.tv_receiving_audit);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(Screens.waitFor(() -> waybill(waybill).get("status").getAsInt() == 21, 5000));
    }

    @Test
    public void anOrdersRowInTheReceiptReviewShowsWhatItsTwoWaybillsWerePaid() {
        MainActivity main = payingShipper("13900070018", PWD, PAY);
        long order = publish(0, 0, 50);
        BigDecimal paid = BigDecimal.ZERO;
        for (String driver : new String[]{DRIVER, DRIVER2}) {
            OrderItemToExamineActivity examine = examine(main, unloaded(main, order, driver));
            // The screen's totals of both waybills of one order are added up. The receipt review's
            // order row must then show that sum.
            paid = paid.add(new BigDecimal(text(examine, R.id.tv_freight_total)));
            pay(examine, PAY);
            assertTrue(Screens.waitFor(examine::isFinishing, 5000));
        }

        ReceiveOrderActivity review = launch(ReceiveOrderActivity.class, new Intent(main, ReceiveOrderActivity.class));
        // rl_show_type opens the index choice, and the row around 按发货订单索引运单 switches the list to
        // orders. The 待平台审核 tab then lists the paid waybills.
        press(review, R.id.rl_show_type);
        clickRow(review.getWindow().getDecorView(), "按发货订单索引运单", R.id.ll_check);
        clickText(review.findViewById(R.id.tablayout), "待平台审核");
        // setScale(2) gives the two-decimal form the row shows: totals of 1594.00 and 1594.00 give
        // "¥3188.00". Since each total has at most two decimals, no rounding is needed.
        String sum = "¥" + paid.setScale(2).toPlainString();
        assertTrue(sum, Screens.waitFor(() -> Screens.texts(review).contains(sum), 5000));
    }

    @Test
    public void anUnloadedWaybillIsEditedFromTheApprovalScreen() {
        MainActivity main = certifiedShipper("13900070016", PWD);
        long waybill = unloaded(main, publish(0, 0, 50), DRIVER);
        OrderItemToExamineActivity examine = examine(main, waybill);
        press(examine, R.id.iv_menu);
        OrderCheckActivity check = follow(examine, OrderCheckActivity.class);
        // Only the load is changed, to 32.2. The backend must store originalTon as "32.20" and
        // keep the status at 3.
        type(check, R.id.et_new_ton_load, "32.2");
        submit(check);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(Screens.waitFor(() -> toast().contains("运单修改成功"), 5000));
        assertEquals("32.20", waybill(waybill).get("originalTon").getAsString());
        assertEquals(3, waybill(waybill).get("status").getAsInt());
    }

    @Test
    public void aLoadedWaybillIsRefusedAndAnUnloadedOneRejectedWithAReason() {
        MainActivity main = certifiedShipper("13900070017", PWD);
        long order = publish(0, 0, 50);
        // Both waybills belong to one order: DRIVER's is only loaded, and DRIVER2's is unloaded.
        long loaded = agreed(main, order, DRIVER);
        FreightBackend.call("waybillLoaded", loaded);
        long unloaded = unloaded(main, order, DRIVER2);

        OrderItemDetailsActivity details = waybillDetails(main, loaded);
        // On a loaded waybill tv_cancel leads to a refusal reason screen. On an agreed one it
        // leads to cancelling, and on an unloaded one to a dialog that marks it as a problem.
        press(details, R.id.tv_cancel);
        CauseActivity refuse = follow(details, CauseActivity.class);
        chooseReason(refuse, "货物破损");
        assertTrue(Screens.waitFor(() -> toast().contains("拒收运单成功"), 5000));
        assertEquals(2, waybill(loaded).get("status").getAsInt());

        OrderItemToExamineActivity examine = examine(main, unloaded);
        press(examine, R.id.tv_reject);
        CauseActivity reject = follow(examine, CauseActivity.class);
        chooseReason(reject, "磅单照片不清晰");
        assertTrue(Screens.waitFor(() -> toast().contains("驳回运单成功"), 5000));
        assertEquals(5, waybill(unloaded).get("status").getAsInt());
        // The backend's field is named rejecteReason and must contain the chosen reason.
        assertTrue(waybill(unloaded).get("rejecteReason").getAsString().contains("磅单照片不清晰"));
    }

    @Test
    public void anOrderIsCancelledWithAReason() {
        MainActivity main = certifiedShipper("13900070009", PWD);
        long order = publish(0, 0, 50);
        OrderDetailsActivity details = launch(OrderDetailsActivity.class,
                new Intent(main, OrderDetailsActivity.class).putExtra("order_id", order));
        Screens.waitFor(() -> false, 500);
        press(details, R.id.tv_cancel);
        CauseActivity cause = follow(details, CauseActivity.class);
        chooseReason(cause, "货源信息填写错误");
        assertTrue(Screens.waitFor(() -> toast().contains("取消订单成功"), 5000));
        assertEquals(6, order(order).get("status").getAsInt());

        // After cancelling, the details screen must offer 再来一单. That button starts
        // SendOrderActivity with the cancelled order's id as order_id.
        backTo(details);
        assertTrue(Screens.waitFor(() -> "再来一单".equals(text(details, R.id.tv_affirm)), 5000));
        press(details, R.id.tv_affirm);
        Intent again = shadowOf(details).getNextStartedActivity();
        assertEquals(SendOrderActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(order, again.getLongExtra("order_id", 0));
    }

    @Test
    public void receiptReviewListsTheWaybillsOfTheChosenCar() {
        MainActivity main = certifiedShipper("13900070014", PWD);
        unloaded(main, publish(0, 0, 50), DRIVER);
        // Two waybills with different drivers exist. Searching 津B must keep 李师傅's 津B23456 and drop
        // 冀A12345, and the list for that car holds only his waybill.
        long waybill = unloaded(main, publish(0, 0, 50), DRIVER2);
        ReceiveOrderActivity review = launch(ReceiveOrderActivity.class, new Intent(main, ReceiveOrderActivity.class));
        press(review, R.id.rl_show_type);
        clickRow(review.getWindow().getDecorView(), "按车牌号索引运单", R.id.ll_check);
        type(review, R.id.et_search, "津B");
        ((EditText) review.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Screens.waitFor(() -> Screens.texts(review).contains("津B23456") && !Screens.texts(review).contains("冀A12345"), 5000));
        click(firstShown(review.findViewById(R.id.vp_content)).getChildAt(0));
        OrderItemListByOrderActivity list = follow(review, OrderItemListByOrderActivity.class);
        // The screen's texts are the failure message, so a miss shows what was listed.
        assertTrue(Screens.texts(list).toString(), Screens.waitFor(() -> Screens.texts(list).contains("李师傅"), 5000));
        assertFalse(Screens.texts(list).contains("王师傅"));
        click(((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0));
        OrderItemDetailsActivity details = follow(list, OrderItemDetailsActivity.class);
        String sn = waybill(waybill).get("sn").getAsString();
        assertTrue(Screens.waitFor(() -> Screens.texts(details).contains(sn), 5000));
    }

    @Test
    public void aWaybillIsCancelledWithAReason_withoutOneTheAppAsksForIt() {
        MainActivity main = certifiedShipper("13900070010", PWD);
        long waybill = agreed(main, publish(0, 0, 50), DRIVER);
        OrderItemDetailsActivity details = waybillDetails(main, waybill);
        press(details, R.id.tv_cancel);
        CauseActivity cause = follow(details, CauseActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(cause).contains("司机无法按时装货"), 5000));
        // Confirming with no reason chosen must only show a prompt to pick one. The reason is then
        // chosen and confirmed properly.
        press(cause, R.id.tv_yes);
        assertTrue(toast().contains("请您选择取消运单的原因"));

        chooseReason(cause, "司机无法按时装货");
        assertTrue(Screens.waitFor(() -> toast().contains("取消运单成功"), 5000));
        assertEquals(7, waybill(waybill).get("status").getAsInt());
    }

    @Test
    public void aWaybillMarkedAsAProblemIsListedUnderProblemWaybills() {
        MainActivity main = certifiedShipper("13900070011", PWD);
        long waybill = unloaded(main, publish(0, 0, 50), DRIVER);
        OrderItemDetailsActivity details = waybillDetails(main, waybill);
        press(details, R.id.tv_cancel);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Confirming the dialog on an unloaded waybill's tv_cancel must set the backend's
        // isProblem to 2. The waybill is then listed under 问题运单 from the review screen's menu.
        assertTrue(Screens.waitFor(() -> waybill(waybill).get("isProblem").getAsInt() == 2, 5000));

        ReceiveOrderActivity review = launch(ReceiveOrderActivity.class, new Intent(main, ReceiveOrderActivity.class));
        press(review, R.id.iv_menu);
        tapMenu("问题运单");
        MatterOrderItemActivity matter = follow(review, MatterOrderItemActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(matter).contains("王师傅"), 5000));
        click(((RecyclerView) matter.findViewById(R.id.recyclerView)).getChildAt(0));
        OrderItemDetailsActivity again = follow(matter, OrderItemDetailsActivity.class);
        // Opened from the problem list, the details must offer 恢复运单.
        assertTrue(Screens.waitFor(() -> Screens.texts(again).contains("恢复运单"), 5000));
    }

    @Test
    public void theWaybillsLogTrackAndPayee() {
        MainActivity main = certifiedShipper("13900070012", PWD);
        long waybill = unloaded(main, publish(0, 0, 50), DRIVER);
        OrderItemDetailsActivity details = waybillDetails(main, waybill);

        press(details, R.id.ll_single_track);
        TransportTrackActivity log = follow(details, TransportTrackActivity.class);
        // The transport log must contain the driver's unload entry.
        assertTrue(Screens.waitFor(() -> Screens.texts(log).toString().contains("司机已卸货"), 5000));

        press(details, R.id.tv_freight_tontype_enum);
        // tv_freight_tontype_enum explains the charged tonnage in a dialog, which 我知道了 closes.
        assertTrue(Screens.waitFor(() -> Screens.dialogTexts().toString().contains("计费吨数"), 5000));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");

        press(details, R.id.ll_payee);
        SelectFreightPayeeActivity payee = follow(details, SelectFreightPayeeActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(payee).contains("赵车队"), 5000));
        RecyclerView others = payee.findViewById(R.id.rv_content);
        click(others.getChildAt(0));
        // Picking the first other payee asks to switch to 赵车队. After 确认 the backend's finalPayeeId
        // must become "50001".
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().toString().contains("改为赵车队"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertTrue(Screens.waitFor(() -> "50001".equals(waybill(waybill).get("finalPayeeId").getAsString()), 5000));

        OrderItemToExamineActivity examine = examine(main, waybill);
        press(examine, R.id.ll_look_map);
        Screens.waitFor(() -> shadowOf(examine).peekNextStartedActivity() != null, 5000);
        CheckCurrentDriverLocationActivity map = follow(examine, CheckCurrentDriverLocationActivity.class);
        // From the review screen, ll_look_map opens the location screen titled 行驶轨迹, and at least
        // one line must be drawn on its map.
        assertEquals("行驶轨迹", text(map, R.id.tv_title));
        assertTrue(Screens.waitFor(() -> drawnLines(map) > 0, 5000));
    }

    @Test
    public void feeInfoAndPoundRoomsShow() {
        MainActivity main = certifiedShipper("13900070013", PWD);
        long waybill = unloaded(main, publish(0, 0, 50), DRIVER);
        // Neither screen is started by anything in the app: they are opened as they read their extras.
        OrderItemBean bean = new Gson().fromJson(waybill(waybill), OrderItemBean.class);
        FeeInfoActivity fee = launch(FeeInfoActivity.class, new Intent(main, FeeInfoActivity.class)
                .putExtra("order_item_id", waybill).putExtra("intent_bean", bean).putExtra("intent_type", 11));
        assertTrue(Screens.waitFor(() -> Screens.texts(fee).toString().contains("31.88"), 5000));
        PoundRoomListActivity rooms = launch(PoundRoomListActivity.class, new Intent(main, PoundRoomListActivity.class));
        // The pound room list needs no extras and must list 天津港一号磅房.
        assertTrue(Screens.waitFor(() -> Screens.texts(rooms).contains("天津港一号磅房"), 5000));
    }

    // ---------------------------------------------------------------- the user's and the others' steps

    /** The order's H5 page (as the order list opens it) and a call of its bridge, which starts a native screen. */
    private <T extends Activity> T fromOrderPage(MainActivity main, long order, String menu, Class<T> screen) {
        // The page is opened with WebParamsUtils as the order list opens it, with the order id as
        // its only parameter.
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
        // The code waits until the application list has rows and agrees on row 0. It then polls
        // the backend until the signed-in shipper has at least one waybill and returns the id of
        // the last entry in that list.
        assertTrue(Screens.waitFor(() -> ((RecyclerView) apply.findViewById(R.id.recyclerView)).getChildCount() > 0, 5000));
        click(((RecyclerView) apply.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tv_sure));
        assertTrue(Screens.waitFor(() -> waybills(UserUtils.getInstance().getUserInfo().getMobile()).size() > 0, 5000));
        JsonArray all = waybills(UserUtils.getInstance().getUserInfo().getMobile());
        return all.get(all.size() - 1).getAsJsonObject().get("id").getAsLong();
    }

    /** Agreed, then loaded and unloaded in the drivers' app: awaiting the shipper's receipt review. */
    private long unloaded(MainActivity main, long order, String driver) {
        // The load and unload hooks run in that order on the agreed waybill.
        long waybill = agreed(main, order, driver);
        FreightBackend.call("waybillLoaded", waybill);
        FreightBackend.call("waybillUnloaded", waybill);
        return waybill;
    }

    /** The waybill's details, as the order page's openWaybillDetail opens them. */
    private OrderItemDetailsActivity waybillDetails(MainActivity main, long waybill) {
        OrderItemDetailsActivity details = launch(OrderItemDetailsActivity.class,
                new Intent(main, OrderItemDetailsActivity.class).putExtra("order_item_id", waybill));
        // The sn comes from the backend. Waiting until it is on screen means callers get details
        // that have loaded.
        String sn = waybill(waybill).get("sn").getAsString();
        assertTrue(Screens.waitFor(() -> Screens.texts(details).contains(sn), 5000));
        return details;
    }

    /** 收货审核 on the waybill's details: the review screen, once its total is worked out. */
    private OrderItemToExamineActivity examine(MainActivity main, long waybill) {
        OrderItemDetailsActivity details = waybillDetails(main, waybill);
        press(details, R.id.tv_receiving_audit);
        // tv_receiving_audit does not start the review screen at once. The total must be
        // non-empty, and a further 300 ms pass before the screen is handed back.
        assertTrue(Screens.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null, 5000));
        OrderItemToExamineActivity examine = follow(details, OrderItemToExamineActivity.class);
        assertTrue(Screens.waitFor(() -> !text(examine, R.id.tv_freight_total).isEmpty(), 5000));
        Screens.waitFor(() -> false, 300);
        return examine;
    }

    /** 确认收货, then the six digits in the payment dialog. */
    private static void pay(OrderItemToExamineActivity examine, String password) {
        // tv_confirm_receive_goods opens the payment dialog, and password types the digits.
        // Callers check the toast, the screen and the backend.
        press(examine, R.id.tv_confirm_receive_goods);
        password(password);
    }

    /** The lines drawn on the screen's map (the AMap stand-in keeps what is drawn). */
    private static int drawnLines(CheckCurrentDriverLocationActivity screen) {
        try {
            AMap map = ((MapView) screen.findViewById(R.id.location_mapview)).getMap();
            // AMap's private field polylines is read by reflection and its size counted. A missing
            // field or failed access becomes an AssertionError carrying the cause.
            java.lang.reflect.Field lines = AMap.class.getDeclaredField("polylines");
            lines.setAccessible(true);
            return ((java.util.List<?>) lines.get(map)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the row (the ancestor with the given id) of the visible text. */
    private static void clickRow(View root, String text, int rowId) {
        // The visible TextView with exactly this text is found first. Its parents are then climbed
        // until one has rowId. If none has it, the climb reaches null and the error lists the
        // texts under root.
        View view = findText(root, text);
        while (view != null && view.getId() != rowId) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no row shows " + text + ": " + Screens.texts(root));
        }
        click(view);
    }

    private static View findText(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree. The search goes depth-first and
        // returns the first exact match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void chooseReason(CauseActivity cause, String reason) {
        assertTrue(Screens.waitFor(() -> Screens.texts(cause).contains(reason), 5000));
        // Every row laid out in the list whose texts contain the reason is clicked. Then tv_yes is
        // pressed and the dialog that follows is confirmed with 确认.
        RecyclerView rows = cause.findViewById(R.id.recycleView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.texts(rows.getChildAt(i)).contains(reason)) {
                click(rows.getChildAt(i));
            }
        }
        press(cause, R.id.tv_yes);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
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

    // ---------------------------------------------------------------- the stand-in's state

}
