/*
 * Binds orders waiting for unified settlement and turns each row's buttons into calls on
 * UnifiedSettlementActivity. Reject passes the batch order id. Deduction passes the parsed payment
 * amount, the batch id, the row position and the item count. Confirm passes the batch id and the
 * amount string. Tapping elsewhere on the row opens the settlement details screen for that batch.
 * setPaymentAmount lets the caller write a new amount back into the beans of the list given to the
 * constructor and redraw one row.
 */
package com.calbevik.shipper.modules.self.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.self.bean.UnifiedSettlementBean;
import com.calbevik.shipper.modules.self.ui.UnifiedSettlementActivity;
import com.calbevik.shipper.modules.self.ui.UnifiedSettlementDetailsActivity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.StringUtils;

import java.util.List;

public class UnifiedSettlementAdapter extends BaseQuickAdapter<UnifiedSettlementBean, BaseViewHolder> {

    private final UnifiedSettlementActivity activity;
    /**
     * This is the list passed to the constructor, kept so setPaymentAmount can edit its beans in
     * place. If the adapter is later given a different list, this field still refers to the first
     * one.
     */
    private final List<UnifiedSettlementBean> data;

    public UnifiedSettlementAdapter(int layoutResId, @Nullable List<UnifiedSettlementBean> data, UnifiedSettlementActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
        this.data = data;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, UnifiedSettlementBean item) {
        //订单类型图标
        if (item.getOrderType() == 0) {
            // Resource id 0 clears the icon, so recycled rows do not keep the directional badge.
            helper.setImageResource(R.id.iv_order_type, 0);
        } else {
            helper.setImageResource(R.id.iv_order_type, R.drawable.ic_order_type_directional);
        }

        //是否开启简便方式，1是,2否

        if (2 == item.getIsBrevity()) {
            helper.getView(R.id.tv_brevity).setVisibility(View.VISIBLE);//非简便方式
            helper.getView(R.id.tv_deduction).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_brevity).setVisibility(View.GONE);
            helper.getView(R.id.tv_deduction).setVisibility(View.VISIBLE);
        }

        helper.setGone(R.id.sl_nickname, !M.isEmpty(item.getOrderNickName()));
        helper.setText(R.id.tv_nickname, item.getOrderNickName());//运单别称

        //调度员头像
        ImageView imageView = helper.getView(R.id.iv_broker_url);
        // Without a URL, any pending load is cleared before the default avatar is set, so a late
        // Glide result cannot overwrite it on a recycled row.
        if (StringUtils.isNotEmpty(item.getBrokerUrl())) {
            Glide.with(mContext)
                    .load(item.getBrokerUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        } else {
            Glide.with(mContext).clear(imageView);
            imageView.setImageResource(R.drawable.ic_default_head_avatar);
        }


        // The amount string is shown with no currency sign. The deduction button later parses this
        // same string to a double, and the confirm button passes it unchanged. The quantity label
        // shows tons when freightCalcType is 0 and trucks otherwise.
        helper.setText(R.id.tv_order_sn, "订单号:" + item.getOrderSn())//订单号
                .setText(R.id.tv_broker_name, item.getBrokerName())//调度员真实姓名
                .setText(R.id.tv_delivery_place, M.subAddress(item.getDeliveryPlaceDetail()))//装货详情
                .setText(R.id.tv_start_name, M.subName(helper.getView(R.id.tv_start_name), item.getDeliveryPlaceNickname()))//装货地
                .setText(R.id.tv_end_name, M.subName(helper.getView(R.id.tv_end_name), item.getReceivePlaceNickname()))//卸货地
                .setText(R.id.tv_receive_place, M.subAddress(item.getReceivePlaceDetail()))//卸货详情
                .setText(R.id.tv_payment_amount, item.getPaymentAmount())//金额
                .setText(R.id.tv_cargo_type, StringUtils.subString(item.getCargoType(), 4))//货源类型
                .setText(R.id.tv_total_ton, "结算:" +
                        (item.getFreightCalcType() == 0 ? item.getTotalTon() + "吨" : item.getOrderItemNum() + "车"))//运费计算方式：0按吨，1按车
        ;

        helper.getView(R.id.tv_reject).setOnClickListener(v -> {
            //拒绝
            //拒绝原因弹框
            activity.getBatchOrderId(item.getBatchOrderId());
        });
        // getLayoutPosition is read when the button is tapped, not when the row is bound, so the
        // activity gets the row's current place in the list.
        helper.getView(R.id.tv_deduction).setOnClickListener(v -> {
            //扣款
            //扣款弹框
            activity.setDeductionPrice(StringUtils.conversionTypeDouble(item.getPaymentAmount()),
                    item.getBatchOrderId(), helper.getLayoutPosition(),item.getOrderItemNum());
        });
        helper.getView(R.id.tv_sure).setOnClickListener(v -> {
            //确认结算
            activity.settlementOrder(item.getBatchOrderId(), item.getPaymentAmount());
        });

        helper.itemView.setOnClickListener(v -> {
            //跳转至详情
            mContext.startActivity(new Intent(mContext, UnifiedSettlementDetailsActivity.class)
                    .putExtra("intent_id", item.getBatchOrderId()));
        });
    }

    /**
     * 设置  价格 处理
     */
    public void setPaymentAmount(int position, long batchOrderId, double amount) {
        // Beans are matched by batchOrderId, not by position, and every match gets the amount
        // formatted by DecimalUtils.format. The position only chooses which row is redrawn, so it
        // must be the row of that batch. A null list makes the call do nothing.
        if (data != null) {
            for (UnifiedSettlementBean datum : data) {
                if (datum.getBatchOrderId() == batchOrderId) {
                    datum.setPaymentAmount(DecimalUtils.format(amount));
                }
            }

            notifyItemChanged(position);
        }
    }
}
