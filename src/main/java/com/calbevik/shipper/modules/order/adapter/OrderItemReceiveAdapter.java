/*
 * Binds each order item to an item_order_item row. Type 1 shows an order-type icon, a rounded
 * broker background and the "调度员" dispatcher name, while any other type clears the icon, swaps the
 * background and hides the name. An isBrevity of 2 shows the brevity badge. It then loads the
 * driver avatar as a circle, fills the party, route, cargo, tonnage, price and amount text, and
 * opens OrderItemDetailsActivity with the item id when the row is tapped.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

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

public class OrderItemReceiveAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {

    /**
     * Rows inflate item_order_item, and datas is handed to the base adapter as its initial data.
     */
    public OrderItemReceiveAdapter(List<OrderItemBean> datas) {
        super(R.layout.item_order_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderItemBean bean) {
        // Null entries return before anything is bound.
        if(null==bean) return;
        // Both branches set the icon, the background and the broker-name visibility, so a row
        // recycled from the other type does not keep the wrong styling.
        if (1==bean.getType()){
            helper.setImageDrawable(R.id.iv_order_type,ResourcesUtil.getDrawable(R.drawable.ic_order_type_directional));
            helper.setBackgroundRes(R.id.ll_driver_info,R.drawable.bg_order_list_broker_half_radius);
            helper.getView(R.id.tv_broker_name).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_broker_name, "调度员: " + bean.getBrokerName());
        }else {
            // Passing null removes any icon left behind by a type 1 row that used this view.
            helper.setImageDrawable(R.id.iv_order_type,null);
            helper.setBackgroundRes(R.id.ll_driver_info,R.drawable.bg_order_list_broker);
            helper.getView(R.id.tv_broker_name).setVisibility(View.GONE);
        }
        if (2==bean.getIsBrevity()){
            helper.getView(R.id.tv_brevity).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_brevity).setVisibility(View.GONE);
        }

        //图片
        ImageView imageView = helper.getView(R.id.iv_driver_avatar);
        // Glide is scoped to the image view, and a new load into the same view replaces any
        // earlier request on it.
        Glide.with(imageView)
                .load(bean.getDriverLogo())
                .apply(GlideUtil.getCircleOption())
                .into(imageView);

        // Cargo type goes through StringUtils.subString with a limit of 4. Tonnage gets the "卸货"
        // prefix, and both tonnage and unit price are formatted with getFreightCalcType as a
        // second argument. The amount is prefixed with "¥".
        helper.setText(R.id.tv_customer_name, bean.getBusinessName())
                .setText(R.id.tv_go_receive_goods, bean.getStatusEnum())
                .setText(R.id.tv_driver_name, bean.getDriverName())
                .setText(R.id.tv_driver_phone, bean.getDriverPhone())
                .setText(R.id.tv_plate_number, bean.getCarNumber())
                .setText(R.id.tv_start_name, M.subName(helper.getView(R.id.tv_start_name), bean.getDeliveryPlaceNickname()))
                .setText(R.id.tv_start_address, M.subAddress(bean.getDeliveryPlaceDetail()))
                .setText(R.id.tv_end_name, M.subName(helper.getView(R.id.tv_end_name), bean.getReceivePlaceNickname()))
                .setText(R.id.tv_end_address, M.subAddress(bean.getReceivePlaceDetail()))
                .setText(R.id.tv_cargo_type, StringUtils.subString(bean.getCargoType(), 4))
                .setText(R.id.tv_total_ton, "卸货"+DecimalUtils.getFormatCar(bean.getCurrentTon(),bean.getFreightCalcType()))
                .setText(R.id.tv_freight_unit_price, "" + DecimalUtils.getUnitSinglePrice(bean.getFreight(),bean.getFreightCalcType()))
                .setText(R.id.tv_amount, "¥" + DecimalUtils.format(bean.getAmount()));

        // The listener is set again on every bind and captures this bean, so a tap opens the item
        // that is currently bound to the row.
        helper.itemView.setOnClickListener(view -> {
            Intent orderItemIntent = new Intent(mContext, OrderItemDetailsActivity.class);
            // The id is sent under the extra key "order_item_id".
            orderItemIntent.putExtra("order_item_id", bean.getId());
            mContext.startActivity(orderItemIntent);
        });
    }
}
