/*
 * Shows one order's dispatchers in a single-page list. initView reads the order id and status from
 * the intent and picks the row layout. initData fetches the list with the flag true, while
 * pull-to-refresh and refreshAgentListSuccess fetch it with false. Each reply replaces the whole
 * adapter content.
 */
package com.calbevik.shipper.modules.order.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.order.adapter.AgentListAdapter;
import com.calbevik.shipper.modules.order.bean.AgentBean;
import com.calbevik.shipper.modules.order.contract.AgentListContract;
import com.calbevik.shipper.modules.order.presenter.AgentListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 接单调度员: the dispatchers of one order ("order_id", a long). While the order waits to be taken
 * ("intent_status" 1) a row shows only the contact; otherwise it shows the tons per state and opens
 * the dispatcher's drivers.
 */
public class AgentListActivity extends BaseActivity<AgentListPresenter> implements AgentListContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private long mOrderId;
    private AgentListAdapter agentListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_list_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("接单调度员");
        // Missing extras fall back to 0; status 0 is not 1, so it gets the full row layout.
        mOrderId = getIntent().getLongExtra("order_id", 0);
        int status = getIntent().getIntExtra("intent_status", 0);
        // The status is passed on to the adapter as well as choosing the layout.
        agentListAdapter = new AgentListAdapter(1 == status ? R.layout.item_agent_contact : R.layout.item_agent_list, status);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(agentListAdapter);
        // The whole list comes from one call, so only pull-to-refresh stays enabled.
        smartRefreshLayout.setEnableLoadMore(false);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        mPresenter.queryBrokerInfoByIdApp(mOrderId, true);
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.queryBrokerInfoByIdApp(mOrderId, false));
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void queryBrokerInfoByIdAppSuccess(List<AgentBean> list) {
        // replaceData drops the old rows first, so an empty reply clears the list before the empty
        // state is shown.
        agentListAdapter.replaceData(list);
        smartRefreshLayout.finishRefresh();
        if (list.isEmpty()) {
            showEmpty();
        }
    }

    @Override
    public void refreshAgentListSuccess() {
        // Reloads the same order's list with the flag false, as pull-to-refresh does.
        mPresenter.queryBrokerInfoByIdApp(mOrderId, false);
    }
}
