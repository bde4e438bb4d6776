/*
 * Shows the details of one consumption order: a header with subtotal, order number, creation date,
 * delivery place and memo, plus a list of sub-orders. initView reads the order id, type and date
 * range from the launching intent and creates an empty adapter, and initData relies on those
 * fields when it asks the presenter to load. The presenter answers through
 * queryClientFinishSettlementBrokerOrderListSuccess, which fills the header and the list. A long
 * press on the order number opens a copy popup, which is built once and then reused.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.wallet.adapter.ConsumeOrderDetailInfoAdapter;
import com.calbevik.shipper.modules.wallet.bean.ConsumeOrderDetailInfoBean;
import com.calbevik.shipper.modules.wallet.contract.ConsumeOrderDetailInfoContract;
import com.calbevik.shipper.modules.wallet.presenter.ConsumeOrderDetailInfoPresenter;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.PopupWindowUtil;
import com.calbevik.shipper.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 结算订单详情列表
 *
 */
public class ConsumeOrderDetailInfoActivity extends BaseActivity<ConsumeOrderDetailInfoPresenter> implements ConsumeOrderDetailInfoContract.View, View.OnLongClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_payment_amount_sum)
    TextView tvPaymentAmountSum;
    @BindView(R.id.tv_delivery_place)
    TextView tvDeliveryPlace;
    @BindView(R.id.tv_memo)
    TextView tvMemo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //消费订单详情
    private ConsumeOrderDetailInfoAdapter consumeOrderDetailInfoAdapter;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH时");
    //弹窗
    private PopupWindow popupCopyWindow;
    //订单id
    private long mOrderId;
    /**
     * Read from "intent_type" with -1 when absent; the same value goes to the adapter and to the
     * presenter query.
     */
    private int mType;
    /**
     * The date range of the order list that opened this screen; 0 when no date was chosen.
     */
    private long startTime;
    /**
     * End of the same date range as startTime, also 0 when the intent carries none.
     */
    private long endTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consume_order_detailed_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("消费详情");
        // Each extra falls back to its default when missing, so a launch without "order_id"
        // queries with id 0.
        mOrderId = getIntent().getLongExtra("order_id", 0L);
        mType = getIntent().getIntExtra("intent_type", -1);
        startTime = getIntent().getLongExtra("intent_start_time", 0L);
        endTime = getIntent().getLongExtra("intent_end_time", 0L);
        //消费订单详情列表
        consumeOrderDetailInfoAdapter = new ConsumeOrderDetailInfoAdapter(R.layout.item_consume_order_detail_info, new ArrayList<>(), mType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(consumeOrderDetailInfoAdapter);
    }

    @Override
    protected void initData() {
        //单运单完成信息
        mPresenter.queryClientFinishSettlementBrokerOrderList(mOrderId, mType, startTime, endTime, true);
    }

    @Override
    protected void initListener() {
        // Only the order number reacts to long presses.
        tvOrderSn.setOnLongClickListener(this);
    }


    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }


    @Override
    public boolean onLongClick(View v) {
        // The popup is created on the first long press only; later presses show the same instance.
        if (popupCopyWindow == null) {
            showCopyView();
        }
        // Anchored below the order number and shifted up by 20 pixels. Returning false reports the
        // long click as not consumed.
        popupCopyWindow.showAsDropDown(tvOrderSn, 0, -20);
        return false;
    }

    //复制pop
    private void showCopyView() {
        View popupView = PopupWindowUtil.initPopView(this, R.layout.popup_copy);
        // Measured with unspecified bounds so the popup content has a size before the window is
        // built.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        TextView tvCopyValue = popupView.findViewById(R.id.tv_copy);
        tvCopyValue.setOnClickListener(v -> {
            // Reads the order number's current text when the copy button is tapped, trimmed, so it
            // copies whatever the last successful load put there.
            if (UserUtils.getInstance().copySuccessOrNot(this, tvOrderSn.getText().toString().trim())) {
                ToastUtil.show("复制成功", this);
            } else {
                ToastUtil.show("复制失败,请确认信息", this);
            }
            // Dismisses only while the popup is showing, so a tap after it has closed does nothing
            // extra.
            if (popupCopyWindow != null && popupCopyWindow.isShowing()) {
                popupCopyWindow.dismiss();
            }
        });
        popupCopyWindow = PopupWindowUtil.getPopupWindow(popupView);
    }


    @Override
    public void queryClientFinishSettlementBrokerOrderListSuccess(ConsumeOrderDetailInfoBean consumeOrderDetailInfoBean) {
        // A null result leaves every view with its previous text.
        if (consumeOrderDetailInfoBean != null) {
            //小计金额
            double paymentAmountSum = consumeOrderDetailInfoBean.getPaymentAmountSum();
            tvPaymentAmountSum.setText(DecimalUtils.format("¥", paymentAmountSum));
            //消费订单编号
            tvOrderSn.setText(consumeOrderDetailInfoBean.getOrderSn());
            //创建日期
            tvCreateDate.setText(consumeOrderDetailInfoBean.getCreateData());
            //配送信息
            tvDeliveryPlace.setText(consumeOrderDetailInfoBean.getDeliveryPlace());
            //备注
            tvMemo.setText(consumeOrderDetailInfoBean.getMemo());


            List<ConsumeOrderDetailInfoBean> brokerOrderList = consumeOrderDetailInfoBean.getBrokerOrderList();
            // An empty sub-order list leaves the adapter's earlier rows in place, which are none
            // on the first load.
            if (brokerOrderList.size() > 0) {
                consumeOrderDetailInfoAdapter.setNewData(brokerOrderList);
                consumeOrderDetailInfoAdapter.notifyDataSetChanged();
            }

        }

    }


}
