/*
 * Shows the user's wallet: balances, locked and oil amounts, and links to account, card, detail
 * and recharge screens. The presenter loads wallet info on start and on each pull-to-refresh, and
 * each non-null result updates the cached fields and views. It then asks for the signing status
 * and shows the signing dialog if it is not yet signed. The bank-card and recharge-account entries
 * first pass a wallet-password check, whose callback either opens the target or prompts the user
 * to set a password. A successful return from the oil recharge screen starts a refresh, so the
 * balances reload.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.hfdlib.views.PingAnDialog;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.modules.main.ui.WebViewActivity;
import com.calbevik.shipper.modules.wallet.bean.AccountSignPaJst;
import com.calbevik.shipper.modules.wallet.bean.BankCardBean;
import com.calbevik.shipper.modules.wallet.bean.WalletInfoBean;
import com.calbevik.shipper.modules.wallet.contract.MyWalletContract;
import com.calbevik.shipper.modules.wallet.presenter.MyWalletPresenter;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.IntentUtils;
import com.calbevik.shipper.utils.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 我的钱包页面
 */
public class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements MyWalletContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_totalAccount)
    TextView tvTotalAccount;
    @BindView(R.id.tv_amount_lock)
    TextView tvAmountLock;
    @BindView(R.id.tv_available_amount)
    TextView tvAvailableAmount;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_oil_balance)
    TextView tvOilBalance;
    @BindView(R.id.tv_ticket_money)
    TextView tvTicketMoney;
    @BindView(R.id.tv_recharge_history)
    TextView tvRechargeHistory;
    @BindView(R.id.tv_oil_son_account)
    TextView tvOilSonAccount;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    /**
     * Available balance from the last non-null wallet load; it stays 0 until one arrives and is
     * the amount handed to the oil recharge screen.
     */
    private double availableAmount;
    /**
     * Last non-null wallet info, passed whole to the recharge-account screen.
     */
    private WalletInfoBean walletInfoBean;
    /**
     * Empty until a wallet load supplies it; queryBankCardListSuccess refuses to open the recharge
     * account screen while it is null or empty.
     */
    private String subSmartNo;
    /**
     * Assigned in initListener, so a click on the oil recharge entry relies on that having run.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ivReturn.setImageDrawable(getResources().getDrawable(R.drawable.ic_return));
        tvTitle.setText(getString(R.string.SelfItemWallet));
        tvTitle.setTextColor(getResources().getColor(R.color.black));
        ivMenu.setVisibility(View.GONE);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // The status view starts in its loading state, and initData then requests the first load.
        mMultipleStatusView.showLoading();
    }

    @Override
    protected void initData() {
        // The first load passes true, while pull-to-refresh passes false.
        mPresenter.getWalletInfo(true);
    }

    @Override
    protected void initListener() {
        smart.setEnableRefresh(true);
        smart.setOnRefreshListener(refreshLayout ->
                mPresenter.getWalletInfo(false));
        // Only RESULT_OK reloads the wallet; a cancelled or failed recharge leaves the shown
        // balances as they were.
        intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        // autoRefresh plays the refresh animation and fires the refresh listener,
                        // which calls getWalletInfo(false).
                        smart.autoRefresh();
                    }
                }
        );
    }

    /**
     * Routes every bound click by view id; the card and recharge-account entries go through the
     * password check instead of opening a screen directly.
     */
    @OnClick({R.id.iv_return, R.id.ll_mine_account, R.id.ll_consume_detailed, R.id.ll_mine_card, R.id.ll_recharge_withdrawal_details, R.id.ll_order_info, R.id.ll_recharge_exclusive_account, R.id.tv_recharge_history, R.id.tv_oil_son_account, R.id.ll_oil_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_oil_recharge://跳转至充值界面
                // Launched through the result launcher rather than startActivity so that the
                // result callback can trigger a refresh.
                intentActivityResultLauncher.launch(new Intent(this, OilRechargeActivity.class)
                        .putExtra("intent_string", availableAmount));
                break;

            case R.id.ll_mine_account://跳转到我的账户
                startActivity(new Intent(this, MyAccountActivity.class));
                break;

            case R.id.ll_consume_detailed://跳转到运费消费明细
                startActivity(new Intent(this, ConsumeDetailedActivity.class));
                break;

            case R.id.ll_order_info://跳转到订单合同信息
                startActivity(new Intent(this, ConsumeOrderDetailActivity.class));
                break;

            case R.id.ll_recharge_withdrawal_details://跳转到充提明细
                startActivity(new Intent(this, RechargeWithdrawalDetailsActivity.class));
                break;

            case R.id.ll_recharge_exclusive_account://跳转到充值专用账户
                // The type code comes back in chekUserWalletPasswordSuccess: 2 means the recharge
                // account and 1 means the bank-card list.
                mPresenter.chekUserWalletPassword(2, false);
                break;

            case R.id.ll_mine_card://跳转我的银行卡
                mPresenter.chekUserWalletPassword(1, false);
                break;

            case R.id.iv_return:
                finish();
                break;

            case R.id.tv_recharge_history://充值记录
                startActivity(new Intent(this, OilHistoryActivity.class));
                break;

            case R.id.tv_oil_son_account://油子账户
                startActivity(new Intent(this, OilChildAccountActivity.class));
                break;
            default:
        }
    }

    @Override
    public void getWalletInfoSuccess(WalletInfoBean walletInfoBean) {
        // A null result keeps the previous values and skips the signing check, but the refresh
        // indicator is still stopped below.
        if (walletInfoBean != null) {
            this.walletInfoBean = walletInfoBean;
            this.subSmartNo = walletInfoBean.getSubSmartNo();
            this.availableAmount = walletInfoBean.getAvailableAmount();
            tvAvailableAmount.setText(DecimalUtils.format(walletInfoBean.getAvailableAmount()));
            tvTotalAccount.setText(DecimalUtils.format(walletInfoBean.getTotleAmount()));
            tvAmountLock.setText(DecimalUtils.format(walletInfoBean.getLockAmount(), "元"));
            tvOilBalance.setText(DecimalUtils.format(walletInfoBean.getOilAmout()));
            tvTicketMoney.setText("可开票油费金额：" + DecimalUtils.format(walletInfoBean.getBillOilMoney()));

            // Each successful load, including every pull-to-refresh, asks for the signing status
            // again, so the dialog can show again until the user signs.
            mPresenter.getAccountSignPaJst(false);
        }
        // Runs on both branches so that the pull-to-refresh spinner never stays open.
        smart.finishRefresh();
    }

    @Override
    public void getAccountSignPaJstSuccess(AccountSignPaJst accountSign) {
        // Only an explicit false flag opens the dialog; a null status object shows nothing.
        if (accountSign != null && !accountSign.isFlag())
            showDialogPrivacyProtocol("");
    }

    @Override
    public void chekUserWalletPasswordSuccess(int type, boolean istrue) {
        // If the password is not set, neither screen opens and the user is only shown the
        // set-password prompt.
        if (istrue) {
            if (type == 1) {
                //跳转到我的银行卡
                startActivity(new Intent(this, MyBankCardActivity.class));
            } else if (type == 2) {
                //跳转到充值专用账户
                mPresenter.getBankList(true);
            }
        } else {
            //弹出框提醒去设置密码
            IntentUtils.dialogSetPassWord(this);
        }
    }

    @Override
    public void queryBankCardListSuccess(List<BankCardBean> bankCards) {
        // With no bound card, the user is offered the bind screen and the recharge account is not
        // opened.
        if (bankCards.size() == 0) {//没有绑定银行卡时，提示先去绑定
            new DialogBuilder(this)
                    .hideTitle()
                    .message("请先绑定企业银行账户")
                    .setMessageSize(16)
                    .sureText("确定")
                    .cancelText("取消")
                    .setSureOnClickListener(v ->
                            startActivity(new Intent(MyWalletActivity.this, BindBankAcitivity.class)))
                    .build().show();
        } else {
            // Guards against a click that arrives before a wallet load has supplied the
            // sub-account number.
            if (M.checkNullEmpty(subSmartNo)) {
                ToastUtil.show("信息获取失败,请稍后重试", this);
                return;
            }
            // Sends the whole cached wallet info, not only the sub-account number.
            startActivity(new Intent(this, RechargeExclusiveAccountActivity.class)
                    .putExtra("intent_string", walletInfoBean));
        }
    }

    /**
     * 弹出签约协议对话框
     */
    public void showDialogPrivacyProtocol(String MSG) {
        // The message argument goes straight to the dialog; every call in this class passes an
        // empty string.
        PingAnDialog dialog = new PingAnDialog(this, MSG);
        dialog.setOnDialogListener(new PingAnDialog.OnDialogClickListener() {
            @Override
            public void onUserProtocol() {
                startActivity(new Intent(MyWalletActivity.this, WebViewActivity.class)
                        .putExtra("intent_type", Constants.WEB_PINGAN_POLICY));
            }

            @Override
            public void onPrivacyProtocol() {
                startActivity(new Intent(MyWalletActivity.this, WebViewActivity.class)
                        .putExtra("intent_type", Constants.WEB_PINGAN_POLICY));
            }

            @Override
            public void onSure() {
                // Sub-accounts only get a notice, and only a main account sends the signing
                // request, which pingAnSignSuccess confirms.
                if (UserUtils.getInstance().getUserInfo().isSubAccountFlag()) {
                    ToastUtil.show("子账号无权限操作，请使用主账号重新操作", MyWalletActivity.this);
                } else {
                    mPresenter.pingAnSign();
                }
            }

            @Override
            public void onReplace() {
                // Opens a new dialog with the same empty message.
                showDialogPrivacyProtocol("");
            }
        });
        dialog.show();
    }

    @Override
    public void pingAnSignSuccess() {
        // Only a notice; the wallet is not reloaded here.
        ToastUtil.show("您已完成平安服务协议的签署，后续您可正常进行提现操作", this);
    }
}
