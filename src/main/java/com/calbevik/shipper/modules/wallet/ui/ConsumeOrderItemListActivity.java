/*
 * Lists the waybill items of one order in pages, using a pull-to-refresh layout. The order id and
 * type come from the intent. initData starts an automatic refresh, and the refresh handler asks
 * the presenter for the first page with them. Load-more asks for the next page without arguments.
 * The presenter calls back with success or failure, saying whether the result belongs to a
 * refresh, and the view either replaces or appends rows and then ends the matching loading state.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.modules.wallet.adapter.ConsumeOrderItemListAdapter;
import com.calbevik.shipper.modules.wallet.contract.ConsumeOrderItemListContract;
import com.calbevik.shipper.modules.wallet.presenter.ConsumeOrderItemListPresenter;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 运单详情列表
 *
 */
public class ConsumeOrderItemListActivity extends BaseActivity<ConsumeOrderItemListPresenter> implements ConsumeOrderItemListContract.View {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private ConsumeOrderItemListAdapter consumeOrderItemListAdapter;
    private long mOrderId;
    private int mOrderType;

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_list_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mOrderId = getIntent().getLongExtra("order_id", 0L);
        // The type defaults to 0 here, and the id to 0 as well when the intent has none.
        mOrderType = getIntent().getIntExtra("intent_type", 0);
        tvTitle.setText("运单列表");
        //运单详情适配器
        consumeOrderItemListAdapter = new ConsumeOrderItemListAdapter(R.layout.item_consume_order_item, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(consumeOrderItemListAdapter);
        // setSmart receives the refresh layout before any refresh is started.
        setSmart(smartRefreshLayout);
    }


    @Override
    protected void initData() {
        // Triggers the refresh handler instead of calling the presenter directly, so the loading
        // indicator shows on first load.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passes nothing, so the order id and type reach the presenter only through the
                // refresh call.
                mPresenter.loadMoreConsumeOrderItemList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refreshConsumeOrderItemList(mOrderId, mOrderType, false);
            }
        });
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void findFinishSettlementOrderItemListAppSuccess(List<OrderItemBean> orderItemBeans, boolean isRefresh, boolean hasMore) {
        // For example, a refresh returning 10 items shows exactly those 10, and a following
        // load-more returning 10 more shows 20.
        if (isRefresh) {
            consumeOrderItemListAdapter.replaceData(orderItemBeans);
        } else {
            consumeOrderItemListAdapter.addData(orderItemBeans);
        }
        // hasMore is handed along with the refresh flag so the layout can finish the matching
        // action and know whether more pages exist.
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, isRefresh, hasMore);
    }

    @Override
    public void findFinishSettlementOrderItemListAppFailed(boolean isRefresh) {
        // Only the action that failed is finished, marked unsuccessful, and the rows already shown
        // are kept.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }


}
