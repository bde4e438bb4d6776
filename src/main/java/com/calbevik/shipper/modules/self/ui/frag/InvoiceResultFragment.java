/*
 * Shows a pull-to-refresh list of statements fetched by a presenter, optionally narrowed by a
 * status filter chosen from mType. mType must be set through setType before initView, since the
 * adapter gets it at construction, while each refresh reads it again to build the filter. Refresh
 * and load-more gestures go to the presenter, which answers through callbacks that replace or
 * append rows and close the matching animation.
 */
package com.calbevik.shipper.modules.self.ui.frag;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseLazyFragment;
import com.calbevik.shipper.modules.self.adapter.InvoiceResultAdapter;
import com.calbevik.shipper.modules.self.bean.StatementBean;
import com.calbevik.shipper.modules.self.contract.InvoiceResultContract;
import com.calbevik.shipper.modules.self.presenter.InvoiceResultPresenter;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class InvoiceResultFragment extends BaseLazyFragment<InvoiceResultPresenter> implements InvoiceResultContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private InvoiceResultAdapter invoiceResultAdapter;

    private int mType;      //0=全部，其他值只查状态2

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    protected int getLayoutId() {
        // This layout must hold views with the recyclerView and smartRefreshLayout ids, or binding
        // fails.
        return R.layout.fragment_going_order;
    }

    @Override
    protected void initView(Bundle rootView) {
        invoiceResultAdapter = new InvoiceResultAdapter(R.layout.item_invoice_result, new ArrayList<>(), mType);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(invoiceResultAdapter);

        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initLazyData() {
        // autoRefresh fires onRefresh, so the first load also goes through the filter choice
        // below.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMoregetStatementList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only 0 sends null, leaving the filter off; any other value, such as 1 or 3,
                // sends status 2.
                Integer type = mType == 0 ? null : 2;
                mPresenter.refreshgetStatementList(type, false);
                isLoadFinish();
            }
        });
    }

    @Override
    public void getStatementListSuccess(List<StatementBean> data, boolean isRefresh, boolean hasNextPage, long total) {
        if (isRefresh) {
            // A refresh replaces all rows; a load-more appends the new ones to the end.
            invoiceResultAdapter.replaceData(data);
        } else {
            invoiceResultAdapter.addData(data);
        }
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, isRefresh, hasNextPage);
    }

    @Override
    public void getStatementListFailed(boolean isRefresh) {
        if (isRefresh) {
            // A failure ends only the matching animation and leaves the shown rows unchanged.
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }
}
