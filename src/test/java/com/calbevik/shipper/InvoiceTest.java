/*
 * Robolectric tests that walk the invoice screens through taps and typing, reached from the self
 * tab's 申请开票 entry through manage. The backend state comes from Platform calls and from the same
 * order-item requests the app sends: readyToInvoice saves the header and mail address on their
 * screens, then publishes one order and pays each of its waybills. listOf, preview and submit
 * follow in that order: they build a list of waybills, open the preview of its invoice and submit
 * it into the history. Every request is asynchronous, so each step waits on a toast, a row count
 * or a text before the next step starts.
 */
package com.calbevik.shipper;

import static com.calbevik.shipper.Platform.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.shipper.modules.main.ui.InvoiceManageActivity;
import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.main.ui.SetUpInvoicingNewsActivity;
import com.calbevik.shipper.modules.order.ui.DetailedListActivity;
import com.calbevik.shipper.modules.order.ui.InvoiceCreateOrderActivity;
import com.calbevik.shipper.modules.order.ui.InvoiceDetailsListActivity;
import com.calbevik.shipper.modules.order.ui.InvoiceManageListActivity;
import com.calbevik.shipper.modules.order.ui.InvoiceOrderDetailsListActivity;
import com.calbevik.shipper.modules.order.ui.InvoiceOrderListActivity;
import com.calbevik.shipper.modules.order.ui.InvoicePreviewActivity;
import com.calbevik.shipper.modules.self.ui.InvoiceDetailsActivity;
import com.calbevik.shipper.modules.self.ui.InvoiceResultActivity;
import com.calbevik.shipper.modules.self.ui.MailAddressInfoActivity;
import com.calbevik.shipper.utils.MD5;
import com.calbevik.shipper.utils.UserUtils;
import com.google.gson.JsonObject;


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

/**
 * Invoice management and its header info, the lists to invoice, preview and submit, the history and the
 * bill's withdrawal, statements and their payment. The waybills come from orders published as the H5 page does, a
 * driver's application agreed, loaded and unloaded in the drivers' app, then paid with the app's calls: settled
 * (with the platform's service fee) or paid at the receipt review (the driver's freight only).
 * Each waybill: freight 50 × 31.88 t = 1594.00; with the order's 6.6% service rate the price with tax is 1699.20, of
 * which 1558.90 without the 9% VAT and 140.30 tax; a statement still owes the fee of 105.20 of one paid at receipt.
 */
public class InvoiceTest extends AppTest {

    /**
     * Login password for each account made here.
     */
    private static final String PWD = "abc12345";
    /**
     * Six-digit payment password, sent as its MD5 hash in the payment calls.
     */
    private static final String PAY = "246810";
    /**
     * Path prefix of the order-item requests that readyToInvoice posts to pay waybills.
     */
    private static final String ITEM = "order-center-server/app/clientOrderItem/";

    // ---------------------------------------------------------------- jobs

    @Test
    public void headerInfoIsSavedAndShownAgainAndTheEntriesAskForWhatIsMissing() {
        // Certified but with no payment set up, since only the header form and the entries are
        // used.
        MainActivity main = certifiedShipper("13900100001", PWD);
        InvoiceManageActivity manage = manage(main);

        // 申请开票 with nothing set up: the check sends the user to the header form first
        openInvoice(manage, R.id.rl_open_invoice);
        // The check runs on the server after 我知道了, so the toast is waited for.
        assertTrue(Screens.waitFor(() -> toast().contains("请先设置开票信息"), 5000));
        SetUpInvoicingNewsActivity info = follow(manage, SetUpInvoicingNewsActivity.class);
        fillHeader(info);
        assertTrue(toast().contains("保存成功"));

        // rl_frim_info reopens the header form, which loads the saved values asynchronously.
        press(manage, R.id.rl_frim_info);
        SetUpInvoicingNewsActivity again = follow(manage, SetUpInvoicingNewsActivity.class);
        // The head name arriving means the form has loaded; the other fields are read straight
        // after.
        assertTrue(Screens.waitFor(() -> "天津百川物流有限公司".equals(text(again, R.id.et_head_name)), 5000));
        assertEquals("91120101MA00000001", text(again, R.id.et_duty_num));
        assertEquals("天津市和平区南京路 9 号 022-23300000", text(again, R.id.et_address_phone));
        assertEquals("工商银行天津分行 0302 0000 0000 0001", text(again, R.id.et_bank_account));

        // then the mail address, then the lists; 开票记录 opens the history
        openInvoice(manage, R.id.rl_open_invoice);
        // With the header saved, the same entry now asks for the mail address.
        assertTrue(Screens.waitFor(() -> toast().contains("请先设置邮寄地址"), 5000));
        fillMail(follow(manage, MailAddressInfoActivity.class));
        // Both set up: the third try opens the lists.
        openInvoice(manage, R.id.rl_open_invoice);
        follow(manage, InvoiceOrderListActivity.class);
        openInvoice(manage, R.id.rl_invoice_history);
        follow(manage, InvoiceManageListActivity.class);
    }

