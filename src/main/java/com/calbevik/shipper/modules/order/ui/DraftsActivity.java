/*
 * Shows the drafts kept by UserUtils in a list with refresh and load-more turned off. The adapter
 * receives this activity and handles row taps itself, so initListener adds nothing.
 */
package com.calbevik.shipper.modules.order.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.self.adapter.DraftsAdapter;
import com.calbevik.shipper.utils.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 草稿箱: the locally saved order drafts, newest first. A tapped draft goes back to the sender as
 * "intent_bean" (DraftsAdapter), a long press deletes it.
 */
public class DraftsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_list_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("草稿箱");
        // 本地数据，无需下拉刷新和加载更多
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // No adapter is set yet; it is set in initData together with the drafts.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // The drafts are fetched here once, and nothing on this screen fetches them again.
        recyclerView.setAdapter(new DraftsAdapter(R.layout.item_drafts, UserUtils.getInstance().getDraftsList(), this));
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }
}
