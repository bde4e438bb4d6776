/*
 * Connects InvoiceManageListActivity's fields and back button to the views under a root, and later
 * disconnects them. The one-argument constructor uses the activity window's decor view as that
 * root. The other constructor looks up the title, list and refresh layout by id, failing if any is
 * absent or of another type, and sends debounced clicks on iv_return to onViewClicked. unbind
 * clears the fields and that listener, and it may run only once: a second call throws.
 */
package com.calbevik.shipper.modules.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.order.adapter.InvoiceManageListAdapter;
import com.calbevik.shipper.modules.order.bean.InvoiceManageEntity;
import com.calbevik.shipper.modules.order.contract.InvoiceManageListContract;
import com.calbevik.shipper.modules.order.presenter.InvoiceManageListPresenter;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 开票记录: the paged list of invoice bills; a row opens the bill's details.
 */
public class InvoiceManageListActivity extends BaseActivity<InvoiceManageListPresenter> implements InvoiceManageListContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private static final int PAGE_SIZE = 10;
    /**
     * Page most recently requested. It starts at 1 and is set before each request, so a value of 1
     * in the success callback means the data came from a refresh.
     */
    private int pageNumber = 1;
    private InvoiceManageListAdapter listAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_list_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("开票记录");
        // 点击进入开票单详情，按开票单状态显示删除/撤回
        listAdapter = new InvoiceManageListAdapter(new ArrayList<>(), item ->
                startActivity(new Intent(this, InvoiceDetailsListActivity.class)
                        .putExtra("intent_id", "" + item.getId())));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(listAdapter);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        // Starting the refresh animation runs onRefresh, so the first page loads through the same
        // path as a manual pull.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting this back to 1 before the request makes the success callback replace the
                // list instead of appending to it.
                pageNumber = 1;
                mPresenter.InvoiceManageOrderList(pageNumber, PAGE_SIZE, null, null, null, null, false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the response is treated as an extra
                // page. For example, after two load-mores the request is for page 3.
                pageNumber++;
                mPresenter.InvoiceManageOrderList(pageNumber, PAGE_SIZE, null, null, null, null, false);
            }
        });
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void InvoiceManageOrderListSuccess(InvoiceManageEntity bean) {
        // A response for page 1 replaces the rows and picks between the empty and content views.
        // Later pages are only appended and leave that view choice alone.
        boolean isRefresh = pageNumber == 1;
        if (isRefresh) {
            listAdapter.replaceData(bean.getList());
            if (bean.getList().isEmpty()) {
                showEmpty();
            } else {
                showContent();
            }
        } else {
            listAdapter.addData(bean.getList());
        }
        // Ends whichever gesture was running and tells the layout whether more pages exist, judged
        // from the current page, the page size and the server's total.
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, isRefresh,
                RefreshLayoutUtil.isHaveMoreData(pageNumber, PAGE_SIZE, bean.getTotal()));
    }

    @Override
    public void refreshList() {
        // Part of the view contract. It reloads through the same onRefresh path, so pageNumber
        // goes back to 1 and the list is replaced.
        smartRefreshLayout.autoRefresh();
    }
}
