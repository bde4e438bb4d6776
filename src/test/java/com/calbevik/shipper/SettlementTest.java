/*
 * Robolectric tests that drive the shipper app's settlement screens end to end. Each test sets up
 * its own shipper, publishes orders and has drivers unload them through inherited helpers and
 * FreightBackend calls, then presses through the UI. It checks both what the screens show and what
 * the backend stored afterwards: balance, waybill status and batch status. Lists and payment
 * results arrive asynchronously, so most checks poll Screens.waitFor with a timeout inside
 * assertTrue. The private helpers find fragments, tabs and rows in the live view tree and fail
 * with an AssertionError when something isn't there.
 */
package com.calbevik.shipper;

import static com.calbevik.shipper.Platform.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.main.ui.SettledOrderItemActivity;
import com.calbevik.shipper.modules.main.ui.SettlementSureActivity;
import com.calbevik.shipper.modules.main.ui.frag.HomeFragment;
import com.calbevik.shipper.modules.main.ui.frag.SettlementOrderFragment;
import com.calbevik.shipper.modules.main.ui.frag.SettlementOrderItemFragment;
import com.calbevik.shipper.modules.main.view.SettlementDialog;
import com.calbevik.shipper.modules.order.ui.SettlementActivity;
import com.calbevik.shipper.modules.self.ui.UnifiedSettlementActivity;
import com.calbevik.shipper.modules.self.ui.UnifiedSettlementDetailsActivity;
import com.calbevik.shipper.modules.web.WebPageActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import freight.backend.FreightBackend;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Settlement by waybill and by order with the payment password, the settled history, unified (batch)
 * settlement with deductions, and the home settlement dialog. Orders are published as the H5 page does; the
 * drivers' app and the dispatcher act through the stand-in's hooks.
 */
@Config(qualifiers = "h2000dp")
public class SettlementTest extends AppTest {

    /**
     * PWD goes to payingShipper as the login password and PAY as the six-digit payment password;
     * the wrong-password test pays with other digits to get the rejection.
     */
    private static final String PWD = "abc12345";
    private static final String PAY = "246810";
    /**
     * Two driver numbers let one order end up with two separate unloaded waybills; the batch test
     * unloads its rejected order with a third number.
     */
    private static final String DRIVER = "13700000001";
    private static final String DRIVER2 = "13700000002";

    // ---------------------------------------------------------------- jobs

