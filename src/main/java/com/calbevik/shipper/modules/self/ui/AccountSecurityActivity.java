/*
 * Shows the account security menu and opens one screen for each row: the login password change,
 * the SMS screen with the payment password type, or the log-off screen. The back arrow closes the
 * activity, and nothing else is loaded or listened for.
 */
package com.calbevik.shipper.modules.self.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.constant.Constants;

/**
 * 账号与安全: login password, payment password and account log-off.
 */
public class AccountSecurityActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.sw_account_security);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_return, R.id.ll_login_password, R.id.ll_payment_password, R.id.ll_log_off})
    public void onViewClicked(View view) {
        // All four click targets share this handler and are told apart by view id; an id not
        // listed does nothing.
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_login_password:
                // Opens with no extras, and this activity stays open beneath it.
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.ll_payment_password:
                // The payment password is set or reset after an SMS check.
                startActivity(new Intent(this, SMSModificationActivity.class)
                        .putExtra("intent_type", Constants.INTENT_SETUP_PAYMENT_PASSWORD));
                break;
            case R.id.ll_log_off:
                // Log-off opens its own screen with no extras; this activity is not finished.
                startActivity(new Intent(this, LogOffActivity.class));
                break;
            default:
                break;
        }
    }
}
