/*
 * Walks a shipper through the wallet screens. Every test starts from openWallet, which registers a
 * user through the app, has FreightBackend certify it and, if asked, store a payment password,
 * logs out and back in, and opens MyWalletActivity from the self tab. Balances are changed on the
 * backend through recharge and then pulled onto the screen by a refresh. On-screen amounts are
 * compared as two-decimal strings such as "2000.00". The fields main and bankCards hold the
 * screens that openWallet and openBind last reached, so later steps in the same test can return to
 * them. Each test uses its own mobile number.
 */
package com.calbevik.shipper;

import static com.calbevik.shipper.Platform.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.hfdlib.views.PingAnDialog;
import com.calbevik.shipper.modules.login.ui.LoginActivity;
import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.main.ui.SettingActivity;
import com.calbevik.shipper.modules.wallet.ui.BankListActivity;
import com.calbevik.shipper.modules.wallet.ui.BindBankAcitivity;
import com.calbevik.shipper.modules.wallet.ui.ConsumeDetailedActivity;
import com.calbevik.shipper.modules.wallet.ui.ConsumeOrderDetailActivity;
import com.calbevik.shipper.modules.wallet.ui.ConsumeOrderDetailInfoActivity;
import com.calbevik.shipper.modules.wallet.ui.ConsumeOrderItemListActivity;
import com.calbevik.shipper.modules.wallet.ui.ConsumptionDetailsActivity;
import com.calbevik.shipper.modules.wallet.ui.MyAccountActivity;
import com.calbevik.shipper.modules.wallet.ui.MyBankCardActivity;
import com.calbevik.shipper.modules.wallet.ui.MyWalletActivity;
import com.calbevik.shipper.modules.wallet.ui.OilChildAccountActivity;
import com.calbevik.shipper.modules.wallet.ui.OilHistoryActivity;
import com.calbevik.shipper.modules.wallet.ui.OilRechargeActivity;
import com.calbevik.shipper.modules.wallet.ui.RechargeExclusiveAccountActivity;
import com.calbevik.shipper.modules.wallet.ui.RechargeWithdrawalDetailsActivity;
import com.calbevik.shipper.utils.MD5;
import com.calbevik.shipper.utils.UserUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import freight.backend.FreightBackend;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The wallet, bank cards, the oil account, income and expense, settled orders, recharge details, my account. */
public class WalletTest extends AppTest {

    /**
     * PWD is the login password used by register and logIn. PAY is the six-digit payment password:
     * openWallet stores it on the backend in hashed form, and the payment dialogs receive it as
     * plain digits.
     */
    private static final String PWD = "abc12345";
    private static final String PAY = "135790";

    // ---------------------------------------------------------------- jobs

    @Test
    public void walletShowsTheBalanceAndTheSigningSigns() {
        // openWallet returns only once tv_available_amount is non-empty, so the 0.00 values here
        // are a new shipper's loaded balances, not blank text.
        MyWalletActivity wallet = openWallet("13900080001", true);
        assertEquals("0.00", text(wallet, R.id.tv_available_amount));
        assertEquals("0.00", text(wallet, R.id.tv_totalAccount));
        // The signing dialog comes up by itself when this user's wallet opens. It must be a
        // PingAnDialog and it must be showing.
        Dialog signing = ShadowDialog.getLatestDialog();
        assertTrue(signing instanceof PingAnDialog && signing.isShowing());

        click(signing.findViewById(R.id.tv_sure));
        assertTrue(Screens.waitFor(() -> toast().contains("您已完成平安服务协议的签署，后续您可正常进行提现操作"), 5000));
        recharged(wallet, "13900080001", "2000.00");
        assertEquals("2000.00", text(wallet, R.id.tv_totalAccount));
        // After the recharge and refresh, the latest dialog is still that same instance and it is
        // closed, so no second signing dialog appeared.
        assertTrue(ShadowDialog.getLatestDialog() == signing && !signing.isShowing());
    }

