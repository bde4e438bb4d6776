/*
 * Collects a reason and an optional memo before one of five order actions, chosen by the
 * "intent_type" extra: cancel an order or a substitute order for type 0, or reject, cancel or
 * refuse a waybill for types 3, 4 and 7. initView reads that extra and binds the adapter to
 * whyList. initData sets the texts, reads the matching id and asks CausePresenter for that type's
 * reasons, which arrive in queryReasonByTypeSuccess. The chosen reason id comes in through
 * getreasonInfo; tv_yes checks it and opens a confirm dialog, and confirming calls the presenter
 * action for the type. Each success callback shows a toast, posts EventBus refresh events and
 * finishes the screen.
 */
package com.calbevik.shipper.modules.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.core.manage.ActivityStackManager;
import com.calbevik.shipper.event.OrderDetailsEvent;
import com.calbevik.shipper.event.OrderItemDetailsEvent;
import com.calbevik.shipper.event.RefreshDriverListEvent;
import com.calbevik.shipper.event.RefreshOrderListEvent;
import com.calbevik.shipper.event.RefreshReceiveOrderListEvent;
import com.calbevik.shipper.modules.order.adapter.CauseAdapter;
import com.calbevik.shipper.modules.order.bean.CauseBean;
import com.calbevik.shipper.modules.order.contract.CauseContract;
import com.calbevik.shipper.modules.order.presenter.CausePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CauseActivity extends BaseActivity<CausePresenter> implements CauseContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.et_reason_memo)
    EditText etReasonMemo;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    private CauseAdapter causeAdapter;
    /**
     * The same list instance is handed to the adapter in initView, so queryReasonByTypeSuccess
     * refills it in place instead of replacing it.
     */
    private List<CauseBean> whyList = new ArrayList<>();
    /**
     * Stays 0 until getreasonInfo is called; tv_yes treats 0 or less as no reason chosen.
     */
    private int reasonId;//原因id
    /**
     * Only read when intentType is 0, and defaults to true if the "intent_status" extra is
     * missing.
     */
    private boolean clientsCancelType;//取消订单(true),取消代发(false)
    /**
     * Type 0 sends mOrderId, while types 3, 4 and 7 send mOrderItemId; either stays 0 when its
     * extra is missing.
     */
    private long mOrderId;//订单id
    private long mOrderItemId;//运单id
    /**
     * Comes from the "intent_type" extra, or -1 when it is absent, and drives the texts in
     * initData, the dialog wording and which presenter call runs.
     */
    private int intentType;
    /**
     * Kept so initData can read the remaining extras after initView has stored the intent.
     */
    private Intent intent;

    @Override
    protected void initView(Bundle savedInstanceState) {
        intent = getIntent();
        // -1 matches no case in initData, so the texts stay as the layout has them and the
        // presenter is still queried with -1.
        intentType = intent.getIntExtra("intent_type", -1);
        causeAdapter = new CauseAdapter(R.layout.item_cause, whyList, CauseActivity.this);
        recycleView.setLayoutManager(new LinearLayoutManager(CauseActivity.this));
        recycleView.setAdapter(causeAdapter);
    }

    @Override
    protected void initData() {
        // Each case sets the title, heading, button text and memo hint, and reads only the one id
        // its presenter call needs.
        switch (intentType) {
            case 0:
                clientsCancelType = intent.getBooleanExtra("intent_status", true);
                if (clientsCancelType) {
                    tvTitle.setText("取消原因");
                    tvText.setText("选择取消原因");
                    tvYes.setText("取消订单");
                } else {
                    tvTitle.setText("取消代发原因");
                    tvText.setText("选择取消代发原因");
                    tvYes.setText("取消代发");
                }
                etReasonMemo.setHint("请输入取消原因");
                mOrderId = intent.getLongExtra("order_id", 0);
                break;
            case 3:
                tvTitle.setText("驳回原因");
                tvText.setText("选择驳回原因");
                tvYes.setText("驳回运单");
                etReasonMemo.setHint("请输入驳回原因");
                mOrderItemId = intent.getLongExtra("order_item_id", 0);
                break;
            case 4:
                tvTitle.setText("取消原因");
                tvText.setText("选择取消原因");
                etReasonMemo.setHint("请输入取消原因");
                tvYes.setText("取消运单");
                mOrderItemId = intent.getLongExtra("order_item_id", 0);
                break;
            case 7:
                tvTitle.setText("拒收原因");
                tvText.setText("选择拒收原因");
                tvYes.setText("拒收运单");
                etReasonMemo.setHint("请输入拒收原因");
                mOrderItemId = intent.getLongExtra("order_item_id", 0);
                break;
        }
        // Runs for every intentType, including values no case handles; the list fills in
        // queryReasonByTypeSuccess.
        mPresenter.queryReasonByType(intentType, true);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cause;
    }


    @OnClick({R.id.iv_return, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_yes:
                // For a type outside 0, 3, 4 and 7, titleStr stays null and messageStr becomes
                // null.
                String titleStr = null;
                String messageStr = "您确定要取消当前订单吗？此操作不可逆，请谨慎选择！";
                switch (intentType) {
                    case 0://取消(订单/代发)
                        if (clientsCancelType) {
                            titleStr = "取消订单";
                        } else {
                            titleStr = "取消代发";
                        }
                        break;
                    case 3://驳回
                        titleStr = "驳回运单";
                        messageStr = "您确定要驳回当前运单？";
                        break;
                    case 4://取消运单
                        titleStr = "取消运单";
                        messageStr = "您确定要取消当前运单吗？";
                        break;
                    case 7://拒收运单
                        titleStr = "拒收运单";
                        messageStr = "您确定要拒收当前运单？";
                        break;
                    default:
                        messageStr = null;
                        break;
                }
                // The reason check comes after the switch so the toast can name the action; for
                // example, type 4 asks for the reason for cancelling the waybill.
                if (reasonId <= 0) {
                    ToastUtil.show("请您选择"+ titleStr +"的原因", this);
                    return;
                }
                operationHint(titleStr, messageStr);
                break;
        }
    }

    /**
     * Stores the selected reason; a later call replaces the earlier choice, and any positive id
     * lets tv_yes open the confirm dialog.
     */
    public void getreasonInfo(int reasonIds) {
        reasonId = reasonIds;
    }


    /**
     * 取消代发,取消订单,驳回运单,取消运单,拒收运单提示
     */
    public void operationHint(String titleStr, String messageStr) {
        // Only the sure button does work, while cancel just closes the dialog. The memo is read
        // and trimmed at confirm time, so an untouched field sends an empty string.
        new DialogBuilder(this)
                .title(titleStr)
                .message(messageStr)
                .sureText("确认").cancelText("取消")
                .setSureOnClickListener(v -> {
                    String remarks = etReasonMemo.getText().toString().trim();
                    // This uses the same type split as initData: type 0 picks the order or the
                    // substitute call by clientsCancelType, and an unhandled type does nothing.
                    switch (intentType) {
                        case 0://取消(订单/代发)
                            if (clientsCancelType) {
                                mPresenter.cancelOrder(mOrderId, reasonId, remarks, true);
                            } else {
                                mPresenter.cancelSubstituteOrder(mOrderId, reasonId, remarks, true);
                            }
                            break;
                        case 3://驳回
                            mPresenter.rejectWaybill(mOrderItemId, reasonId, remarks, true);
                            break;
                        case 4://取消运单
                            mPresenter.cancelOrderItem(mOrderItemId, reasonId, remarks, true);
                            break;
                        case 7://拒收运单
                            mPresenter.rejectionOrderItem(mOrderItemId, reasonId, remarks, true);
                            break;
                    }
                })
                .build().show();
    }

    @Override
    public void queryReasonByTypeSuccess(List<CauseBean> rysult) {
        // Clearing first keeps a repeated query from appending duplicate reasons.
        whyList.clear();
        whyList.addAll(rysult);
        causeAdapter.setNewData(whyList);
        causeAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancelOrderSuccess() {
        ToastUtil.showSuccess("取消订单成功", this);
        // OrderDetailsEvent and RefreshOrderListEvent let subscribers on other screens reload
        // before this screen finishes.
        EventBus.getDefault().post(new OrderDetailsEvent());
        EventBus.getDefault().post(new RefreshOrderListEvent());
        finish();
    }

    @Override
    public void cancelSubstituteOrderSuccess() {
        // Cancelling a substitute order posts only the details event, with no list refresh event.
        ToastUtil.showSuccess("取消代发订单成功", this);
        EventBus.getDefault().post(new OrderDetailsEvent());
        finish();
    }

    @Override
    public void rejectionOrderItemSuccess() {
        ToastUtil.showSuccess("拒收运单成功", this);
        // Waybill refusals and cancels both post OrderItemDetailsEvent plus
        // RefreshDriverListEvent.
        EventBus.getDefault().post(new OrderItemDetailsEvent());
        EventBus.getDefault().post(new RefreshDriverListEvent());
        finish();
    }

    @Override
    public void cancelOrderItemSuccess() {
        ToastUtil.showSuccess("取消运单成功", this);
        EventBus.getDefault().post(new OrderItemDetailsEvent());
        EventBus.getDefault().post(new RefreshDriverListEvent());
        finish();
    }

    @Override
    public void rejectWaybillSuccess() {
        ToastUtil.showSuccess("驳回运单成功", this);
        // Besides finishing itself, rejecting a waybill has ActivityStackManager kill the
        // OrderItemToExamineActivity entries. It then posts the details and receive-list refresh
        // events.
        ActivityStackManager.getInstance().killAllActivity(OrderItemToExamineActivity.class);
        EventBus.getDefault().post(new OrderItemDetailsEvent());
        EventBus.getDefault().post(new RefreshReceiveOrderListEvent());
        finish();
    }
}
