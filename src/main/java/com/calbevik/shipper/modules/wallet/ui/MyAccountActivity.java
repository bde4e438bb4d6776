/*
 * Shows the signed-in user's name, mobile number and authentication status, read once from
 * UserUtils when the view is set up; the back button closes the screen. Nothing is loaded from the
 * network, and initData and initListener do nothing.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.login.bean.UserBean;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.TypeUtil;
import com.calbevik.shipper.utils.UserUtils;

/**
 * 我的账户: the wallet's account holder, from the signed-in user.
 */
public class MyAccountActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_auth_status)
    TextView tvAuthStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.sw_my_account);
        // The user object is used without a null check, so getUserInfo must return a user here or
        // setup fails.
        UserBean user = UserUtils.getInstance().getUserInfo();
        tvName.setText(StringUtils.getString(user.getName()));
        tvMobile.setText(M.getStartPhoneStr(user.getMobile()));
        tvAuthStatus.setText(TypeUtil.getAuthTypeStr(user.getAuthStatus()));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }
}
