/*
 * Shows a pull-to-refresh list of feedback items of one type, with loading done by a presenter.
 * The type must be set through setType before initView runs, because the adapter receives it at
 * construction, while every refresh request reads the field again. Pull gestures call the
 * presenter, whose success or failed callbacks replace or append rows and close the matching
 * animation.
 */
package com.calbevik.shipper.modules.self.ui.frag;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseLazyFragment;
import com.calbevik.shipper.modules.self.adapter.FeedbackRecoveryListAdapter;
import com.calbevik.shipper.modules.self.bean.FeedbackRecoveryBean;
import com.calbevik.shipper.modules.self.contract.FeedbackRecoveryContract;
import com.calbevik.shipper.modules.self.presenter.FeedbackRecoveryPresenter;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecoveryFragment extends BaseLazyFragment<FeedbackRecoveryPresenter> implements FeedbackRecoveryContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private FeedbackRecoveryListAdapter feedbackRecoveryListAdapter;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.base_fragment_list_layout;
    }

    /**
     * Calling this after initView changes what refresh requests, but not the type the adapter
     * already holds.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void initView(Bundle rootView) {
        feedbackRecoveryListAdapter = new FeedbackRecoveryListAdapter(R.layout.item_feedback_recovery, new ArrayList<>(), type);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(feedbackRecoveryListAdapter);

        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initLazyData() {
        // autoRefresh fires onRefresh below, so the first load takes the same path as a pull by
        // the user.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No type is passed here; which page comes next is left to the presenter.
                mPresenter.loadMoreFeedbackList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refreshFeedbackList(type, false);
                isLoadFinish();
            }
        });
    }

    @Override
    public void getFeedbackListSuccess(List<FeedbackRecoveryBean> data, boolean isRefresh, boolean hasNextPage) {
        if (isRefresh) {
            // A refresh replaces every row; a load-more appends, so 20 shown plus 10 returned
            // gives 30.
            feedbackRecoveryListAdapter.replaceData(data);
        } else {
            feedbackRecoveryListAdapter.addData(data);
        }
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, isRefresh, hasNextPage);
    }

    @Override
    public void getFeedbackListFailed(boolean isRefresh) {
        if (isRefresh) {
            // A failure closes only the animation that matches the request, and current rows are
            // kept.
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }
}
