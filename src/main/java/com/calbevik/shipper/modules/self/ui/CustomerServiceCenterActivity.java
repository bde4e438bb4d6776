/*
 * Shows the customer service center: a four-column grid of business consulting entries and a
 * feedback entry with an unread-style count badge. initData asks the presenter for the entries
 * with locationClassification LOCATION_CUSTOMER_SERVICE, and selectBusinessConsultingSuccess hands
 * them to the adapter. onResume asks for the feedback count each time the screen comes back, and
 * getFeedbackCountSuccess shows or hides the badge. Tapping the feedback row opens
 * MessageFeedbackActivity.
 */
package com.calbevik.shipper.modules.self.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.self.adapter.CustomerServiceCenterAdapter;
import com.calbevik.shipper.modules.self.bean.CustomerServiceBean;
import com.calbevik.shipper.modules.self.contract.CustomerServiceCenterContract;
import com.calbevik.shipper.modules.self.presenter.CustomerServiceCenterPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服中心: business consulting categories (each opens its article list) and the entry to
 * feedback, with the feedback count beside it.
 */
public class CustomerServiceCenterActivity extends BaseActivity<CustomerServiceCenterPresenter> implements CustomerServiceCenterContract.View {

    /**
     * locationClassification of the entries shown on this screen.
     */
    private static final int LOCATION_CUSTOMER_SERVICE = 1;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_feedback_count)
    TextView tvFeedbackCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Starts with an empty list in initView, so the grid shows nothing until the consulting
     * entries arrive.
     */
    private CustomerServiceCenterAdapter customerServiceCenterAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_service_center;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.SelfItemCustomerServer);
        // Four entries per row; for example, 6 entries fill one full row and two cells of a
        // second.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        customerServiceCenterAdapter = new CustomerServiceCenterAdapter(R.layout.item_customer_service_center, new ArrayList<>());
        recyclerView.setAdapter(customerServiceCenterAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.selectBusinessConsulting(LOCATION_CUSTOMER_SERVICE, true);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a feedback sent meanwhile is counted.
        mPresenter.getFeedbackCount(false);
    }

    @OnClick({R.id.iv_return, R.id.ll_message_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_message_feedback:
                startActivity(new Intent(this, MessageFeedbackActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void getFeedbackCountSuccess(Integer data) {
        // Only a positive count shows the badge; for example, 3 shows "3", while null, 0 or a
        // negative value hides it with GONE, so it takes no space.
        if (data != null && data > 0) {
            tvFeedbackCount.setText(String.valueOf(data));
            tvFeedbackCount.setVisibility(View.VISIBLE);
        } else {
            tvFeedbackCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void selectBusinessConsultingSuccess(List<CustomerServiceBean> data) {
        // Each result replaces the grid's entries whole rather than appending to them.
        customerServiceCenterAdapter.setNewData(data);
    }
}
