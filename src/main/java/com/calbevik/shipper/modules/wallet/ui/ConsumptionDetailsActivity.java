/*
 * Shows one wallet transaction's details and, under them, a paged list of the waybills it paid,
 * both loaded through the presenter. The serial number read from the intent in initView is passed
 * to each presenter request. The detail call runs once in initData. The waybill list is driven by
 * the SmartRefreshLayout listener: refresh replaces the list and load-more appends to it. The
 * presenter answers through the View callbacks, which fill the header views, update the adapter
 * and end the layout's refresh or load-more state.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.wallet.adapter.ConsumptionDetailsAdapter;
import com.calbevik.shipper.modules.wallet.bean.ConsumptionDetailsBean;
import com.calbevik.shipper.modules.wallet.bean.DetailedOrderItemBean;
import com.calbevik.shipper.modules.wallet.contract.ConsumptionDetailsContract;
import com.calbevik.shipper.modules.wallet.presenter.ConsumptionDetailsPresenter;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易详情: one wallet transaction ("intent_transaction_sn") and, paged below it, the waybills it
 * paid.
 */
public class ConsumptionDetailsActivity extends BaseActivity<ConsumptionDetailsPresenter> implements ConsumptionDetailsContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_flag_enum)
    TextView tvFlagEnum;
    @BindView(R.id.tv_type_enum)
    TextView tvTypeEnum;
    @BindView(R.id.tv_status_enum)
    TextView tvStatusEnum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_transaction_sn)
    TextView tvTransactionSn;
    @BindView(R.id.tv_business_sn)
    TextView tvBusinessSn;
    @BindView(R.id.ll_fuel_costs)
    LinearLayout llFuelCosts;
    @BindView(R.id.tv_fuel_costs_amount)
    TextView tvFuelCostsAmount;
    @BindView(R.id.tv_after_balance_amount)
    TextView tvAfterBalanceAmount;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Null if the intent lacks the extra; it is then sent to the presenter as is.
     */
    private String transactionSn;
    /**
     * Starts with an empty list; rows arrive only through replaceData and addData.
     */
    private ConsumptionDetailsAdapter consumptionDetailsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consumption_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.sw_consumption_details);
        transactionSn = getIntent().getStringExtra("intent_transaction_sn");
        consumptionDetailsAdapter = new ConsumptionDetailsAdapter(R.layout.item_consumption_details, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(consumptionDetailsAdapter);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        mPresenter.queryTransactionDetailApp(transactionSn, true);
        // Starts the refresh animation, which fires onRefresh on the listener set in initListener
        // and loads the first waybill page; the detail request above is separate and runs only
        // here.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No serial number is passed; the next page is requested from what the presenter
                // already holds.
                mPresenter.loadMoreListClientOrderItembytransactionSn();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the first page for the same serial number; pull-to-refresh does not
                // fetch the header details again.
                mPresenter.refreshListClientOrderItembytransactionSn(transactionSn, false);
            }
        });
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void queryTransactionDetailAppSuccess(ConsumptionDetailsBean bean) {
        // A null result leaves the header as it was.
        if (bean == null) {
            return;
        }
        tvAmount.setText(DecimalUtils.format("¥", bean.getAmount()));
        // Flag 1 in red, any other in green, as in the income/expense list.
        tvAmount.setTextColor(ResourcesUtil.getColor(1 == bean.getFlag() ? R.color.red_price : R.color.C_44B991));
        tvFlagEnum.setText(StringUtils.getString(bean.getFlagEnum()));
        tvTypeEnum.setText(StringUtils.getString(bean.getTypeEnum()));
        tvStatusEnum.setText(StringUtils.getString(bean.getStatusEnum()));
        tvTime.setText(StringUtils.getString(bean.getTime()));
        tvTransactionSn.setText(StringUtils.getString(bean.getTransactionSn()));
        tvBusinessSn.setText(StringUtils.getString(bean.getBusinessSn()));
        // The fuel cost row is hidden unless the flag is set, yet its amount text is filled either
        // way.
        llFuelCosts.setVisibility(bean.isOpenOilGasFlag() ? View.VISIBLE : View.GONE);
        tvFuelCostsAmount.setText(DecimalUtils.format("¥", bean.getFuelCostsAmount()));
        tvAfterBalanceAmount.setText(DecimalUtils.format("¥", bean.getAfterBalanceAmount()));
        tvMark.setText(StringUtils.getString(bean.getMark()));
    }

    /**
     * The presenter passes (list, first page, more pages left).
     */
    @Override
    public void listClientOrderItembytransactionSnSuccess(List<DetailedOrderItemBean> orderList, boolean isRefresh, boolean hasNextPage) {
        // A refresh replaces all rows, so earlier pages are dropped, while a load-more appends.
        if (isRefresh) {
            consumptionDetailsAdapter.replaceData(orderList);
            // The presenter only switches to the empty view on failure; a later success has to
            // switch back here.
            if (orderList.isEmpty()) {
                showEmpty();
            } else {
                showContent();
            }
        } else {
            consumptionDetailsAdapter.addData(orderList);
        }
        // Runs for both page kinds after the data change, passing hasNextPage along with the page
        // kind.
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, isRefresh, hasNextPage);
    }

    @Override
    public void listClientOrderItembytransactionSnFailed(boolean isRefresh) {
        // Only the spinner for the request that failed is stopped and marked as failed; rows
        // already shown stay.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }
}
