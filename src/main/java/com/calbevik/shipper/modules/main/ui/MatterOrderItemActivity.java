/*
 * Problem-waybill list with a keyword search, pull-to-refresh and load-more. Every reload, whether
 * from initData, the search button or handleMatterOrderItemSuccess, goes through
 * smartRefreshLayout.autoRefresh, whose refresh callback sends the trimmed search text to the
 * presenter. The presenter answers through the success or failed callback, which replaces or
 * appends rows and ends the matching animation.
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
import com.calbevik.shipper.modules.main.adapter.MatterOrderItemAdapter;
import com.calbevik.shipper.modules.main.contract.MatterOrderItemContract;
import com.calbevik.shipper.modules.main.presenter.MatterOrderItemPresenter;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MatterOrderItemActivity extends BaseActivity<MatterOrderItemPresenter> implements MatterOrderItemContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private MatterOrderItemAdapter matterOrderItemAdapter;

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more takes no arguments, so the presenter keeps which page and keyword come
                // next.
                mPresenter.loadMoreMatterOrderItemList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The text is read at refresh time, so a keyword typed but not searched still
                // applies to the next pull-to-refresh.
                mPresenter.refreshMatterOrderItemList(etSearch.getText().toString().trim(), false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_matter_order_item;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("问题运单");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        matterOrderItemAdapter = new MatterOrderItemAdapter(R.layout.item_order_item, new ArrayList<>());
        recyclerView.setAdapter(matterOrderItemAdapter);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        // autoRefresh shows the header and fires onRefresh, so the first load takes the same path
        // as a manual pull.
        smartRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.iv_return, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_search:
                // Search reuses the refresh path instead of calling the presenter, so the header
                // animation and status handling stay in one place.
                smartRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void queryOrderItemIsProblemAppSuccess(List<OrderItemBean> data, boolean refresh, boolean result) {
        // refresh chooses between replacing and appending rows; RefreshLayoutUtil then ends the
        // animation using the result flag the presenter supplies.
        if (refresh) {
            matterOrderItemAdapter.replaceData(data);
        } else {
            matterOrderItemAdapter.addData(data);
        }
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, refresh, result);
    }

    @Override
    public void queryOrderItemIsProblemAppFailed(boolean refresh) {
        // A failure only ends the running animation with a failed state; the rows already shown
        // stay.
        if(refresh){
            smartRefreshLayout.finishRefresh(false);
        }else{
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void handleMatterOrderItemSuccess() {
        //重新回来刷新
        smartRefreshLayout.autoRefresh();
    }
}