    @Test
    public void waybillsAreSettledByWaybillAndShowInTheSettledHistory() {
        MainActivity main = payingShipper("13900090001", PWD, PAY);
        long order = publish(0, 0, 50);
        // Each unloaded call returns a new waybill id on the same order, so the order ends with
        // two waybills waiting to be settled.
        long first = unloaded(order, DRIVER);
        long second = unloaded(order, DRIVER2);
        String firstSn = sn(first);
        String secondSn = sn(second);
        // The balance is read before any UI step so the last checks can compare the exact drop
        // against the total that was paid.
        BigDecimal before = balance("13900090001");

        SettlementActivity settlement = settlement(main);
        RecyclerView all = page(settlement, 0);
        // Both numbers are polled in one condition because the list fills asynchronously; waitFor
        // gives false on timeout, which assertTrue turns into a failure.
        assertTrue(Screens.waitFor(() -> Screens.texts(all).contains(firstSn) && Screens.texts(all).contains(secondSn), 5000));
        // 暂不结算 on the second: it moves to the third tab and can't be chosen.
        click(shownRow(all, secondSn).findViewById(R.id.tv_broker_non_payment));
        // The backend flag is checked first, then the row's button text switching to 恢复结算 shows
        // that the list picked up the change.
        assertTrue(Screens.waitFor(() -> waybill(second).get("nonPayment").getAsInt() == 2, 5000));
        assertTrue(Screens.waitFor(() -> Screens.texts(shownRow(page(settlement, 0), secondSn)).contains("恢复结算"), 5000));
        clickText(settlement.getWindow().getDecorView(), "暂不结算运单");
        // Page index 2 is the third tab; it holds only the held-back waybill, as the next check
        // confirms.
        assertTrue(Screens.waitFor(() -> Screens.texts(page(settlement, 2)).contains(secondSn), 5000));
        assertFalse(Screens.texts(page(settlement, 2)).contains(firstSn));
        // Back on 全部 so the search below acts on the first page.
        clickText(settlement.getWindow().getDecorView(), "全部");
        // 搜索 by the waybill's number.
        type(settlement, R.id.et_search, firstSn);
        press(settlement, R.id.tv_search);
        // The search narrows page 0 to the matching waybill, so the second one disappears.
        assertTrue(Screens.waitFor(() -> !Screens.texts(page(settlement, 0)).contains(secondSn), 5000));

        // tab gives the whole page view, which holds the bottom bar with the total, 明细 and the
        // submit button as well as the list.
        View bar = tab(settlement, 0);
        click(shownRow(page(settlement, 0), firstSn).findViewById(R.id.ll_checked));
        String owed = waybill(first).get("amount").getAsString();
        // assertEquals on BigDecimal uses equals, which also compares scale, so the bar has to
        // show the amount with the same number of decimals as the backend's amount string.
        assertEquals(new BigDecimal(owed), new BigDecimal(text(bar, R.id.tv_all_freight)));
        // 明细: the fee summary of the chosen waybill.
        press(bar, R.id.ll_settlement_info);
        assertTrue(Screens.waitFor(() -> popup() != null && Screens.texts(popup().getContentView()).contains(owed + "元"), 5000));
        popup().dismiss();

        press(bar, R.id.tv_submit);
        SettlementSureActivity sure = follow(settlement, SettlementSureActivity.class);
        // pay returns the total shown on the confirm screen with 元 removed.
        String total = pay(sure, PAY);
        assertTrue(Screens.waitFor(() -> toast().contains("支付成功"), 5000));
        assertTrue(sure.isFinishing());

        // 6.6% service fee on the driver's freight.
        BigDecimal fee = new BigDecimal(owed).multiply(new BigDecimal("0.066")).setScale(2, BigDecimal.ROUND_HALF_UP);
        // Worked example: an owed amount of 50.00 gives a fee of 3.30 (50.00 × 0.066 = 3.300,
        // rounded half up to two places), so the shown total must be 53.30.
        assertEquals(new BigDecimal(owed).add(fee), new BigDecimal(total));
        assertEquals(before.subtract(new BigDecimal(total)), balance("13900090001"));
        // The settled waybill's status moves to 21, while the held-back one keeps 3, the same
        // value an unpaid waybill keeps after a rejected password.
        assertEquals(21, waybill(first).get("status").getAsInt());
        assertEquals(3, waybill(second).get("status").getAsInt());
        assertTrue(transactions("13900090001").toString().contains("运费结算"));
        // PayResultEvent reloads the lists: the settled waybill leaves them.
        assertTrue(Screens.waitFor(() -> !Screens.texts(page(settlement, 0)).contains(firstSn), 5000));

        press(settlement, R.id.iv_menu);
        // 已结算运单 is picked from the menu that iv_menu opens.
        tapMenu("已结算运单");
        SettledOrderItemActivity settled = follow(settlement, SettledOrderItemActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(settled).contains(firstSn), 5000));
        assertFalse(Screens.texts(settled).contains(secondSn));
        // The texts are passed as the message so a failure prints everything the screen shows.
        assertTrue(Screens.texts(settled).toString(), Screens.texts(settled).contains("共1单，结算金额" + owed + "元"));
    }

    @Test
    public void anOrdersWaybillsAreSettledByOrderAndShowInItsSettledHistory() {
        MainActivity main = payingShipper("13900090002", PWD, PAY);
        long order = publish(0, 0, 40);
        long first = unloaded(order, DRIVER);
        long second = unloaded(order, DRIVER2);
        // A second order for the same driver gives the order search something to filter out.
        long another = publish(0, 0, 45);
        unloaded(another, DRIVER);
        String orderSn = order(order).get("sn").getAsString();
        String anotherSn = order(another).get("sn").getAsString();
        // owed is the sum of both waybills' amounts; for example, 40.00 and 40.00 give 80.00,
        // which the summary below must show as 80.00元.
        BigDecimal owed = new BigDecimal(waybill(first).get("amount").getAsString()).add(new BigDecimal(waybill(second).get("amount").getAsString()));
        BigDecimal before = balance("13900090002");

        SettlementActivity settlement = settlement(main);
        // Pressing the title switches both the title text and the shown fragment to the by-order
        // list.
        press(settlement, R.id.sd_title);
        assertEquals("按订单结算", text(settlement, R.id.sd_title));
        View byOrder = fragment(settlement, SettlementOrderFragment.class).getView();
        RecyclerView orders = byOrder.findViewById(R.id.recycleView);
        assertTrue(Screens.waitFor(() -> Screens.texts(orders).contains(orderSn) && Screens.texts(orders).contains(anotherSn), 5000));
        // 搜索 by order number (the search type it starts with).
        ((EditText) byOrder.findViewById(R.id.et_search)).setText(orderSn);
        press(byOrder, R.id.tv_search);
        assertTrue(Screens.waitFor(() -> !Screens.texts(orders).contains(anotherSn), 5000));
        // The row counts the order's two unloaded waybills as 待结算:2单.
        assertTrue(Screens.texts(shownRow(orders, orderSn)).contains("待结算:2单"));
        click(shownRow(orders, orderSn).findViewById(R.id.ll_checked));
        assertEquals(owed, new BigDecimal(text(byOrder, R.id.tv_all_freight)));
        press(byOrder, R.id.ll_settlement_info);
        // setScale(2) without a rounding mode throws ArithmeticException if owed has more than two
        // decimals; here it only pads, for example 80.0 to 80.00.
        assertTrue(Screens.waitFor(() -> popup() != null && Screens.texts(popup().getContentView()).contains(owed.setScale(2) + "元"), 5000));
        popup().dismiss();

        press(byOrder, R.id.tv_submit);
        SettlementSureActivity sure = follow(settlement, SettlementSureActivity.class);
        String total = pay(sure, PAY);
        assertTrue(Screens.waitFor(() -> toast().contains("支付成功"), 5000));
        // Only the balance drop against the shown total is checked here; the fee formula is
        // checked by the by-waybill test.
        assertEquals(before.subtract(new BigDecimal(total)), balance("13900090002"));
        assertEquals(21, waybill(first).get("status").getAsInt());
        assertEquals(21, waybill(second).get("status").getAsInt());

        // The settled-orders list whose OrderListAdapter (:163-165) opens this screen with the order's id is built
        // by nothing (no OrderListAdapter is made with isSettled true): the screen is opened with that intent.
        SettledOrderItemActivity settled = launch(SettledOrderItemActivity.class,
                new Intent(main, SettledOrderItemActivity.class).putExtra("order_id", order));
        assertTrue(Screens.waitFor(() -> Screens.texts(settled).contains(sn(first)) && Screens.texts(settled).contains(sn(second)), 5000));
        assertTrue(Screens.texts(settled).contains("共2单，结算金额" + owed.setScale(2) + "元"));
    }

    @Test
    public void aBatchIsPaidWithDeductionsOnItsDetails_aReloadDropsTheDeductions() throws Exception {
        MainActivity main = payingShipper("13900090003", PWD, PAY);
        long paid = publish(1, 1, 100);
        long waybill = unloaded(paid, DRIVER);
        long second = unloaded(paid, DRIVER2);
        long rejected = publish(1, 1, 80);
        unloaded(rejected, "13700000003");
        // batchOrder returns the new batch's id as a Number; batch() later reads that batch back
        // as JSON.
        long batch = ((Number) FreightBackend.call("batchOrder", paid)).longValue();
        long other = ((Number) FreightBackend.call("batchOrder", rejected)).longValue();
        String paidSn = order(paid).get("sn").getAsString();
        String rejectedSn = order(rejected).get("sn").getAsString();
        BigDecimal before = balance("13900090003");

        press(self(main), R.id.tv_unified_settlement);
        UnifiedSettlementActivity batches = follow(main, UnifiedSettlementActivity.class);
        RecyclerView rows = batches.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> Screens.texts(rows).contains("订单号:" + rejectedSn) && Screens.texts(rows).contains("订单号:" + paidSn), 5000));
        // The paid batch's row totals 200.00, one hundred per waybill; the details later show
        // 64.70 after a 35.30 deduction, which adds back to 100.
        assertTrue(Screens.texts(shownRow(rows, "订单号:" + paidSn)).contains("200.00"));
        // The dispatcher's name appears on the batch rows.
        assertTrue(Screens.texts(rows).contains("赵调度"));

        // 拒绝 the other batch: its waybill goes back to the settlement lists.
        click(shownRow(rows, "订单号:" + rejectedSn).findViewById(R.id.tv_reject));
        // This is the confirmation dialog's own 拒绝 button, found by its text on the latest dialog.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拒绝");
        assertTrue(Screens.waitFor(() -> toast().contains("已拒绝"), 5000));
        // A rejected batch has status 3, and the list drops it on reload.
        assertEquals(3, batch(other).get("status").getAsInt());
        assertTrue(Screens.waitFor(() -> !Screens.texts(rows).contains("订单号:" + rejectedSn), 5000));

        click(shownRow(rows, "订单号:" + paidSn));
        UnifiedSettlementDetailsActivity details = follow(batches, UnifiedSettlementDetailsActivity.class);
        RecyclerView items = details.findViewById(R.id.recyclerView);
        // The total and both detail rows are awaited together, so the search checks start from a
        // loaded screen.
        assertTrue(Screens.waitFor(() -> "200.00".equals(text(details, R.id.tv_total_payment_amount)) && items.getChildCount() == 2, 5000));
        // A car that none of the batch's waybills has: no rows.
        type(details, R.id.et_search, "鲁C34567");
        press(details, R.id.tv_search);
        assertTrue(Screens.waitFor(() -> items.getChildCount() == 0, 5000));
        // An empty search brings both rows back.
        type(details, R.id.et_search, "");
        press(details, R.id.tv_search);
        assertTrue(Screens.waitFor(() -> items.getChildCount() == 2, 5000));
        deduct(shownRow(items, "运单号:" + sn(waybill)), "10");
        // 200.00 − 10 = 190.00, recalculated on screen as soon as the dialog closes.
        assertEquals("190.00", text(details, R.id.tv_total_payment_amount));
        // 搜索 reloads the batch: the total and the deductions start again.
        press(details, R.id.tv_search);
        assertTrue(Screens.waitFor(() -> "200.00".equals(text(details, R.id.tv_total_payment_amount)), 5000));
        // Amounts that a double doesn't hold: each row and the total are still to the cent.
        deduct(shownRow(items, "运单号:" + sn(waybill)), "35.3");
        deduct(shownRow(items, "运单号:" + sn(second)), "5.3");
        assertTrue(Screens.texts(shownRow(items, "运单号:" + sn(waybill))).contains("¥64.70"));
        assertTrue(Screens.texts(shownRow(items, "运单号:" + sn(second))).contains("¥94.70"));
        assertEquals("159.40", text(details, R.id.tv_total_payment_amount));

        press(details, R.id.tv_sure);
        // tv_sure opens the payment-password input, which password fills with PAY.
        password(PAY);
        // The screen says 结算成功 after its ten-second wait.
        assertTrue(Screens.waitFor(() -> toast().contains("结算成功"), 15000));
        assertTrue(details.isFinishing());
        assertEquals(before.subtract(new BigDecimal("159.40")), balance("13900090003"));
        JsonObject w = waybill(waybill);
        assertEquals("64.70", w.get("paymentAmount").getAsString());
        // The backend keeps the deduction as cutPayment and the remainder as paymentAmount, both
        // to two decimals.
        assertEquals("35.30", w.get("cutPayment").getAsString());
        assertEquals("94.70", waybill(second).get("paymentAmount").getAsString());
        // A paid batch has status 2, unlike the rejected batch's 3.
        assertEquals(2, batch(batch).get("status").getAsInt());

        // RefreshListEvent reloads the list: the paid batch leaves it, and shows in the history.
        assertTrue(Screens.waitFor(() -> !Screens.texts(rows).contains("订单号:" + paidSn), 5000));
        // tv_option switches the list to history, where the paid batch shows its settled amount
        // ¥159.40.
        press(batches, R.id.tv_option);
        assertTrue(Screens.waitFor(() -> Screens.texts(rows).contains("¥159.40"), 5000));
    }

    @Test
    public void aBatchIsPaidFromTheListLessADeductionOnTheWholeBatch() {
        MainActivity main = payingShipper("13900090006", PWD, PAY);
        long order = publish(1, 1, 100);
        long waybill = unloaded(order, DRIVER);
        long batch = ((Number) FreightBackend.call("batchOrder", order)).longValue();
        String orderSn = order(order).get("sn").getAsString();
        BigDecimal before = balance("13900090006");

        press(self(main), R.id.tv_unified_settlement);
        UnifiedSettlementActivity batches = follow(main, UnifiedSettlementActivity.class);
        RecyclerView rows = batches.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> Screens.texts(rows).contains("订单号:" + orderSn), 5000));
        // This deduction is taken from the list row, so it applies to the batch as a whole rather
        // than to one waybill.
        click(shownRow(rows, "订单号:" + orderSn).findViewById(R.id.tv_deduction));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_amount)).setText("10");
        press(dialog.getWindow().getDecorView(), R.id.tv_sure);
        // 100.00 − 10 = 90.00, shown on the batch row once the dialog closes.
        assertTrue(Screens.waitFor(() -> Screens.texts(shownRow(rows, "订单号:" + orderSn)).contains("90.00"), 5000));

        click(shownRow(rows, "订单号:" + orderSn).findViewById(R.id.tv_sure));
        password(PAY);
        assertTrue(Screens.waitFor(() -> toast().contains("结算成功"), 5000));
        assertEquals(before.subtract(new BigDecimal("90.00")), balance("13900090006"));
        assertEquals("10.00", waybill(waybill).get("cutPayment").getAsString());
        // settlementAmount holds what was paid after the batch deduction, and the deduction lands
        // on the batch's only waybill as cutPayment.
        assertEquals("90.00", batch(batch).get("settlementAmount").getAsString());
        assertTrue(Screens.waitFor(() -> !Screens.texts(rows).contains("订单号:" + orderSn), 5000));
    }

    @Test
    public void aWrongPaymentPasswordGetsTheAppsMessage() {
        MainActivity main = payingShipper("13900090004", PWD, PAY);
        long waybill = unloaded(publish(0, 0, 50), DRIVER);
        String sn = sn(waybill);
        BigDecimal before = balance("13900090004");

        SettlementActivity settlement = settlement(main);
        assertTrue(Screens.waitFor(() -> Screens.texts(page(settlement, 0)).contains(sn), 5000));
        click(shownRow(page(settlement, 0), sn).findViewById(R.id.ll_checked));
        press(tab(settlement, 0), R.id.tv_submit);
        SettlementSureActivity sure = follow(settlement, SettlementSureActivity.class);
        // 000000 differs from PAY, so the payment is refused.
        pay(sure, "000000");
        assertTrue(Screens.waitFor(() -> toast().contains("支付密码错误"), 5000));
        // The confirm screen stays open, the balance is unchanged and the waybill keeps status 3.
        assertFalse(sure.isFinishing());
        assertEquals(before, balance("13900090004"));
        assertEquals(3, waybill(waybill).get("status").getAsInt());
    }

    @Test
    public void withoutAChoiceTheSettlementAsksForOne_andTheDialogsPaymentRowsKeepTheH5Page() {
        MainActivity main = payingShipper("13900090005", PWD, PAY);
        press(home(main).getView(), R.id.iv_settlement);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SettlementDialog);
        assertTrue(Screens.dialogTexts().contains("对装货完成的运单进行油费支付"));
        press(dialog.getWindow().getDecorView(), R.id.rl_pay1);
        WebPageActivity page = follow(main, WebPageActivity.class);
        // The shadow's last loaded URL shows the WebView opened the page ending in onWaybill.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("onWaybill"));

        // M.isFastClickById wants 800 ms between two presses of 结算.
        SystemClock.sleep(850);
        SettlementActivity settlement = settlement(main);
        // The condition is never true, so waitFor always runs out its timeout and serves as a 500
        // ms pause; its result is ignored.
        Screens.waitFor(() -> false, 500);
        press(tab(settlement, 0), R.id.tv_submit);
        // No row was chosen, so submitting only gives the toast; it is checked without polling.
        assertTrue(toast().contains("请至少选择一个运单"));
    }

    // ---------------------------------------------------------------- the user's and the others' steps

    /**
     * A shipper registered through the app, certified by the platform, with a payment password and 20000.00 that the
     * bank transferred in; on the main screen.
     */

    /** Home 结算, then 运单结算 in the settlement dialog. */
    private SettlementActivity settlement(MainActivity main) {
        // home first switches to the home tab, so iv_settlement is on screen.
        press(home(main).getView(), R.id.iv_settlement);
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.rl_pay3);
        SettlementActivity settlement = follow(main, SettlementActivity.class);
        // A fixed 300 ms pause, since waitFor with a false condition always times out, lets the
        // new screen build its fragments.
        Screens.waitFor(() -> false, 300);
        return settlement;
    }

    /** A by-waybill tab, found by the tag that SettlementOrderItemFragment looks its pages up by. */
    private static View tab(SettlementActivity settlement, int index) {
        // findFragmentByTag returns null for a page the child manager hasn't created yet, and
        // getView would then throw NullPointerException, so the index-th page has to exist before
        // it is used.
        return fragment(settlement, SettlementOrderItemFragment.class).getChildFragmentManager()
                .findFragmentByTag("android:switcher:2131363627:" + index).getView();
    }

    private static RecyclerView page(SettlementActivity settlement, int index) {
        return tab(settlement, index).findViewById(R.id.recyclerView);
    }

    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        // Only the activity's top-level fragments are searched; the first one of the requested
        // type wins.
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View shownRow(RecyclerView rows, String text) {
        // Only attached children are searched, so a row scrolled out of view isn't found; the
        // first match is returned.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + ": " + Screens.texts(rows));
    }

    /** 确认支付 once the total is worked out, then the six digits: the total that was shown. */
    private static String pay(SettlementSureActivity sure, String password) {
        // The total is computed after the screen opens, so it is polled until non-empty before
        // being read.
        assertTrue(Screens.waitFor(() -> !text(sure, R.id.tv_total_amount).isEmpty(), 5000));
        // 元 is stripped so the callers can parse the total as a BigDecimal.
        String total = text(sure, R.id.tv_total_amount).replace("元", "");
        press(sure, R.id.tv_sure);
        password(password);
        return total;
    }

    /** 扣款 on a waybill's row of the batch's details. */
    private static void deduct(View row, String amount) {
        click(row.findViewById(R.id.tv_deduction));
        // The latest dialog is the one the deduction button just opened, so this has to follow the
        // click directly.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_amount)).setText(amount);
        press(dialog.getWindow().getDecorView(), R.id.tv_sure);
    }

    private static PopupWindow popup() {
        // This is the application's most recent popup, so callers check it for null and for the
        // expected text before using it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static HomeFragment home(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(0).performClick();
        Screens.waitFor(() -> false, 100);
        return fragment(main, HomeFragment.class);
    }

    // ---------------------------------------------------------------- the stand-in's state

    private static String sn(long waybill) {
        return waybill(waybill).get("sn").getAsString();
    }

    private static JsonObject batch(long id) {
        // The backend returns the batch as a JSON string, which is parsed into an object for field
        // checks.
        return new JsonParser().parse((String) FreightBackend.call("batch", id)).getAsJsonObject();
    }

}
