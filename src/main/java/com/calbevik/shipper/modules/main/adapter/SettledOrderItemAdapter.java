/*
 * Binds each settled order item to one list row, showing its number, invoice status, shortened
 * place names and addresses, amount and cargo type, and opens the item's detail screen when the
 * row is tapped. The settled quantity reads as paid tons when the freight calculation type is 0,
 * and as a flat "1车" otherwise.
 */
package com.calbevik.shipper.modules.main.adapter;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.modules.order.ui.OrderItemDetailsActivity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.StringUtils;

import java.util.List;

public class SettledOrderItemAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {

    public SettledOrderItemAdapter(int layoutResId, List<OrderItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemBean item) {
        // Only calculation type 0 is weight-based, so paid tons are formatted with the "吨" unit.
        // Any other type is charged per vehicle, so the label is fixed, e.g. "结算1车".
        String totalTons =  item.getFreightCalcType() == 0 ? DecimalUtils.format(item.getPaymentTon(), "吨") : "1车";
        helper
                .setText(R.id.tv_order_item_sn, item.getOrderItemSn())
                .setText(R.id.tv_invoice_status, item.getInvoiceStatus())
                .setText(R.id.tv_start_name,M.subName(helper.getView(R.id.tv_start_name),item.getDeliveryPlaceNickname()))
                .setText(R.id.tv_end_name, M.subName(helper.getView(R.id.tv_end_name), item.getReceivePlaceNickname()))
                .setText(R.id.tv_receive_place, M.subAddress(item.getReceivePlaceDetail()))
                .setText(R.id.tv_delivery_place, M.subAddress(item.getDeliveryPlaceDetail()))
                .setText(R.id.tv_amount, "¥" + DecimalUtils.format(item.getAmount()))
                .setText(R.id.tv_cargo_type, StringUtils.subString(item.getCargoType(), 4))
                .setText(R.id.tv_total_ton, "结算" + totalTons);
        // The detail screen finds the item by the "order_item_id" extra, so this key has to match
        // what OrderItemDetailsActivity reads.
        helper.itemView.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, OrderItemDetailsActivity.class)
                    .putExtra("order_item_id", item.getOrderItemId()));
        });
    }
}
