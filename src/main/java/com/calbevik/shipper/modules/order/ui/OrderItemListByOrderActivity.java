/*
 * Shows a pull-to-refresh list of order items, chosen by intent extras. initView reads the id,
 * list type and order type and builds an empty adapter, and initData starts an automatic refresh.
 * The refresh and load-more callbacks then ask the presenter for pages. The presenter reports back
 * through refreshListSuccess or refreshListFailed, which fill the adapter and end the refresh or
 * load-more indicator. listType is set once in initView and decides both the title and which
 * presenter refresh is called.
 */
package com.calbevik.shipper.modules.order.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.modules.order.adapter.OrderItemReceiveAdapter;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.modules.order.contract.OrderItemListByOrderContract;
import com.calbevik.shipper.modules.order.presenter.OrderItemListByOrderPresenter;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderItemListByOrderActivity extends BaseActivity<OrderItemListByOrderPresenter> implements OrderItemListByOrderContract.View {
    /**
     * From the list_type extra, -1 when absent; compared with
     * Constants.ORDER_ITEM_LIST_TYPE_REJECT on every refresh.
     */
    private int listType;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    /**
     * The order_item_keyword extra, -1 when absent; only the non-reject refresh uses it.
     */
    private long mId;
    private int orderType;
    private OrderItemReceiveAdapter receiveAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_list_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        this.mId = getIntent().getLongExtra("order_item_keyword", -1L);
        this.listType = getIntent().getIntExtra("list_type", -1);
        this.orderType = getIntent().getIntExtra("intent_type", -1);
        // The reject list gets its own title; any other list type shares the generic list title.
        if (Constants.ORDER_ITEM_LIST_TYPE_REJECT == this.listType) {
            this.tvTitle.setText("驳回运单列表");
        } else {
            this.tvTitle.setText("运单列表");
        }
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled only through refreshListSuccess.
        this.receiveAdapter = new OrderItemReceiveAdapter(new ArrayList<>());
        this.recyclerView.setAdapter(this.receiveAdapter);
        setSmart(this.smartRefreshLayout);
    }

    @Override
    protected void initData() {
        this.smartRefreshLayout.autoRefresh();
        // This is the only place the intent's order type reaches the presenter; the refresh calls
        // themselves do not pass it.
        this.mPresenter.orderType = this.orderType;
    }

    @Override
    protected void initListener() {
        this.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reject lists refresh without the order id or list type; other types pass both.
                // Both paths pass false.
                if (Constants.ORDER_ITEM_LIST_TYPE_REJECT == OrderItemListByOrderActivity.this.listType) {
                    OrderItemListByOrderActivity.this.mPresenter.refreshListByReject(false);
                } else {
                    OrderItemListByOrderActivity.this.mPresenter.refreshOrderItem(OrderItemListByOrderActivity.this.listType, OrderItemListByOrderActivity.this.mId, false);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No arguments are passed, so the next page depends on state the presenter kept
                // from the last refresh.
                OrderItemListByOrderActivity.this.mPresenter.loadMoreList();
            }
        });
    }

    @OnClick({R.id.iv_return})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void refreshListSuccess(List<OrderItemBean> orderItemBeans, boolean isRefresh, boolean hasMore) {
        // isRefresh chooses between replacing the whole list and appending a loaded page. hasMore
        // then lets the util finish the indicator and set whether more can load.
        if (isRefresh) {
            this.receiveAdapter.replaceData(orderItemBeans);
        } else {
            this.receiveAdapter.addData(orderItemBeans);
        }
        RefreshLayoutUtil.setRefreshlayoutStatus(this.smartRefreshLayout, isRefresh, hasMore);
    }

    @Override
    public void refreshListFailed(boolean isRefresh) {
        // Stops whichever indicator is running, with false marking the attempt as failed.
        if (isRefresh) {
            this.smartRefreshLayout.finishRefresh(false);
        } else {
            this.smartRefreshLayout.finishLoadMore(false);
        }
    }
}
