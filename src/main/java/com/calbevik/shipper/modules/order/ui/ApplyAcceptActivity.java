/*
 * Lists drivers' applications page by page and lets the shipper answer each one. Pulling down or
 * autoRefresh asks the presenter for the first page, and scrolling to the end asks for the next.
 * The presenter reports back through the success or failure methods with isRefresh, so the adapter
 * is either replaced or appended to. Agreeing or refusing goes through handleOrder; a success
 * shows a toast and reloads from page 1, and agreeing also posts OrderDetailsEvent.
 */
package com.calbevik.shipper.modules.order.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.event.OrderDetailsEvent;
import com.calbevik.shipper.modules.order.adapter.ApplyAcceptAdapter;
import com.calbevik.shipper.modules.order.bean.ApplyAcceptBean;
import com.calbevik.shipper.modules.order.contract.ApplyAcceptContract;
import com.calbevik.shipper.modules.order.presenter.ApplyAcceptPresenter;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请接单: drivers' applications to take waybills of one order ("order_id"), each agreed or refused.
 */
public class ApplyAcceptActivity extends BaseActivity<ApplyAcceptPresenter> implements ApplyAcceptContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private long mOrderId;
    private ApplyAcceptAdapter applyAcceptAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_list_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("申请接单");
        // An absent extra leaves the id at 0.
        mOrderId = getIntent().getLongExtra("order_id", 0);
        // The adapter starts empty and is given this activity as its third argument.
        applyAcceptAdapter = new ApplyAcceptAdapter(R.layout.item_apply_accept, new ArrayList<>(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(applyAcceptAdapter);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        // autoRefresh plays the header and ends in onRefresh, so the first load takes the same
        // path as a manual pull.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refreshOrderItemApplyAccept(mOrderId, false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadMoreOrderItemApplyAccept();
            }
        });
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }

    /**
     * 同意(agree 为 true)或拒绝一条接单申请
     */
    public void handleOrder(boolean agree, long id) {
        // Both calls pass true as their last argument, unlike the list refresh, which passes
        // false.
        if (agree) {
            mPresenter.agreeOrderItemApplyAccept(id, true);
        } else {
            mPresenter.refuseOrderItemApplyAccept(id, true);
        }
    }

    @Override
    public void queryOrderItemApplyAcceptSuccess(List<ApplyAcceptBean> list, boolean isRefresh, boolean hasMore) {
        if (isRefresh) {
            applyAcceptAdapter.replaceData(list);
        } else {
            applyAcceptAdapter.addData(list);
        }
        // RefreshLayoutUtil is told which action finished and whether more pages remain, so it can
        // end the matching header or footer.
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, isRefresh, hasMore);
    }

    @Override
    public void queryOrderItemApplyAcceptFailed(boolean isRefresh) {
        // The rows already shown stay; only the running animation is ended, marked as failed.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void agreeOrderItemApplyAcceptSuccess() {
        ToastUtil.showSuccess("已同意", this);
        // 同意后订单生成运单，订单详情需刷新
        EventBus.getDefault().post(new OrderDetailsEvent());
        // Reloading from page 1 shows the answered application's new state instead of patching the
        // row in place.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void refuseOrderItemApplyAcceptSuccess() {
        ToastUtil.showSuccess("已拒绝", this);
        // Refusing only reloads this list; no OrderDetailsEvent is posted.
        smartRefreshLayout.autoRefresh();
    }
}
