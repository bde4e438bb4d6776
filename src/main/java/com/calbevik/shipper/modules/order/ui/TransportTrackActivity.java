/*
 * Lists one waybill's log entries page by page, with pull-to-refresh and load-more. A refresh asks
 * the presenter for the first page of mOrderItemId, while load-more passes no id. The success
 * callback replaces or appends rows, redraws every row and lets RefreshLayoutUtil end the gesture
 * with the has-more flag. A failure ends whichever gesture was running as failed.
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
import com.calbevik.shipper.modules.order.adapter.TransportTrackAdapter;
import com.calbevik.shipper.modules.order.bean.TransportTrackBean;
import com.calbevik.shipper.modules.order.contract.TransportTrackContract;
import com.calbevik.shipper.modules.order.presenter.TransportTrackPresenter;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 运输日志: a timeline of the operations on one waybill ("order_id" is the waybill id).
 */
public class TransportTrackActivity extends BaseActivity<TransportTrackPresenter> implements TransportTrackContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Read once from the "order_id" extra; it is 0 when the extra is missing.
     */
    private long mOrderItemId;
    private TransportTrackAdapter trackAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_list_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("运输日志");
        mOrderItemId = getIntent().getLongExtra("order_id", 0);
        trackAdapter = new TransportTrackAdapter(R.layout.item_transport_track);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(trackAdapter);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        // autoRefresh shows the header and fires the refresh listener set in initListener, so the
        // first load uses the same path as a manual pull.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refreshOrderItemLog(mOrderItemId, false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Takes no arguments, so which page comes next depends on what the presenter kept
                // from the preceding refresh.
                mPresenter.loadMoreOrderItemLog();
            }
        });
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void queryOrderItemLogSuccess(List<TransportTrackBean> logs, boolean refresh, boolean hasMore) {
        // refresh tells a first page, which replaces all rows, from a later page, which is
        // appended below them.
        if (refresh) {
            trackAdapter.replaceData(logs);
        } else {
            trackAdapter.addData(logs);
        }
        // 首尾的连接线随行数变化，已绑定的行需重新绑定
        trackAdapter.notifyDataSetChanged();
        // Hands over which gesture ran and whether more pages exist, so the helper can end the
        // right one.
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, refresh, hasMore);
    }

    @Override
    public void queryOrderItemLogFailed(boolean refresh) {
        // A failure keeps the rows already shown; only the gesture that was running ends as
        // failed.
        if (refresh) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }
}