    @Test
    public void companyAccountIsBoundAfterTheSmallAmountCheck() {
        MyWalletActivity wallet = openWallet("13900080002", true);
        BindBankAcitivity bind = openBind(wallet);
        requestSmallAmount(bind, "6222020200112233");
        // The backend returns what the bank put into the account: element 0 is the amount typed
        // into et_bank_check, and element 1 is the sequence number typed into et_bank_instruct.
        String[] statement = (String[]) FreightBackend.call("bankSmallAmount", "6222020200112233");
        type(bind, R.id.et_bank_check, statement[0]);
        type(bind, R.id.et_bank_instruct, statement[1]);
        submit(bind);

        assertTrue(Screens.waitFor(bind::isFinishing, 5000));
        assertTrue(toast().contains("添加成功"));
        // The card list that openBind reached is held in a local variable for the wait and the
        // check below.
        MyBankCardActivity shown = bankCards;
        backTo(shown);
        assertTrue(Screens.waitFor(() -> Screens.texts(shown).contains("6222020200112233"), 5000));
        assertTrue(Screens.texts(shown).contains("中国建设银行"));

        press(wallet, R.id.ll_recharge_exclusive_account);
        // follow is only called once wallet has recorded a started activity, because the press
        // alone does not start the screen at once.
        assertTrue(Screens.waitFor(() -> shadowOf(wallet).peekNextStartedActivity() != null, 5000));
        RechargeExclusiveAccountActivity account = follow(wallet, RechargeExclusiveAccountActivity.class);
        assertEquals("平安银行股份有限公司", text(account, R.id.tv_bank));
        assertTrue(text(account, R.id.tv_account_no).startsWith("1588"));
    }

    @Test
    public void oilRechargeLowersTheBalanceAndShowsInHistoryAndIncomeAndExpense() {
        MyWalletActivity wallet = openWallet("13900080004", true);
        recharged(wallet, "13900080004", "1000.00");
        OilRechargeActivity oil = rechargeOil(wallet, "500", PAY);
        assertTrue(Screens.waitFor(oil::isFinishing, 5000));
        assertTrue(toast().contains("充值成功"));
        // The balance was 1000.00 and 500 went to the oil card, so the wallet must show 500.00
        // available and 500.00 on the oil balance.
        assertTrue(Screens.waitFor(() -> "500.00".equals(text(wallet, R.id.tv_available_amount)), 5000));
        assertEquals("500.00", text(wallet, R.id.tv_oil_balance));

        press(wallet, R.id.tv_recharge_history);
        OilHistoryActivity history = follow(wallet, OilHistoryActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(history).contains("¥500.00"), 5000));
        assertTrue(Screens.texts(history).contains("充值成功"));

        press(wallet, R.id.tv_oil_son_account);
        OilChildAccountActivity child = follow(wallet, OilChildAccountActivity.class);
        assertTrue(Screens.waitFor(() -> text(child, R.id.tv_account).startsWith("100011"), 5000));

