/*
 * Binds settled orders into a read-only history row showing the order number, dispatcher name,
 * places, paid amount, cargo type and settled quantity. Rows get no click handlers here. convert
 * only sets icons, visibility and text.
 */
package com.calbevik.shipper.modules.self.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.self.bean.UnifiedSettlementBean;
import com.calbevik.shipper.utils.StringUtils;

import java.util.List;

public class SettlementHistoryAdapter extends BaseQuickAdapter<UnifiedSettlementBean, BaseViewHolder> {

    public SettlementHistoryAdapter(int layoutResId, @Nullable List<UnifiedSettlementBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, UnifiedSettlementBean item) {

        //订单类型图标
        if (item.getOrderType() == 0) {
            // Resource id 0 clears the icon, so a recycled row does not keep the directional badge
            // of an earlier order.
            helper.setImageResource(R.id.iv_order_type, 0);
        } else {
            helper.setImageResource(R.id.iv_order_type, R.drawable.ic_order_type_directional);
        }

        //是否开启简便方式，1是,2否

        if (2 == item.getIsBrevity()) {
            // An isBrevity of 2 shows the non-brevity label and hides the dispatcher block. Any
            // other value, including 1, does the opposite.
            helper.getView(R.id.tv_brevity).setVisibility(View.VISIBLE);//非简便方式
            helper.getView(R.id.ll_broker_info).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_brevity).setVisibility(View.GONE);
            helper.getView(R.id.ll_broker_info).setVisibility(View.VISIBLE);
        }

        // BaseQuickAdapter's setGone shows the view when the flag is true, so the nickname bar
        // appears only when a nickname exists.
        helper.setGone(R.id.sl_nickname, !M.isEmpty(item.getOrderNickName()));
        helper.setText(R.id.tv_nickname, item.getOrderNickName());//运单别称


        // These three views get the same state on every bind, so this list always shows the status
        // and never the divider or the linear block.
        helper.getView(R.id.tv_order_status).setVisibility(View.VISIBLE);
        helper.getView(R.id.v_view).setVisibility(View.GONE);
        helper.getView(R.id.ll_linear).setVisibility(View.GONE);

        // The payment amount is shown as given, with only a yuan sign in front. The settled
        // quantity depends on freightCalcType. A value of 0 shows total tons, so 12.5 becomes
        // 结算:12.5吨. Any other value shows the truck count, so 3 becomes 结算:3车.
        helper.setText(R.id.tv_order_sn, "订单号:" + item.getOrderSn())//订单号
                .setText(R.id.tv_broker_name, item.getBrokerName())//调度员真实姓名
                .setText(R.id.tv_delivery_place, M.subAddress(item.getDeliveryPlaceDetail()))//装货详情
                .setText(R.id.tv_receive_place, M.subAddress(item.getReceivePlaceDetail()))//卸货详情
                .setText(R.id.tv_start_name, M.subName(helper.getView(R.id.tv_start_name), item.getDeliveryPlaceNickname()))//装货地
                .setText(R.id.tv_end_name, M.subName(helper.getView(R.id.tv_end_name), item.getReceivePlaceNickname()))//卸货地
                .setText(R.id.tv_payment_amount, "¥" + item.getPaymentAmount())//支付金额

                .setText(R.id.tv_cargo_type, StringUtils.subString(item.getCargoType(), 4))//货源类型
                .setText(R.id.tv_total_ton, "结算:" +
                        (item.getFreightCalcType() == 0 ? item.getTotalTon() + "吨" : item.getOrderItemNum() + "车"))//运费计算方式：0按吨，1按车
        ;
    }
}
