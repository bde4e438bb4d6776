package com.calbevik.shipper.modules.main.ui.frag;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calbevik.hfdlib.utils.AnimUtils;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseLazyFragment;
import com.calbevik.shipper.modules.main.adapter.OrderListAdapter;
import com.calbevik.shipper.modules.main.bean.Order;
import com.calbevik.shipper.modules.main.contract.OrderListContract;
import com.calbevik.shipper.modules.main.presenter.OrderListPresenter;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.TypeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the order list. fragmentType is turned into the status code sent with every refresh.
 */
public class OrderListFragment extends BaseLazyFragment<OrderListPresenter> implements OrderListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayour)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;

    private String fragmentType;
    private OrderListAdapter orderListAdapter;

    public static OrderListFragment newInstance(String fragmentType) {
        OrderListFragment orderListFragment = new OrderListFragment();
        orderListFragment.setType(fragmentType);
        return orderListFragment;
    }

    private void setType(String fragmentType) {
        this.fragmentType = fragmentType;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // An empty or missing saved value keeps the type set by newInstance.
        if (savedInstanceState != null) {
            String fragment = savedInstanceState.getString("current_fragment_type");
            //状态恢复时fragmentType会丢失，从savedInstanceState中取回
            if (StringUtils.isNotEmpty(fragment)) {
                fragmentType = fragment;
            }
        }
        orderListAdapter = new OrderListAdapter(R.layout.item_going_order, new ArrayList<>(), false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(orderListAdapter);
        setSmart(smartRefreshLayout);
        tvRecharge.setText(Html.fromHtml(getString(R.string.OrderListFragmentRecharge)));
    }

    @Override
    protected void initLazyData() {
        // autoRefresh runs onRefresh, so the first page is loaded through the same path as a pull
        // to refresh.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadMoreOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // isLoadFinish is called as soon as the request is made, not when the response
                // arrives.
                mPresenter.refreshOrderList(null, TypeUtil.getStatusCodeByStatus(fragmentType), false);
                isLoadFinish();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存fragment类型，状态恢复时使用
        outState.putString("current_fragment_type", fragmentType);
    }


    @Override
    public void getOrderListSuccess(List<Order> orderList, boolean isClearAll, boolean isEnable) {
        // A null or empty result leaves the recharge hint as it was. Only a non-empty page shows
        // it.
        if (null != orderList && orderList.size() >= 1) {
            showRecharge(true);
        }
        // isClearAll means a refresh replaces the list. Otherwise the page is appended as
        // load-more.
        if (isClearAll) {
            orderListAdapter.replaceData(orderList);
        } else {
            orderListAdapter.addData(orderList);
        }
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, isClearAll, isEnable);
    }

    @Override
    public void getOrderListFailed(boolean isClearAll) {
        // Ends whichever animation started the request. Passing false marks it as failed.
        if (isClearAll) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
        showRecharge(false);
    }

    @Override
    public void confirmOrderSuccess() {
        // Confirming an order and the refresh event both reload the list from the first page.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void refreshOrderListEvent() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void showError() {
        super.showError();
        showRecharge(false);

    }

    private void showRecharge(boolean needShow) {
        // The recharge hint applies only to the wait-recharge tab. On other tabs this does
        // nothing.
        if ("order_list_wait_recharge".equals(fragmentType)) {
            AnimUtils.setVISIBLE(tvRecharge, needShow ? View.VISIBLE : View.GONE);
        }
    }
}
