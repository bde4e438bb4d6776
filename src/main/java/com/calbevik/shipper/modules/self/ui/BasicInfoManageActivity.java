/*
 * Shows the signed-in user's basic-info screen: a title, the stored mobile number passed through
 * M.getStartPhoneStr, and an optional authentication label taken from the launching intent. Each
 * row click opens another screen, with CompanyAuthActivity and SMSModificationActivity also
 * getting an "intent_type" extra, while the return icon closes this one.
 */
package com.calbevik.shipper.modules.self.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.main.ui.CompanyAuthActivity;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.UserUtils;

public class BasicInfoManageActivity extends BaseActivity {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_authentication)
    TextView tvAuthentication;
    @BindView(R.id.ll_company_info)
    LinearLayout llCompanyInfo;
    @BindView(R.id.ll_modify_phone_number)
    LinearLayout llModifyPhoneNumber;
    @BindView(R.id.ll_qr_code)
    LinearLayout llQrCode;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_info_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.BasicInfo);
        // The number comes from the UserUtils singleton's cached user info; when
        // StringUtils.isNotEmpty rejects it, tvMobile keeps whatever text the layout gives it.
        String mobile = UserUtils.getInstance().getUserInfo().getMobile();
        if (StringUtils.isNotEmpty(mobile)){
            tvMobile.setText(M.getStartPhoneStr(mobile));
        }
        // A caller may pass "intent_string" to replace the authentication label; getStringExtra
        // yields null when the extra is absent, and the label is then left as laid out.
        String intentString = getIntent().getStringExtra("intent_string");
        if (StringUtils.isNotEmpty(intentString)){
            tvAuthentication.setText(intentString);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.iv_return,R.id.ll_authentication,R.id.ll_company_info, R.id.ll_modify_phone_number, R.id.ll_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // ll_authentication has no bound field in this class, only this click route.
            case R.id.ll_authentication:
                Intent intent = new Intent(this, CompanyAuthActivity.class);
                startActivity(intent.putExtra("intent_type", 0));
                break;
            case R.id.ll_company_info:
                startActivity(new Intent(this, CompanyInfoActivity.class));
                break;
            case R.id.ll_modify_phone_number:
                // Sends intent_type 5, while ChangePasswordActivity sends 3 to the same screen.
                startActivity(new Intent(this,SMSModificationActivity.class).putExtra("intent_type",5));
                break;
            case R.id.ll_qr_code:
                startActivity(new Intent(this, MyQRCodeActivity.class));
                break;
            case R.id.iv_return:
                finish();
                break;
        }
    }

}
