/*
 * Binds each Order to one list row, choosing the type icon, broker count, status text and ton
 * statistics from the order's type and status code and from the isSettled flag fixed at
 * construction. convert runs on every bind and rewrites each view it touches, because recycled
 * holders still carry whatever the previous order set. Click listeners are reattached on each bind
 * so they capture the current item. The broker strip opens AgentListActivity, and the row opens
 * either SettledOrderItemActivity or the web order detail page. tv_submit is registered as a child
 * click for the host screen to handle.
 */
package com.calbevik.shipper.modules.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.main.bean.Order;
import com.calbevik.shipper.modules.main.ui.SettledOrderItemActivity;
import com.calbevik.shipper.modules.order.ui.AgentListActivity;
import com.calbevik.shipper.modules.web.WebParamsUtils;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.TypeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单列表adapter
 */
public class OrderListAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {

    /**
     * Fixed per adapter instance; it switches the broker count source, the status label and the
     * row click target between settled and unsettled behaviour.
     */
    private final boolean isSettled;

    public OrderListAdapter(int layoutResId, List<Order> data, boolean isSettled) {
        super(layoutResId, data);
        this.isSettled = isSettled;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        // Type picks the icon and whether the broker strip shows. A type outside 0 to 2 matches no
        // case, so those views keep what the recycled holder last had.
        int type = item.getType();
        int status = item.getStatus();
        switch (type) {
            case 0:
                helper.setImageResource(R.id.iv_order_type,0);
                helper.getView(R.id.ll_order_broker_list).setVisibility(View.GONE);
                break;
            case 1:
                helper.setImageResource(R.id.iv_order_type,R.drawable.ic_order_type_directional);
                helper.getView(R.id.ll_order_broker_list).setVisibility(View.VISIBLE);
                // Settled rows use the server-supplied broker count. Other rows derive it from the
                // list: two brokers give "2 家", one broker gives that broker's name, and an empty
                // list gives "0 家". A null list leaves the text unchanged.
                if (isSettled){
                    helper.setText(R.id.tv_order_broker_num, item.getBrokerNumber() + " 家");
                }else {
                    if (item.getBrokerList() != null) {
                        if (item.getBrokerList().size() > 1) {
                            helper.setText(R.id.tv_order_broker_num, item.getBrokerList().size() + " 家");
                        } else if (item.getBrokerList().size() == 1) {
                            helper.setText(R.id.tv_order_broker_num, item.getBrokerList().get(0).getName());
                        } else {
                            helper.setText(R.id.tv_order_broker_num, "0 家");
                        }
                    }
                }
                break;
            case 2:
                helper.setImageResource(R.id.iv_order_type,R.drawable.ic_order_type_directional);
                helper.getView(R.id.ll_order_broker_list).setVisibility(View.GONE);
                break;

        }

//      status为0时显示经纪人信息
        if (status == 0) {
            helper.getView(R.id.ll_broker_info).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_broker_info).setVisibility(View.GONE);
        }

//      显示吨位统计
        if (status == 0 ||
                1 == status ||
                2 == status ||
                8 == status ||
                9 == status ||
                10 == status) {
            // Statuses 0, 1, 2, 8, 9 and 10 hide the ton statistics; every other status shows
            // them.
            helper.getView(R.id.ll_order_ton_statistics).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_order_ton_statistics).setVisibility(View.VISIBLE);
        }

        // Settled rows replace the status with a fixed "show all waybills" label. Otherwise
        // TypeUtil fills the view from the numeric status and its enum text.
        if (isSettled){
            helper.setText(R.id.tv_order_status,"显示全部运单");

        } else {
            TypeUtil.setOrderStatusToTextView(item.getStatus(),
                    item.getStatusEnum(), (TextView) helper.getView(R.id.tv_order_status));
        }

        // Only the first logo entry is shown. With a null or empty list the logo goes back to
        // the default avatar and the name is cleared.
        if ((item.getBrokerLogoList() != null && item.getBrokerLogoList().size() > 0)) {
            ImageView tvBrokerLogo = helper.getView(R.id.tv_broker_logo);
            Glide.with(mContext).load(item.getBrokerLogoList().get(0).getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(tvBrokerLogo);
            helper.setText(R.id.tv_broker_name, item.getBrokerLogoList().get(0).getName());
        } else {
            ImageView tvBrokerLogo = helper.getView(R.id.tv_broker_logo);
            // Clearing the Glide target first cancels any pending load started for a previous row,
            // so that image cannot land on top of the default avatar afterwards.
            Glide.with(mContext).clear(tvBrokerLogo);
            tvBrokerLogo.setImageResource(R.drawable.ic_default_head_avatar);
            helper.setText(R.id.tv_broker_name, "");
        }

        // Each amount and tonnage goes through DecimalUtils with the order's freight calculation
        // type, so every number and each of the four stage labels get a unit that matches how the
        // freight is charged.
        helper.setText(R.id.tv_load_goods_time, ResourcesUtil.getString(R.string.UnitSubtract, item.getLoadDateBegin(), item.getLoadDateEnd()))
                .setText(R.id.tv_start_address, StringUtils.subString(item.getDeliveryPlace(), 10))
                .setText(R.id.tv_start_address, M.subAddress(item.getDeliveryPlaceDetail()))
                .setText(R.id.tv_end_address, M.subAddress(item.getReceivePlaceDetail()))
                .setText(R.id.tv_start_name, M.subName(helper.getView(R.id.tv_start_name), item.getDeliveryPlaceNickname()))
                .setText(R.id.tv_end_name, M.subName(helper.getView(R.id.tv_end_name), item.getReceivePlaceNickname()))
                .setText(R.id.tv_amount, "¥" + DecimalUtils.format(item.getAmount()))
                .setText(R.id.tv_cargo_type, StringUtils.subString(item.getCargoType(), 4))
                .setText(R.id.tv_total_ton, DecimalUtils.getUnitUnLoad(item.getTotalTon(), item.getFreightCalcType()))
                .setText(R.id.tv_freight_unit_price, "" + DecimalUtils.getUnitSinglePrice(item.getFreight(), item.getFreightCalcType()))
                .setText(R.id.tv_pending_shipping_tons, DecimalUtils.getUnitUnLoad(item.getPendingShippingTons(), item.getFreightCalcType()))
                .setText(R.id.tv_pending_received_tons, DecimalUtils.getUnitUnLoad(item.getPendingReceivedTons(), item.getFreightCalcType()))
                .setText(R.id.tv_shipping_tons, DecimalUtils.getUnitUnLoad(item.getShippingTons(), item.getFreightCalcType()))
                .setText(R.id.tv_received_tons, DecimalUtils.getUnitUnLoad(item.getReceivedTons(), item.getFreightCalcType()))
                .setText(R.id.tv_pending_shipping_tons_mark, DecimalUtils.getUnit("待装货", item.getFreightCalcType()))
                .setText(R.id.tv_pending_received_tons_mark, DecimalUtils.getUnit("待审核", item.getFreightCalcType()))
                .setText(R.id.tv_shipping_tons_mark, DecimalUtils.getUnit("运输中", item.getFreightCalcType()))
                .setText(R.id.tv_received_tons_mark, DecimalUtils.getUnit("已收货", item.getFreightCalcType()));

//      nickname不为空时显示
        helper.setGone(R.id.sl_nickname, !M.isEmpty(item.getOrderNickName()));
        helper.setText(R.id.tv_nickname,item.getOrderNickName());

        //      订单列表经纪人列表
        helper.getView(R.id.ll_order_broker_list).setOnClickListener(v -> {
            // The strip is visible only for type 1 rows, so only those rows can trigger this
            // listener, even though it is set on every bind. The order id and current status
            // travel as extras.
            mContext.startActivity(new Intent(mContext, AgentListActivity.class)
                    .putExtra("order_id", item.getId())
                    .putExtra("intent_status",item.getStatus()));
        });

        helper.itemView.setOnClickListener(v -> {

            //仅传订单id展示
            if (isSettled) {
                mContext.startActivity(new Intent(mContext, SettledOrderItemActivity.class)
                        .putExtra("order_id", item.getId()));
            } else {
                // Unsettled rows open the web page keyed "orderDetail" with the order id under
                // "id". The cast requires the adapter's context to be an Activity.
                Map<String, Object> params = new HashMap<>();
                params.put("id", item.getId());
                WebParamsUtils.intentWebPager((Activity) mContext,"orderDetail",params);
            }
        });

        // tv_submit clicks go to the adapter's child-click listener set by the host; nothing here
        // handles them.
        helper.addOnClickListener(R.id.tv_submit);
    }

}
