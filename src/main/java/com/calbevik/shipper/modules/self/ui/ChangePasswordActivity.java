/*
 * Offers two routes to change the login password: ll_PwdVerification opens SetPasswordActivity
 * with intent_type 2, and ll_SMSVerification opens SMSModificationActivity with intent_type 3; the
 * return icon closes the screen.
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

public class ChangePasswordActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setup_loginpwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The title is set here rather than in initView, so it shows only once initData has run.
        tvTitle.setText(getString(R.string.setting_Login_password_modification));
    }


    @OnClick({R.id.iv_return, R.id.ll_PwdVerification, R.id.ll_SMSVerification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_PwdVerification:
                Intent intent = new Intent(ChangePasswordActivity.this, SetPasswordActivity.class);
                startActivity(intent.putExtra("intent_type", 2));
                break;
            case R.id.ll_SMSVerification:
                // BasicInfoManageActivity sends 5 to this same screen instead.
                startActivity(new Intent(ChangePasswordActivity.this, SMSModificationActivity.class).putExtra("intent_type", 3));
                break;
            case R.id.iv_return:
                finish();
                break;
        }
    }
}
