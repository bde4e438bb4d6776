/*
 * Shows the company information screen with its title; tapping the logo row opens
 * CompanyLogoActivity and the return icon finishes this activity.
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

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;

public class CompanyInfoActivity extends BaseActivity {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_company_logo)
    LinearLayout llCompanyLogo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title is the only setup; the listener and data hooks are empty, so this screen loads
        // nothing itself.
        tvTitle.setText(R.string.CompanyInfo);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }



    @OnClick({R.id.iv_return, R.id.ll_company_logo})
    public void onViewClicked(View view) {
        // Assigned only in the logo case; the return case finishes without building an intent.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_company_logo:
                intent = new Intent(this, CompanyLogoActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_return:
                finish();
                break;
        }
    }
}