    @Test
    public void aListIsMadeAWaybillRemovedAndTheInvoiceSubmittedShownAndWithdrawn() {
        MainActivity main = payingShipper("13900100002", PWD, PAY);
        // Two waybills at 50 a ton, the first settled with its fee and the second paid at the
        // receipt review.
        InvoiceManageActivity manage = readyToInvoice(main, 2, true, 50);
        // 1359.36 is 2 × 679.68, the oil share of two waybills at 50 a ton; all is true so both go
        // into the list.
        InvoiceOrderListActivity lists = listOf(manage, "1359.36", true);

        // 清单详情: the list's two waybills; one is taken out again
        RecyclerView rows = lists.findViewById(R.id.recyclerView);
        click(rows.getChildAt(0));
        InvoiceOrderDetailsListActivity details = follow(lists, InvoiceOrderDetailsListActivity.class);
        RecyclerView waybills = details.findViewById(R.id.recyclerView);
        // The list's details are loaded asynchronously, so the row count is waited for.
        assertTrue(Screens.waitFor(() -> waybills.getChildCount() == 2, 5000));
        // 3398.40 is 2 × 1699.20, the price with tax of both waybills.
        assertEquals("¥ 3398.40", text(details, R.id.tv_all_invoice_amout));
        click(waybills.getChildAt(0).findViewById(R.id.tv_del));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertTrue(Screens.waitFor(() -> toast().contains("删除成功"), 5000));
        assertTrue(Screens.waitFor(() -> waybills.getChildCount() == 1, 5000));
        // After the removal only one waybill's 1699.20 is left.
        assertEquals("¥ 1699.20", text(details, R.id.tv_all_invoice_amout));

        InvoicePreviewActivity preview = preview(lists);
        assertEquals("天津百川物流有限公司", text(preview, R.id.tv_ther_name));
        assertEquals("天津路通网络货运有限公司", text(preview, R.id.tv_we_name));
        // 1558.90 is 1699.20 / 1.09 rounded, and the tax is 1699.20 − 1558.90 = 140.30.
        assertEquals("金额：1558.90", text(preview, R.id.tv_amout));
        assertEquals("税额：140.30", text(preview, R.id.tv_tax_amount));
        assertEquals("小写：1699.20", text(preview, R.id.tv_lower));
        // tv_cap holds 1699.20 written in Chinese capital numerals.
        assertEquals("壹仟陆佰玖拾玖元贰角整", text(preview, R.id.tv_cap));
        assertTrue(Screens.texts(preview).contains("9%"));
        submit(preview, "运费");
        InvoiceManageListActivity history = follow(preview, InvoiceManageListActivity.class);
        RecyclerView bills = history.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> bills.getChildCount() == 1, 5000));
        // The history row shows the amount without tax.
        assertTrue(Screens.texts(bills.getChildAt(0)).contains("¥1558.90"));

        click(bills.getChildAt(0));
        InvoiceDetailsListActivity bill = follow(history, InvoiceDetailsListActivity.class);
        // The bill is pending invoicing right after submission.
        assertTrue(Screens.waitFor(() -> "开票状态：待开票".equals(text(bill, R.id.tv_status)), 5000));
        assertTrue(Screens.texts(bill).contains("¥ 1699.20"));
        press(bill, R.id.iv_menu);
        // tapMenu picks 撤回 from the menu that iv_menu opens; the dialog's own 撤回 then confirms it.
        tapMenu("撤回");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "撤回");
        assertTrue(Screens.waitFor(() -> toast().contains("撤回成功"), 5000));
        // A withdrawn bill goes back to pending submission, and its button to submit again
        // appears.
        assertTrue(Screens.waitFor(() -> "开票状态：待提交".equals(text(bill, R.id.tv_status)), 5000));
        assertTrue(Screens.texts(bill).contains("提交开票"));
        // submit on the bill screen opens a new preview rather than submitting at once.
        submit(bill);
        InvoicePreviewActivity draft = follow(bill, InvoicePreviewActivity.class);
        assertTrue(Screens.waitFor(() -> text(draft, R.id.tv_lower).startsWith("小写"), 5000));
        press(draft, R.id.iv_menu);
        // iv_menu on that preview opens the bill's details again, this time read-only.
        InvoiceDetailsListActivity readOnly = follow(draft, InvoiceDetailsListActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(readOnly).contains("¥ 1699.20"), 5000));
        // The read-only details hide the button for adding waybills.
        assertEquals(View.GONE, readOnly.findViewById(R.id.tv_add_invoice).getVisibility());
    }

    @Test
    public void aListOfAllTheInvoiceableOilIsChosenAndPreviewed() {
        MainActivity main = payingShipper("13900100006", PWD, PAY);
        // At 35 a ton the oil share is 2 × 475.78 = 951.56, an amount that a double holds as a little less.
        InvoiceOrderListActivity lists = listOf(readyToInvoice(main, 2, true, 35), "951.56", true);
        InvoicePreviewActivity preview = preview(lists);
        // At 35 a ton each waybill is 35 × 31.88 = 1115.80, which with the 6.6% rate is 1189.44,
        // and two make 2378.88; without the 9% VAT that is 2182.46, with 196.42 tax.
        assertEquals("金额：2182.46", text(preview, R.id.tv_amout));
        assertEquals("税额：196.42", text(preview, R.id.tv_tax_amount));
        assertEquals("小写：2378.88", text(preview, R.id.tv_lower));
    }

    @Test
    public void aStatementIsPaidWithThePaymentPassword() {
        MainActivity main = payingShipper("13900100003", PWD, PAY);
        // Neither waybill is settled first, so both are paid at the receipt review and each still
        // owes its fee.
        InvoiceManageActivity manage = readyToInvoice(main, 2, false, 50);
        // all is false: only the first waybill goes into the list, though the oil amount shown
        // counts both waybills.
        submit(preview(listOf(manage, "1359.36", false)), "运费");
        // The wallet balance is read from the platform before paying, to check the exact deduction
        // later.
        BigDecimal before = balance("13900100003");

        // Nothing in the app starts the statements' host: it is opened as InvoiceResultFragmentAdapter implies.
        InvoiceResultActivity statements = launch(InvoiceResultActivity.class, new Intent(main, InvoiceResultActivity.class));
        assertTrue(Screens.waitFor(() -> Screens.texts(statements).contains("开票中"), 5000));
        // 105.20 is the fee of a waybill paid at receipt: 1699.20 − 1594.00.
        assertTrue(Screens.texts(statements).contains("105.20"));
        // The view pager holds a list per tab; firstShown gives the RecyclerView on the visible
        // page.
        RecyclerView statementRows = firstShown(statements.findViewById(R.id.viewpager));
        click(statementRows.getChildAt(0));
        InvoiceDetailsActivity waybills = follow(statements, InvoiceDetailsActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(waybills).contains("¥1699.20"), 5000));
        assertTrue(Screens.texts(waybills).contains("煤炭"));
        // 申请开票 on the statements opens the statement rows that are paid below.
        clickText(statements.getWindow().getDecorView(), "申请开票");
        DetailedListActivity rows = follow(statements, DetailedListActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(rows).contains("待结算"), 5000));

        // A wrong password first: the payment is refused and the row stays unsettled.
        payRow(rows, "135790");
        assertTrue(Screens.waitFor(() -> toast().contains("支付密码错误"), 5000));
        payRow(rows, PAY);
        assertTrue(Screens.waitFor(() -> toast().contains("结算成功"), 5000));
        assertTrue(Screens.waitFor(() -> Screens.texts(rows).contains("已结算"), 5000));
        // BigDecimal equality also compares scale, so the balance must come back with two decimals
        // for this to hold.
        assertEquals(before.subtract(new BigDecimal("105.20")), balance("13900100003"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void theHeaderFormWantsAHeadNameAndADutyNumber() {
        MainActivity main = certifiedShipper("13900100004", PWD);
        InvoiceManageActivity manage = manage(main);
        press(manage, R.id.rl_frim_info);
        SetUpInvoicingNewsActivity info = follow(manage, SetUpInvoicingNewsActivity.class);
        // Only the duty number filled: the head name is checked first.
        type(info, R.id.et_duty_num, "91120101MA00000001");
        submit(info);
        assertTrue(toast().contains("请输入发票抬头"));
        type(info, R.id.et_head_name, "天津百川物流有限公司");
        // Clearing the duty number while the head name is set shows the second check.
        type(info, R.id.et_duty_num, "");
        submit(info);
        assertTrue(toast().contains("请输入税号"));
        // A failed check keeps the form open.
        assertFalse(info.isFinishing());
    }

    @Test
    public void aWaybillDateSearchKeepsTheDaysChosen() {
        // a day of this month that is not today, when the waybill was made
        String day = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH) == 1 ? "2" : "1";
        MainActivity main = payingShipper("13900100005", PWD, PAY);
        // A single waybill, paid at the receipt review, made today.
        InvoiceManageActivity manage = readyToInvoice(main, 1, false, 50);
        openInvoice(manage, R.id.rl_open_invoice);
        InvoiceOrderListActivity lists = follow(manage, InvoiceOrderListActivity.class);
        press(lists, R.id.iv_menu);
        InvoiceCreateOrderActivity create = follow(lists, InvoiceCreateOrderActivity.class);
        RecyclerView rows = create.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> rows.getChildCount() == 1, 5000));

        // 运单时间, then that day in the calendar: the waybill, made today, is not in it
        press(create, R.id.tv_search_type);
        // The visible text 运单时间 sits in the search-type popup; its parent row takes the click.
        click((View) shown(create.getWindow().getDecorView(), "运单时间").getParent());
        // Gives the popup 900 ms to close and the search type to change before the date field is
        // pressed.
        Screens.waitFor(() -> false, 900);
        press(create, R.id.et_search);
        View calendar = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(shown(calendar, day));
        // The same day tapped twice, which the test treats as a span of that one day.
        click(shown(calendar, day));
        press(calendar, R.id.confirm);
        // The waybill was made today, so a span of another day lists nothing.
        assertTrue(Screens.waitFor(() -> rows.getChildCount() == 0, 5000));
        String days = text(create, R.id.et_search);
        // The field ends with "." and the day, e.g. ".1".
        assertTrue(days, days.endsWith("." + day));

        // Searching again must keep the chosen span rather than reset it.
        press(create, R.id.tv_search);
        Screens.waitFor(() -> false, 1000);
        assertEquals(0, rows.getChildCount());
        assertEquals(days, text(create, R.id.et_search));
    }

    // ---------------------------------------------------------------- the user's steps

    /** The visible TextView under {@code root} that shows {@code text}. */
    private static View shown(View root, String text) {
        // An invisible or gone view hides its whole subtree, so its children are not searched.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text must match exactly; the first match in depth-first child order wins.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when no visible TextView shows the text; callers that click the result fail on that
        // null.
        return null;
    }

    private InvoiceManageActivity manage(MainActivity main) {
        // tv_apply_ticket on the self tab opens invoice management.
        press(self(main), R.id.tv_apply_ticket);
        return follow(main, InvoiceManageActivity.class);
    }

    /** 申请开票 or 开票记录, then the notice's 我知道了: the check whose answer opens the next screen. */
    private static void openInvoice(InvoiceManageActivity manage, int entry) {
        press(manage, entry);
        // The notice must be acknowledged before the check runs; peek leaves the started intent
        // for the caller's follow.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");
        assertTrue(Screens.waitFor(() -> shadowOf(manage).peekNextStartedActivity() != null, 5000));
    }

    private static void fillHeader(SetUpInvoicingNewsActivity info) {
        type(info, R.id.et_head_name, "天津百川物流有限公司");
        type(info, R.id.et_duty_num, "91120101MA00000001");
        type(info, R.id.et_address_phone, "天津市和平区南京路 9 号 022-23300000");
        type(info, R.id.et_bank_account, "工商银行天津分行 0302 0000 0000 0001");
        // Saving closes the form once the server accepts it, which the wait below relies on.
        submit(info);
        assertTrue(Screens.waitFor(info::isFinishing, 5000));
    }

    private static void fillMail(MailAddressInfoActivity mail) {
        type(mail, R.id.et_contact_name, "钱会计");
        type(mail, R.id.et_contact_phone, "13900100901");
        // tv_address opens the region picker; its 确定 appears once the regions have loaded and
        // accepts the preselected one.
        press(mail, R.id.tv_address);
        assertTrue(Screens.waitFor(() -> Screens.texts(mail).contains("确定"), 5000));
        clickText(mail.getWindow().getDecorView(), "确定");
        type(mail, R.id.et_detail_address, "东直门南大街 1 号");
        // Saving closes the screen once the address is stored.
        press(mail, R.id.tv_save_address);
        assertTrue(Screens.waitFor(mail::isFinishing, 5000));
    }

    /**
     * Header info and mail address set on their screens, a payment password, a bank transfer into the wallet, and
     * {@code waybills} unloaded waybills at {@code freight} a ton paid at the receipt review, but the first settled if
     * {@code settleFirst}.
     */
    private InvoiceManageActivity readyToInvoice(MainActivity main, int waybills, boolean settleFirst, int freight) {
        // Header info and mail address are set through their screens first, as the entries
        // require.
        InvoiceManageActivity manage = manage(main);
        press(manage, R.id.rl_frim_info);
        fillHeader(follow(manage, SetUpInvoicingNewsActivity.class));
        press(manage, R.id.rl_send_address);
        assertTrue(Screens.waitFor(() -> shadowOf(manage).peekNextStartedActivity() != null, 5000));
        fillMail(follow(manage, MailAddressInfoActivity.class));
        // One order at freight a ton; each waybill comes from a different driver, 13700000001,
        // 13700000002 and so on.
        long order = publish(0, 0, freight);
        for (int i = 0; i < waybills; i++) {
            long id = unloaded(order, "1370000000" + (i + 1));
            // The platform's amount string is sent back as it is, so the payment matches the
            // waybill to the cent.
            String amount = waybill(id).get("amount").getAsString();
            JsonObject pay = new JsonObject();
            pay.addProperty(String.valueOf(id), amount);
            if (i == 0 && settleFirst) {
                // 确认支付 on the settlement screen: its sums, then the payment with the password
                JsonObject sums = new JsonObject();
                sums.add("itemMap", pay);
                sums.addProperty("grade", "1");
                JsonObject sure = new JsonObject();
                // The settlement's real pay comes from the sums request and is passed back
                // unchanged to surePay, with the hashed payment password.
                sure.addProperty("realPay", post(ITEM + "getOrderItemSumInfos", sums).getAsJsonObject("data").get("realPay").getAsString());
                sure.add("orderItemPayMap", pay);
                sure.addProperty("grade", "1");
                sure.addProperty("payPassword", MD5.encrypt(PAY));
                post(ITEM + "surePay", sure);
            } else {
                // 确认收货 on the receipt review
                JsonObject receipt = new JsonObject();
                receipt.addProperty("orderItemId", id);
                receipt.addProperty("amount", amount);
                receipt.addProperty("password", MD5.encrypt(PAY));
                // The receipt review pays the driver's freight only, leaving the platform's fee to
                // a statement.
                post(ITEM + "confirmReceipt", receipt);
            }
        }
        // The platform must list exactly as many waybills for the user as were made.
        assertEquals(waybills, waybills(UserUtils.getInstance().getUserInfo().getMobile()).size());
        return manage;
    }

    /**
     * 申请开票 → the lists; + → every settled waybill (or the first) chosen into a new list, with the oil share that the
     * waybills bring shown; back on the lists, which show the new one.
     */
    private InvoiceOrderListActivity listOf(InvoiceManageActivity manage, String oil, boolean all) {
        openInvoice(manage, R.id.rl_open_invoice);
        InvoiceOrderListActivity lists = follow(manage, InvoiceOrderListActivity.class);
        press(lists, R.id.iv_menu);
        InvoiceCreateOrderActivity create = follow(lists, InvoiceCreateOrderActivity.class);
        // The selection loads asynchronously, so rows are waited for before the oil share is read.
        assertTrue(Screens.waitFor(() -> ((RecyclerView) create.findViewById(R.id.recyclerView)).getChildCount() > 0, 5000));
        // The oil share shows what the settled waybills bring, e.g. 1359.36 for two at 50 a ton.
        assertTrue(Screens.waitFor(() -> text(create, R.id.tv_can_ticket_money).equals("可开票油费金额：" + oil + "元"), 5000));
        if (all) {
            // tv_selected chooses every row; otherwise only the first row is ticked through its
            // waybill number.
            press(create, R.id.tv_selected);
        } else {
            click(((RecyclerView) create.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tv_order_item_sn));
        }
        submit(create);
        assertTrue(Screens.waitFor(create::isFinishing, 5000));
        assertTrue(toast().contains("操作成功"));
        // The lists must show exactly one list, the new one.
        assertTrue(Screens.waitFor(() -> ((RecyclerView) lists.findViewById(R.id.recyclerView)).getChildCount() == 1, 5000));
        return lists;
    }

    /** The list chosen, 提交 → the preview of its invoice. */
    private InvoicePreviewActivity preview(InvoiceOrderListActivity lists) {
        RecyclerView rows = lists.findViewById(R.id.recyclerView);
        // Gives the lists 300 ms to settle before the first row is chosen.
        Screens.waitFor(() -> false, 300);
        // Tapping the order number chooses the list; submit then opens its preview.
        click(rows.getChildAt(0).findViewById(R.id.tv_order_sn));
        submit(lists);
        InvoicePreviewActivity preview = follow(lists, InvoicePreviewActivity.class);
        // The 小写 line means the preview's amounts have arrived.
        assertTrue(Screens.waitFor(() -> text(preview, R.id.tv_lower).startsWith("小写"), 5000));
        return preview;
    }

    /** 纸质, 需要清单, a remark, 提交: 提交成功 and the history opens. */
    private static void submit(InvoicePreviewActivity preview, String remark) {
        // Paper invoice and list wanted are chosen before the remark, then 提交.
        click(preview.findViewById(R.id.rb_paper));
        click(preview.findViewById(R.id.rb_need));
        type(preview, R.id.et_mark, remark);
        press(preview, R.id.tv_submit);
        assertTrue(Screens.waitFor(() -> toast().contains("提交成功"), 5000));
    }

    /** 结算 on the statement's row, then the six digits in the payment dialog. */
    private static void payRow(DetailedListActivity rows, String password) {
        RecyclerView list = rows.findViewById(R.id.recyclerView);
        // 结算 is the first row's tv_submit; password then enters the six digits into the dialog it
        // opens.
        click(list.getChildAt(0).findViewById(R.id.tv_submit));
        password(password);
    }

    private static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(index).performClick();
        Screens.waitFor(() -> false, 300);
    }

    // ---------------------------------------------------------------- the others' steps and the stand-in's state

}