        ConsumeDetailedActivity detailed = openDetailed(wallet);
        assertTrue(Screens.waitFor(() -> Screens.texts(detailed).contains("油卡充值"), 5000));
        assertEquals("500.00", text(detailed, R.id.tv_pay_sum));
        RecyclerView rows = detailed.findViewById(R.id.recyclerView);
        // The first row is opened. Its details must show an expense (支出) of ¥500.00 and a balance
        // after of ¥500.00, which is 1000.00 − 500.00.
        click(rows.getChildAt(0));
        ConsumptionDetailsActivity details = follow(detailed, ConsumptionDetailsActivity.class);
        assertTrue(Screens.waitFor(() -> "¥500.00".equals(text(details, R.id.tv_amount)), 5000));
        assertEquals("支出", text(details, R.id.tv_flag_enum));
        assertEquals("¥500.00", text(details, R.id.tv_after_balance_amount));
    }

    @Test
    public void theWholeBalanceOf100Point10GoesToTheOilCard() {
        MyWalletActivity wallet = openWallet("13900080012", true);
        // The whole balance is recharged, typed as "100.1" without the trailing zero. Available
        // must then drop to exactly 0.00.
        recharged(wallet, "13900080012", "100.10");
        OilRechargeActivity oil = rechargeOil(wallet, "100.1", PAY);
        assertTrue(Screens.waitFor(oil::isFinishing, 5000));
        assertTrue(toast().contains("充值成功"));
        assertTrue(Screens.waitFor(() -> "0.00".equals(text(wallet, R.id.tv_available_amount)), 5000));
    }

    @Test
    public void aDateFilterNarrowsIncomeAndExpense_aLaterStartClearsTheEndDate() {
        MyWalletActivity wallet = openWallet("13900080005", true);
        // This is a plain recharge with no wallet refresh, because only the income-and-expense
        // screen opened afterwards is checked.
        recharge("13900080005", "2000");
        ConsumeDetailedActivity detailed = openDetailed(wallet);
        assertTrue(Screens.waitFor(() -> Screens.texts(detailed).contains("充值"), 5000));
        assertEquals("2000.00", text(detailed, R.id.tv_income_sum));

        // The end date is set on the current year (the wheel is turned by 0). The start date is
        // then set one year later, past the end date, so the screen clears the end date. With a
        // start a year ahead, the 2000 recharge falls outside the range and the income sum becomes
        // 0.00.
        pickDate(detailed, R.id.rl_end_date, 0);
        assertFalse(text(detailed, R.id.tv_end_date).isEmpty());
        pickDate(detailed, R.id.rl_start_date, 1);

        assertEquals("", text(detailed, R.id.tv_end_date));
        assertTrue(Screens.waitFor(() -> "0.00".equals(text(detailed, R.id.tv_income_sum)), 5000));
        assertFalse(Screens.texts(detailed).contains("充值"));
    }

    @Test
    public void settledOrdersShowTheirPartsAndWaybills_theFreightPaymentItsWaybill_aDateNarrowsThem() {
        MyWalletActivity wallet = openWallet("13900080006", true);
        // paidWaybill runs on the MainActivity that openWallet stored in main. It returns the
        // waybill's sn, which the income-and-expense details must show.
        String sn = paidWaybill(main, PAY);
        press(wallet, R.id.ll_order_info);
        ConsumeOrderDetailActivity orders = follow(wallet, ConsumeOrderDetailActivity.class);
        // The code waits until the paid amount is no longer 0.00 and then reads it. The same
        // figure with ¥ in front must appear on the list, on the order's info total and on the
        // waybill list.
        assertTrue(Screens.waitFor(() -> !"0.00".equals(text(orders, R.id.tv_payment_amount)), 5000));
        String paid = text(orders, R.id.tv_payment_amount);
        assertTrue(Screens.texts(orders).contains("¥" + paid));

        click(((RecyclerView) orders.findViewById(R.id.recyclerView)).getChildAt(0));
        ConsumeOrderDetailInfoActivity info = follow(orders, ConsumeOrderDetailInfoActivity.class);
        assertTrue(Screens.waitFor(() -> ("¥" + paid).equals(text(info, R.id.tv_payment_amount_sum)), 5000));
        click(((RecyclerView) info.findViewById(R.id.recyclerView)).getChildAt(0));
        ConsumeOrderItemListActivity waybills = follow(info, ConsumeOrderItemListActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(waybills).contains("¥" + paid), 5000));
        assertTrue(Screens.texts(waybills).contains("王师傅"));

        ConsumeDetailedActivity detailed = openDetailed(wallet);
        assertTrue(Screens.waitFor(() -> Screens.texts(detailed).contains("运费支付"), 5000));
        click(((RecyclerView) detailed.findViewById(R.id.recyclerView)).getChildAt(0));
        ConsumptionDetailsActivity details = follow(detailed, ConsumptionDetailsActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(details).contains(sn), 5000));

        // The earlier order screen is still alive, so its date filter is driven directly. A start
        // date one year ahead must empty it: the sum is 0.00 and the adapter has no items.
        pickDate(orders, R.id.rl_start_date, 1);
        assertTrue(Screens.waitFor(() -> "0.00".equals(text(orders, R.id.tv_payment_amount)), 5000));
        assertEquals(0, ((RecyclerView) orders.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void rechargeDetailsListTheBankTransfers() {
        MyWalletActivity wallet = openWallet("13900080007", true);
        String sn = recharge("13900080007", "3000");
        press(wallet, R.id.ll_recharge_withdrawal_details);
        RechargeWithdrawalDetailsActivity details = follow(wallet, RechargeWithdrawalDetailsActivity.class);
        // recharge returns the transaction's sn, which the details list shows after 交易单号:.
        assertTrue(Screens.waitFor(() -> Screens.texts(details).contains("交易单号:" + sn), 5000));
        assertTrue(Screens.texts(details).contains("¥3000.00"));
        assertTrue(Screens.texts(details).contains("充值"));
    }

    @Test
    public void myAccountShowsTheUser() {
        MyWalletActivity wallet = openWallet("13900080008", true);
        press(wallet, R.id.ll_mine_account);
        MyAccountActivity account = follow(wallet, MyAccountActivity.class);
        // The middle four digits of the mobile are masked: 13900080008 shows as 139****0008.
        assertEquals("139****0008", text(account, R.id.tv_mobile));
        assertEquals("认证成功", text(account, R.id.tv_auth_status));
    }

    // ---------------------------------------------------------------- error paths

    @Test
    public void aWrongSmallAmountIsRefusedAndNoAccountIsBound() {
        MyWalletActivity wallet = openWallet("13900080003", true);
        BindBankAcitivity bind = openBind(wallet);
        requestSmallAmount(bind, "6222020200114455");
        String[] statement = (String[]) FreightBackend.call("bankSmallAmount", "6222020200114455");
        submit(bind);
        // The first submit has the check fields still empty and must produce the prompt to fill in
        // the amount.
        assertTrue(toast().contains("填写鉴权金额"));

        // This types 0.01 if the bank's amount is 0.00 and 1.00 otherwise, next to the bank's own
        // sequence number. The backend must refuse it and the bind screen must stay open.
        type(bind, R.id.et_bank_check, "0.00".equals(statement[0]) ? "0.01" : "1.00");
        type(bind, R.id.et_bank_instruct, statement[1]);
        submit(bind);
        assertTrue(Screens.waitFor(() -> toast().contains("鉴权金额或鉴权序号错误，请核对银行入账信息"), 5000));
        assertFalse(bind.isFinishing());
        backTo(bankCards);
        // The card list must show 暂无数据 afterwards, meaning no card was bound.
        assertTrue(Screens.waitFor(() -> Screens.texts(bankCards).contains("暂无数据"), 5000));
    }

    @Test
    public void aWrongPaymentPasswordLeavesTheBalance() {
        MyWalletActivity wallet = openWallet("13900080009", true);
        recharged(wallet, "13900080009", "1000.00");
        // "000000" is not PAY. The payment must be refused, the oil screen must stay open, and the
        // balance must still read 1000.00.
        OilRechargeActivity oil = rechargeOil(wallet, "300", "000000");
        assertTrue(Screens.waitFor(() -> toast().contains("支付密码错误"), 5000));
        assertFalse(oil.isFinishing());
        assertEquals("1000.00", text(wallet, R.id.tv_available_amount));
    }

    @Test
    public void withoutAPaymentPasswordTheCardsAskToSetOne() {
        // No payment password is stored here. Pressing the card row must bring up the dialog
        // asking to set one, and no activity may start.
        MyWalletActivity wallet = openWallet("13900080010", false);
        press(wallet, R.id.ll_mine_card);
        assertTrue(Screens.waitFor(() -> Screens.dialogTexts().contains("您还未设置支付密码，是否去设置？"), 5000));
        assertNull(shadowOf(wallet).peekNextStartedActivity());
    }

    @Test
    public void anUncertifiedUserIsAskedToCertify() {
        // This user is registered but never certified through FreightBackend. Pressing 我的钱包 only
        // shows a toast and starts nothing.
        MainActivity main = mainOnSelfTab();
        register(main, "13900080011", PWD);
        press(self(main), R.id.tv_wallet);
        assertTrue(toast().contains("请您完成认证"));
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    // ---------------------------------------------------------------- the user's steps

    private MyBankCardActivity bankCards;
    /**
     * This is the MainActivity of the current test, set by openWallet. paidWaybill uses it.
     */
    private MainActivity main;

    /**
     * A user registered through the app, certified by the platform and logged in again, with a payment password
     * if asked; 我的钱包 on the self tab, once the wallet has loaded.
     */
    private MyWalletActivity openWallet(String mobile, boolean payPassword) {
        main = mainOnSelfTab();
        register(main, mobile, PWD);
        FreightBackend.call("certify", mobile);
        if (payPassword) {
            // The backend receives the value that MD5.encrypt produces from PAY, not the digits.
            // The app's payment dialogs are later given the plain digits.
            FreightBackend.call("walletPassword", mobile, MD5.encrypt(PAY));
        }
        logOut(main);
        logIn(main, mobile);
        press(self(main), R.id.tv_wallet);
        MyWalletActivity wallet = follow(main, MyWalletActivity.class);
        // openWallet returns only after the balance text is filled, so callers see loaded wallet
        // data.
        assertTrue(Screens.waitFor(() -> !text(wallet, R.id.tv_available_amount).isEmpty(), 5000));
        return wallet;
    }

    /** 我的银行卡 (past the password check), then 绑定银行卡. */
    private BindBankAcitivity openBind(MyWalletActivity wallet) {
        press(wallet, R.id.ll_mine_card);
        // Each follow is only called after the previous screen has recorded an activity start,
        // because the press does not start the next screen at once.
        assertTrue(Screens.waitFor(() -> shadowOf(wallet).peekNextStartedActivity() != null, 5000));
        bankCards = follow(wallet, MyBankCardActivity.class);
        press(bankCards, R.id.tv_option);
        assertTrue(Screens.waitFor(() -> shadowOf(bankCards).peekNextStartedActivity() != null, 5000));
        return follow(bankCards, BindBankAcitivity.class);
    }

    /** The account number, 中国建设银行 picked from the bank list, the mobile, then 获取 (the bank's small amount). */
    private void requestSmallAmount(BindBankAcitivity bind, String acctNo) {
        type(bind, R.id.et_bank_num, acctNo);
        press(bind, R.id.tv_bank_account);
        // The intent is peeked, not taken, and kept so that receiveResult below can answer that
        // exact start.
        Intent toBanks = shadowOf(bind).peekNextStartedActivity();
        BankListActivity banks = follow(bind, BankListActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(banks).contains("中国建设银行"), 5000));
        type(banks, R.id.et_search, "建设");
        press(banks, R.id.tv_search);
        // The code waits until the search has dropped 中国银行, so the first row clicked is a match
        // for 建设.
        assertTrue(Screens.waitFor(() -> !Screens.texts(banks).contains("中国银行"), 5000));
        click(((RecyclerView) banks.findViewById(R.id.recyclerView)).getChildAt(0));
        press(banks, R.id.tv_option);
        assertTrue(banks.isFinishing());
        // Robolectric does not pass the finished list's result back here by itself. receiveResult
        // delivers the bank list's result intent to bind for the toBanks start, and this fills
        // tv_bank_account.
        shadowOf(bind).receiveResult(toBanks, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
        assertEquals("中国建设银行", text(bind, R.id.tv_bank_account));
        type(bind, R.id.et_bank_phone, "13900080099");
        press(bind, R.id.tv_bank_check);
        // substring(12) keeps the last four digits of the 16-digit account: for "6222020200112233"
        // the toast must name 2233.
        assertTrue(Screens.waitFor(() -> toast().contains("已向账户尾号" + acctNo.substring(12) + "打款，请查看入账金额和鉴权序号"), 5000));
    }

    /** The bank's transfer into the 充值专用账户 (a new shipper has 0.00), then a pull on the wallet until it shows it. */
    private static void recharged(MyWalletActivity wallet, String mobile, String amount) {
        recharge(mobile, amount);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) wallet.findViewById(R.id.smart)).autoRefresh();
        assertTrue(Screens.waitFor(() -> amount.equals(text(wallet, R.id.tv_available_amount)), 5000));
    }

    /** 油卡充值: the amount, 确定, then the payment password in the app's dialog. */
    private OilRechargeActivity rechargeOil(MyWalletActivity wallet, String amount, String password) {
        press(wallet, R.id.ll_oil_recharge);
        OilRechargeActivity oil = follow(wallet, OilRechargeActivity.class);
        // The oil screen must show the same available amount as the wallet, and submit must be
        // enabled once an amount is typed.
        assertEquals(text(wallet, R.id.tv_available_amount), text(oil, R.id.tv_all_money));
        type(oil, R.id.et_money, amount);
        assertTrue(oil.findViewById(R.id.tv_submit).isEnabled());
        submit(oil);
        // The digits go into the app's payment dialog. Success or failure is left to the caller to
        // check.
        password(password);
        return oil;
    }

    /**
     * This opens the income-and-expense screen from the wallet row.
     */
    private ConsumeDetailedActivity openDetailed(MyWalletActivity wallet) {
        press(wallet, R.id.ll_consume_detailed);
        return follow(wallet, ConsumeDetailedActivity.class);
    }

    /** Opens the date picker, turns its year wheel by {@code years} and confirms (完成). */
    private static void pickDate(Activity activity, int field, int years) {
        press(activity, field);
        List<NumberPicker> wheels = new ArrayList<>();
        // Every visible NumberPicker in the window is collected, and the first one found is taken
        // as the year wheel. The 500 ms that pass after 完成 let the screen reload with the new
        // date.
        collect(activity.getWindow().getDecorView(), wheels);
        NumberPicker year = wheels.get(0);
        turn(year, year.getValue() + years);
        press(activity, R.id.tv_finish);
        Screens.waitFor(() -> false, 500);
    }

    private static void collect(View view, List<NumberPicker> out) {
        // A NumberPicker is itself a ViewGroup. The else-if keeps the search from descending into
        // its inner views, and isShown skips wheels that are hidden.
        if (view instanceof NumberPicker && view.isShown()) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** MainActivity after the privacy agreement, on its 我的 tab. */
    private MainActivity mainOnSelfTab() {
        // Setting the user status to false before launch means MainActivity comes up with the
        // agreement already given. In StartTest, clicking 同意 is what sets it false.
        UserUtils.getInstance().setUserStatus(false);
        MainActivity main = launch(MainActivity.class, new Intent());
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(3).performClick();
        // The fourth item of the bottom navigation (index 3) is tapped, and 100 ms pass so the tab
        // can switch.
        Screens.waitFor(() -> false, 100);
        return main;
    }

    /** 设置 on the self tab, then 退出登录. */
    private void logOut(MainActivity main) {
        tapRow(main, "设置");
        SettingActivity setting = follow(main, SettingActivity.class);
        press(setting, R.id.tv_logout);
        // The logout counts as complete once the settings screen finishes.
        assertTrue(Screens.waitFor(setting::isFinishing, 5000));
    }

    /** 登录 on the self tab with the password. */
    private void logIn(MainActivity main, String mobile) {
        press(self(main), R.id.tv_login);
        LoginActivity login = follow(main, LoginActivity.class);
        assertTrue(Screens.waitFor(() -> login.findViewById(R.id.rl_pwdLogin).getVisibility() == View.VISIBLE, 5000));
        press(login, R.id.rl_pwdLogin);
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_Pwd, PWD);
        press(login, R.id.rl_select);
        submit(login);
        // The login counts as complete once the login screen finishes, and UserUtils must then
        // hold user info.
        assertTrue(Screens.waitFor(login::isFinishing, 5000));
        assertNotNull(UserUtils.getInstance().getUserInfo());
    }

}
