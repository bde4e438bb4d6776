/*
 * Shows the weigh houses in a pull-to-refresh list with no paging. The presenter is asked for the
 * list once when data is first set up and again on each pull. Its success callback replaces the
 * adapter's rows wholesale and ends the refresh. Its failure callback only ends the refresh as
 * failed. The adapter gets this activity as its context, and the return icon closes the screen.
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
import com.calbevik.shipper.modules.order.adapter.PoundRoomListAdapter;
import com.calbevik.shipper.modules.order.bean.PoundRoomBean;
import com.calbevik.shipper.modules.order.contract.PoundRoomListContract;
import com.calbevik.shipper.modules.order.presenter.PoundRoomListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择磅房: the weigh houses, all at once; a tapped row goes back to the sender as "intent_bean"
 * (PoundRoomListAdapter).
 */
public class PoundRoomListActivity extends BaseActivity<PoundRoomListPresenter> implements PoundRoomListContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private PoundRoomListAdapter poundRoomListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_list_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择磅房");
        // The adapter starts on an empty list so the RecyclerView can be attached before the first
        // response arrives.
        poundRoomListAdapter = new PoundRoomListAdapter(R.layout.item_pound_room, new ArrayList<>(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(poundRoomListAdapter);
        // Load-more is off because the whole list comes in one request, so there is no next page
        // to fetch.
        smartRefreshLayout.setEnableLoadMore(false);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        // The first load passes true while a pull passes false; what the flag changes lies in the
        // presenter.
        mPresenter.clientWeightHouseListApp(true);
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.clientWeightHouseListApp(false));
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void clientWeightHouseListAppSuccess(List<PoundRoomBean> list) {
        // replaceData drops any earlier rows, so a new refresh never leaves old entries behind.
        poundRoomListAdapter.replaceData(list);
        smartRefreshLayout.finishRefresh();
        // An empty result still clears the rows first, then shows the empty state.
        if (list.isEmpty()) {
            showEmpty();
        }
    }

    @Override
    public void clientWeightHouseListAppFailed() {
        // Passing false ends the refresh as failed; rows already shown stay on screen.
        smartRefreshLayout.finishRefresh(false);
    }
}
