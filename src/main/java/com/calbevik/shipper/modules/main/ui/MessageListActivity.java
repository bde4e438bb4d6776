/*
 * Shared base for message list screens. A subclass supplies the message type, the title and the
 * row adapter, and this class wires a RecyclerView under a SmartRefreshLayout. initData starts an
 * automatic refresh. A refresh asks the presenter for the first batch of the subclass's type, and
 * load more asks for the next batch. The presenter answers through getMessageTypeListSuccess or
 * getMessageTypeListFailed, whose isRefresh flag decides whether rows are replaced or appended and
 * which loading state is closed.
 */
package com.calbevik.shipper.modules.main.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.main.bean.MessageBean;
import com.calbevik.shipper.modules.main.contract.MessageTypeListContract;
import com.calbevik.shipper.modules.main.presenter.MessageTypeListPresenter;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 消息列表（系统消息、公告、活动共用）：下拉刷新、上拉加载一种类型的消息。
 * Subclasses name the presenter in their own superclass type argument, where BaseActivity looks
 * it up.
 */
public abstract class MessageListActivity<P extends MessageTypeListPresenter> extends BaseActivity<P> implements MessageTypeListContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created once in initView from createAdapter and filled by the success callback.
     */
    private BaseQuickAdapter<MessageBean, BaseViewHolder> mAdapter;

    /**
     * 消息类型：MessageBean.MESSAGE_TYPE_SYSTEM / NOTICE / ACTIVITY
     */
    protected abstract int getMessageType();

    protected abstract String getMessageTitle();

    /**
     * Called once, from initView; the returned adapter is kept for the life of the activity.
     */
    protected abstract BaseQuickAdapter<MessageBean, BaseViewHolder> createAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_list_layout;
    }

    /**
     * The bound views must already be set when this runs, since the title and list are used right
     * away.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(getMessageTitle());
        mAdapter = createAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        // autoRefresh shows the refresh header and fires onRefresh, so the first load takes the
        // same path as a user's pull.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No type is passed here, unlike refresh, so the next batch depends on what the
                // presenter kept from the last refresh call.
                mPresenter.loadMoreMessageTypeList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refreshMessageTypeList(getMessageType(), false);
            }
        });
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getMessageTypeListSuccess(List<MessageBean> messageBeans, boolean isRefresh, boolean hasMore) {
        // A refresh replaces all rows so older results disappear; a load-more result is appended
        // after the existing rows.
        if (isRefresh) {
            mAdapter.replaceData(messageBeans);
        } else {
            mAdapter.addData(messageBeans);
        }
        // Passes both flags on so the layout can close the matching action and record whether more
        // batches exist.
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, isRefresh, hasMore);
    }

    @Override
    public void getMessageTypeListFailed(boolean isRefresh) {
        // Passing false ends the running animation as failed; the rows already shown stay as they
        // were.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }
}
