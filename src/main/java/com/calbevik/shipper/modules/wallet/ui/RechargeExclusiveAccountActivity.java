/*
 * Shows the dedicated recharge account's company name, account number and bank, taken from a
 * WalletInfoBean sent with the intent, and lets the user copy the account number. The data is read
 * once in initView; nothing is fetched, and initData and initListener stay empty.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.wallet.bean.WalletInfoBean;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.UserUtils;

/**
 * 充值专用账户: the account a bound company card transfers into to top up the wallet, from the
 * wallet info passed as "intent_string".
 */
public class RechargeExclusiveAccountActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account_no)
    TextView tvAccountNo;
    @BindView(R.id.tv_bank)
    TextView tvBank;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_exclusive_account;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.sw_recharge_exclusive_account);
        // The extra must be a WalletInfoBean, or the cast throws. If the extra is absent, the
        // three fields keep their layout text.
        WalletInfoBean walletInfo = (WalletInfoBean) getIntent().getSerializableExtra("intent_string");
        if (walletInfo != null) {
            tvAccountName.setText(StringUtils.getString(walletInfo.getCompanyName()));
            tvAccountNo.setText(StringUtils.getString(walletInfo.getSubSmartNo()));
            tvBank.setText(StringUtils.getString(walletInfo.getBank()));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_return, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_copy:
                // Copies whatever tv_account_no shows, trimmed, so with no wallet info it copies
                // the layout text. The boolean result picks the success or the failure toast.
                if (UserUtils.getInstance().copySuccessOrNot(this, tvAccountNo.getText().toString().trim())) {
                    ToastUtil.show("复制成功", this);
                } else {
                    ToastUtil.show("复制失败,请确认信息", this);
                }
                break;
            default:
                break;
        }
    }
}
