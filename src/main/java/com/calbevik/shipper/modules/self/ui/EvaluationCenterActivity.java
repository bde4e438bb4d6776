/*
 * Hosts the evaluation center as a pager with two EvaluationListFragment pages and a sliding tab
 * strip bound to it; it uses no presenter and loads nothing itself, and the back button finishes.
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
import com.calbevik.shipper.modules.self.adapter.EvaluationCenterAdapter;
import com.calbevik.shipper.modules.self.ui.frag.EvaluationListFragment;

/**
 * 交易评价: tabs 待评价 (assessStatus 0) and 已评价 (assessStatus 1), one list fragment each.
 */
public class EvaluationCenterActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected int getLayoutId() {
        // The layout is shared with the wallet tab screens; only the title set in initView tells
        // them apart.
        return R.layout.activity_selfwallet_tabs;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.sw_evaluation_center);
        // Page order sets tab order: page 0 is built with getInstance(0) and page 1 with
        // getInstance(1).
        EvaluationCenterAdapter adapter = new EvaluationCenterAdapter(getSupportFragmentManager(),
                EvaluationListFragment.getInstance(0), EvaluationListFragment.getInstance(1));
        viewpager.setAdapter(adapter);
        // The adapter is set first, so the tab strip is bound to a pager that already has its
        // pages.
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
