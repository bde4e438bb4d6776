/*
 * Binds order item beans into list rows. It styles the row by order type, loads the driver's
 * avatar with GlideUtil's circle options, fills route, cargo, weight, price and amount text, and
 * makes the whole row open the order item detail screen for that item's id. Every type branch sets
 * the type icon, the driver-info background and the broker-name visibility, so a recycled row
 * never keeps another item's styling.
 */
package com.calbevik.shipper.modules.main.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.modules.order.ui.OrderItemDetailsActivity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.GlideUtil;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StringUtils;

import java.util.List;

public class MatterOrderItemAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {
    public MatterOrderItemAdapter(int layoutResId, @Nullable List<OrderItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemBean item) {
        // Type 1 shows the directional icon, a half-radius background and the broker label, e.g.
        // broker name X gives "调度员: X". Type 2 keeps the icon but hides the label, and any other
        // type clears the icon.
        if (1 == item.getType()) {
            helper.setImageDrawable(R.id.iv_order_type, ResourcesUtil.getDrawable(R.drawable.ic_order_type_directional));
            helper.setBackgroundRes(R.id.ll_driver_info, R.drawable.bg_order_list_broker_half_radius);
            helper.getView(R.id.tv_broker_name).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_broker_name,  "调度员: " + item.getBrokerName());
        } else if (2 == item.getType()) {
            helper.setImageDrawable(R.id.iv_order_type, ResourcesUtil.getDrawable(R.drawable.ic_order_type_directional));
            helper.setBackgroundRes(R.id.ll_driver_info, R.drawable.bg_order_list_broker);
            helper.getView(R.id.tv_broker_name).setVisibility(View.GONE);
        } else {
            helper.setImageDrawable(R.id.iv_order_type, null);
            helper.setBackgroundRes(R.id.ll_driver_info, R.drawable.bg_order_list_broker);
            helper.getView(R.id.tv_broker_name).setVisibility(View.GONE);
        }

        ImageView avatar = helper.getView(R.id.iv_driver_avatar);
        Glide.with(avatar)
                .load(item.getDriverLogo())
                .apply(GlideUtil.getCircleOption())
                .into(avatar);

        // Place nicknames are shortened with M.subName against their target views, and addresses
        // go through M.subAddress. Weight and unit price are formatted according to the freight
        // calculation type, the amount gets a ¥ prefix after DecimalUtils.format, and the cargo
        // type goes through StringUtils.subString with 4.
        helper.setText(R.id.tv_customer_name, item.getBusinessName())
                .setText(R.id.tv_driver_name, item.getDriverName())
                .setText(R.id.tv_driver_phone, item.getDriverPhone())
                .setText(R.id.tv_plate_number, item.getCarNumber())
                .setText(R.id.tv_start_name, M.subName(helper.getView(R.id.tv_start_name), item.getDeliveryPlaceNickname()))
                .setText(R.id.tv_end_name, M.subName(helper.getView(R.id.tv_end_name), item.getReceivePlaceNickname()))
                .setText(R.id.tv_start_address, M.subAddress(item.getDeliveryPlaceDetail()))
                .setText(R.id.tv_end_address, M.subAddress(item.getReceivePlaceDetail()))
                .setText(R.id.tv_cargo_type, StringUtils.subString(item.getCargoType(), 4))
                .setText(R.id.tv_total_ton,"卸货" + DecimalUtils.getFormatCar(item.getCurrentTon(), item.getFreightCalcType()))
                .setText(R.id.tv_freight_unit_price, "" + DecimalUtils.getUnitSinglePrice(item.getFreight(), item.getFreightCalcType()))
                .setText(R.id.tv_amount, "¥"+ DecimalUtils.format(item.getAmount()));

        // The listener is reassigned on every bind, so a click always carries the id of the item
        // currently in this row under the "order_item_id" extra.
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, OrderItemDetailsActivity.class);
            intent.putExtra("order_item_id", item.getId());
            mContext.startActivity(intent);
        });
    }
}
