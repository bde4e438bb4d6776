/*
 * Lists the wallet's recharge and withdrawal records page by page. Pull-to-refresh asks
 * RechargeWithdrawalDetailsPresenter for the first page, and load-more asks it for the next page.
 * The presenter answers through queryPaymentDetailListAppSuccess or
 * queryPaymentDetailListAppFailed, which update the adapter and end whichever gesture was running.
 * initData starts the first load through autoRefresh, which fires the refresh listener.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.wallet.adapter.RechargeWithdrawalDetailsAdapter;
import com.calbevik.shipper.modules.wallet.bean.RechargeWithdrawalDetailsBean;
import com.calbevik.shipper.modules.wallet.contract.RechargeWithdrawalDetailsContract;
import com.calbevik.shipper.modules.wallet.presenter.RechargeWithdrawalDetailsPresenter;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 充提明细: paged recharge and withdrawal records of the wallet.
 */
public class RechargeWithdrawalDetailsActivity extends BaseActivity<RechargeWithdrawalDetailsPresenter> implements RechargeWithdrawalDetailsContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Begins empty; a refresh replaces its data and each later page is appended.
     */
    private RechargeWithdrawalDetailsAdapter rechargeWithdrawalDetailsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selfwallet_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.sw_recharge_withdrawal_details);
        rechargeWithdrawalDetailsAdapter = new RechargeWithdrawalDetailsAdapter(R.layout.item_recharge_withdrawal_details, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(rechargeWithdrawalDetailsAdapter);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        // One listener handles both gestures; the isRefresh flag in the callbacks tells the view
        // which of the two ended.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMorePaymentDetailList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refreshPaymentDetailList(false);
            }
        });
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }

    /**
     * The presenter passes (list, first page, more pages left).
     */
    @Override
    public void queryPaymentDetailListAppSuccess(List<RechargeWithdrawalDetailsBean> orderList, boolean isRefresh, boolean hasNextPage) {
        // For example, a first page of 10 records replaces whatever is shown, and a following page
        // of 10 is appended to make 20.
        if (isRefresh) {
            rechargeWithdrawalDetailsAdapter.replaceData(orderList);
        } else {
            rechargeWithdrawalDetailsAdapter.addData(orderList);
        }
        // RefreshLayoutUtil ends the gesture and sets whether load-more stays available, based on
        // both flags.
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, isRefresh, hasNextPage);
    }

    @Override
    public void queryPaymentDetailListAppFailed(boolean isRefresh) {
        // On failure only the running gesture is marked as failed; the list stays as it was.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }
}
