/*
 * Shows a paged list of evaluations of one type in a pull-to-refresh layout, with loading done by
 * a presenter. The type is set once through getInstance and sent with every refresh request. Pull
 * gestures call the presenter. Its success or failed callbacks replace or append adapter rows and
 * then close the matching animation, so they rely on initView having built the adapter.
 */
package com.calbevik.shipper.modules.self.ui.frag;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseLazyFragment;
import com.calbevik.shipper.modules.self.adapter.EvaluationListAdapter;
import com.calbevik.shipper.modules.self.bean.EvaluationBean;
import com.calbevik.shipper.modules.self.contract.EvaluationListContract;
import com.calbevik.shipper.modules.self.presenter.EvaluationListPresenter;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluationListFragment extends BaseLazyFragment<EvaluationListPresenter> implements EvaluationListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private EvaluationListAdapter evaluationListAdapter;
    /**
     * This value lives only in this field, so it stays 0 unless getInstance sets it.
     */
    private int mType;

    public static EvaluationListFragment getInstance(int type) {
        EvaluationListFragment fragment = new EvaluationListFragment();
        fragment.setType(type);
        return fragment;
    }

    private void setType(int type) {
        this.mType = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_fragment_list_layout;
    }

    @Override
    protected void initView(Bundle rootView) {
        // The adapter starts empty; rows arrive only through the success callback.
        evaluationListAdapter = new EvaluationListAdapter(R.layout.item_evaluation_list, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(evaluationListAdapter);

        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initLazyData() {
        // autoRefresh fires onRefresh below, so the first page loads the same way as a pull by the
        // user.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No type is passed here; which page comes next is left to the presenter.
                mPresenter.loadMoreEvaluationList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refreshEvaluationList(mType, false);
                isLoadFinish();
            }
        });
    }

    @Override
    public void getEvaluationListSuccess(List<EvaluationBean> data, boolean isRefresh, boolean hasNextPage, long total) {
        if (isRefresh) {
            // A refresh replaces every row, so with 20 shown and 10 returned, 10 remain; a
            // load-more appends them instead, giving 30.
            evaluationListAdapter.replaceData(data);
        } else {
            evaluationListAdapter.addData(data);
        }
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, isRefresh, hasNextPage);
    }

    @Override
    public void getEvaluationListFailed(boolean isRefresh) {
        if (isRefresh) {
            // The false flag ends the animation as failed; rows already shown are kept.
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void refreshEvaluationListSuccess() {
        // This runs onRefresh again, so the whole list is reloaded and its rows are replaced.
        smartRefreshLayout.autoRefresh();
    }
}
