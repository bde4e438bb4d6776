/*
 * Shows the recharge history as a paged list with pull-to-refresh and load-more. The current page
 * number is stored in the presenter's public page field. The refresh listener resets page to 1 and
 * the load-more listener increments it before each query. queryOilListSuccess either replaces the
 * shared entityList (page 1) or appends to it, then tells the refresh layout whether more pages
 * remain. The adapter is built over that same list object, so only notifyDataSetChanged is needed
 * after changes.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.calbevik.hfdlib.views.MsTextView;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.wallet.adapter.OilHistoryAdapter;
import com.calbevik.shipper.modules.wallet.bean.OilHistoryEntity;
import com.calbevik.shipper.modules.wallet.contract.OilHistoryContract;
import com.calbevik.shipper.modules.wallet.presenter.OilHistoryPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OilHistoryActivity extends BaseActivity<OilHistoryPresenter> implements OilHistoryContract.View {


    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    MsTextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private OilHistoryAdapter adapter;
    /**
     * Shared with the adapter by reference; it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the current rows.
     */
    private List<OilHistoryEntity.PageInfoEntity.ListEntity> entityList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_history;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("充值记录");
        // setSmart is inherited from BaseActivity and is applied to the refresh layout before any
        // listener is attached.
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the query so that queryOilListSuccess, which
                // reads the same field, sees a page other than 1 and appends.
                mPresenter.page++;
                mPresenter.queryOilList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.page = 1;
                // Clears a no-more-data state set by an earlier load, so load-more works again
                // after a refresh.
                smartRefreshLayout.resetNoMoreData();
                mPresenter.queryOilList(false);
            }
        });
    }

    @Override
    protected void initData() {
        // The list exists before autoRefresh is requested, because a query result calls
        // entityList.clear() and addAll.
        entityList = new ArrayList();
        // autoRefresh drives the onRefresh listener above, which sets page 1 and runs the first
        // query.
        smartRefreshLayout.autoRefresh();
        recyclerView.setAdapter(adapter = new OilHistoryAdapter(entityList));
    }


    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }

    @Override
    public void queryOilListSuccess(OilHistoryEntity response) {
        // Page 1 means a refresh, so the old rows are dropped and the refresh indicator is closed.
        if (mPresenter.page == 1) {
            entityList.clear();
            smartRefreshLayout.finishRefresh();
        }
        entityList.addAll(response.getPageInfo().getList());
        // Paging ends when the row count equals the server total; for example, with total 25 and
        // pages of 10, page 3 brings the size to 25 and further load-more is disabled.
        if (response.getPageInfo().getTotal() == entityList.size()) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        adapter.notifyDataSetChanged();

    }
}
