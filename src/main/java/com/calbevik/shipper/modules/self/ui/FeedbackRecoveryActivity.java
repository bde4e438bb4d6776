/*
 * Hosts my-feedback as a pager with two FeedbackRecoveryFragment pages and a tab strip bound to
 * it, one page per type value; it has no presenter of its own, and back finishes.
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
import com.calbevik.shipper.modules.self.adapter.FeedbackRecoveryAdapter;
import com.calbevik.shipper.modules.self.ui.frag.FeedbackRecoveryFragment;

/**
 * 我的反馈: tabs 已回复 (type 0) and 未回复 (type 1), one list fragment each.
 */
public class FeedbackRecoveryActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected int getLayoutId() {
        // The tab layout is shared with the wallet screens; only the title set below differs.
        return R.layout.activity_selfwallet_tabs;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.sw_my_feedback);
        // Both pages are the same fragment class; the type given through setType before they reach
        // the adapter is what separates them.
        FeedbackRecoveryFragment recoveredFragment = new FeedbackRecoveryFragment();
        recoveredFragment.setType(0);
        FeedbackRecoveryFragment unansweredFragment = new FeedbackRecoveryFragment();
        unansweredFragment.setType(1);
        // Adapter order sets tab order, so the type 0 page is the first tab and the type 1 page is
        // the second.
        viewpager.setAdapter(new FeedbackRecoveryAdapter(getSupportFragmentManager(), recoveredFragment, unansweredFragment));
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
