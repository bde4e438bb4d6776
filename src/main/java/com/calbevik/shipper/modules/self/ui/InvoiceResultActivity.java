/*
 * initView creates two InvoiceResultFragment pages, tells each its list through setType, hands
 * both to InvoiceResultFragmentAdapter and attaches the tab strip to the pager. initData and
 * initListener do nothing here.
 */
package com.calbevik.shipper.modules.self.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.views.tablayout.SlidingTabLayout;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.modules.self.adapter.InvoiceResultFragmentAdapter;
import com.calbevik.shipper.modules.self.ui.frag.InvoiceResultFragment;

/**
 * 开票结算单: the host of InvoiceResultFragmentAdapter, tabs 结算单 (all statements) and 申请驳回 (the
 * rejected ones), one InvoiceResultFragment each.
 */
public class InvoiceResultActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selfwallet_tabs;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("开票结算单");
        InvoiceResultFragment statementFragment = new InvoiceResultFragment();
        // setType runs before the adapter receives the fragment, so each page carries its type
        // from the start.
        statementFragment.setType(Constants.INVOICE_RESULT_STATEMENT_ID);
        InvoiceResultFragment applyTurnFragment = new InvoiceResultFragment();
        applyTurnFragment.setType(Constants.INVOICE_RESULT_APPLY_TURN_ID);
        viewpager.setAdapter(new InvoiceResultFragmentAdapter(getSupportFragmentManager(), statementFragment, applyTurnFragment));
        // The strip is attached only after the pager has its adapter holding both pages.
        tablayout.setViewPager(viewpager);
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
