/*
 * Shows the waybills of one settled order as a paged list, with a statistics line above it. Each
 * refresh reads the search box and asks the presenter for the first page and for the totals, using
 * the same text for both. A refresh starts when the screen opens or when the search button is
 * pressed. Scrolling to the end asks for the next page. Presenter callbacks either replace or
 * append the adapter rows, then close the refresh or load-more animation.
 */
package com.calbevik.shipper.modules.main.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.main.adapter.SettledOrderItemAdapter;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemBean;
import com.calbevik.shipper.modules.main.contract.SettledOrderItemContract;
import com.calbevik.shipper.modules.main.presenter.SettledOrderItemPresenter;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 已结算订单的运单列表：order_id 为已结算订单 id，可按运单号搜索；列表上方为同一查询的统计
 */
public class SettledOrderItemActivity extends BaseActivity<SettledOrderItemPresenter> implements SettledOrderItemContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_statistics)
    TextView tvStatistics;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds the rows shown; it starts empty and is filled only through the list success callback.
     */
    private SettledOrderItemAdapter settledOrderItemAdapter;
    /**
     * Settled order id from the order_id extra, 0 when the extra is missing; every request this
     * screen makes carries it.
     */
    private long mOrderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settled_order_item;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mOrderId = getIntent().getLongExtra("order_id", 0L);
        tvTitle.setText("已结算运单");
        etSearch.setHint("请输入运单号搜索");
        settledOrderItemAdapter = new SettledOrderItemAdapter(R.layout.item_settled_order_item, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(settledOrderItemAdapter);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        // Opening the screen loads through the same path as a pull-down, so the list and the
        // statistics are requested together.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only the order id is passed; this call does not read the search box, which is
                // read on refresh alone.
                mPresenter.loadMoreSettledOrderItemList(mOrderId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Trimmed so spaces typed around a waybill number do not become part of the
                // filter.
                String searchParam = etSearch.getText().toString().trim();
                mPresenter.refreshSettledOrderItemList(mOrderId, searchParam, false);
                // Statistics use the same search text, so the totals line describes the rows being
                // listed.
                mPresenter.queryClientFinishSettlementOrderItemApp(mOrderId, searchParam, false);
            }
        });
    }

    @OnClick({R.id.iv_return, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_search:
                // Searching is a refresh: it restarts from the first page and picks up the current
                // box text in onRefresh.
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void queryClientFinishSettlementOrderItemListAppSuccess(List<OrderItemBean> orderItemBeans, boolean isRefresh, boolean hasMore) {
        // A refresh reply replaces the rows: a new search with 3 matches drops the 20 rows shown
        // before. A load-more reply appends to them.
        if (isRefresh) {
            settledOrderItemAdapter.replaceData(orderItemBeans);
        } else {
            settledOrderItemAdapter.addData(orderItemBeans);
        }
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, isRefresh, hasMore);
    }

    @Override
    public void queryClientFinishSettlementOrderItemListAppFailed(boolean isRefresh) {
        // A failed request stops the animation that started it, marked as failed, and leaves the
        // rows already shown untouched.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 已结算运单统计：运单数与结算金额
     */
    @Override
    public void queryClientFinishSettlementOrderItemAppSuccess(SettlementOrderItemBean settlementOrderItemBean) {
        // A null reply blanks the line, so totals from an earlier search are not left on screen.
        if (settlementOrderItemBean == null) {
            tvStatistics.setText("");
            return;
        }
        tvStatistics.setText("共" + StringUtils.getString(settlementOrderItemBean.getOrderItemNum()) + "单，结算金额"
                + DecimalUtils.format(settlementOrderItemBean.getPayAmount()) + "元");
    }
}
