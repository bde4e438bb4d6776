/*
 * Draws freight order cards: load dates, start and end names and addresses, amount, cargo type,
 * tonnage, a broker count and a type marker. Row taps are handed back to the owning
 * ConsumeOrderDetailActivity through startClass with the order id and type, so navigation stays in
 * the activity.
 */
package com.calbevik.shipper.modules.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.main.bean.Order;
import com.calbevik.shipper.modules.wallet.ui.ConsumeOrderDetailActivity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.StringUtils;

import java.util.List;

public class ConsumeOrderDetailListAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {


    /**
     * The screen that owns this adapter, held only to route row taps to its startClass method.
     */
    private final ConsumeOrderDetailActivity activity;

    public ConsumeOrderDetailListAdapter(int layoutResId, List<Order> data, ConsumeOrderDetailActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Order item) {
        // Types 0 and 2 clear the type icon with resource 0 and hide the broker strip. Any other
        // type shows the directional icon, the strip and a role label: one label for type 1 and
        // another for all other types.
        if (0 == item.getType() || 2 == item.getType()) {
            baseViewHolder.setImageResource(R.id.iv_order_type, 0);
            baseViewHolder.getView(R.id.ll_order_broker_list).setVisibility(View.GONE);
        } else {
            baseViewHolder.setText(R.id.tv_type, 1 == item.getType() ? "调度员" : "司机");
            baseViewHolder.setImageResource(R.id.iv_order_type, R.drawable.ic_order_type_directional);
            baseViewHolder.getView(R.id.ll_order_broker_list).setVisibility(View.VISIBLE);
        }
        final TextView tvOrderBrokerNum = baseViewHolder.getView(R.id.tv_order_broker_num);
        final List<String> memberLogoList = item.getMemberLogoList();
        // Shows the number of member logos followed by a unit suffix, so three logos give 3 and
        // the suffix. A null or empty list shows 0.
        if (null != memberLogoList && memberLogoList.size() > 0) {
            tvOrderBrokerNum.setText(item.getMemberLogoList().size() + "家");
        } else {
            tvOrderBrokerNum.setText("0家");
        }
        // Place names are shortened against their own TextViews, and the tonnage text depends on
        // the order's freight calculation type.
        baseViewHolder.setText(R.id.tv_load_date_begin, item.getLoadDateBegin()).setText(R.id.tv_load_date_end, item.getLoadDateEnd()).setText(R.id.tv_start_name, M.subName(baseViewHolder.getView(R.id.tv_start_name), item.getDeliveryPlaceNickname())).setText(R.id.tv_delivery_place, M.subAddress(item.getDeliveryPlaceDetail())).setText(R.id.tv_amount, "¥" + DecimalUtils.format(item.getAmount())).setText(R.id.tv_end_name, M.subName(baseViewHolder.getView(R.id.tv_end_name), item.getReceivePlaceNickname())).setText(R.id.tv_receive_place, M.subAddress(item.getReceivePlaceDetail())).setText(R.id.tv_cargo_type, StringUtils.subString(item.getCargoType(), 4)).setText(R.id.tv_total_ton, DecimalUtils.getUnitUnLoad(item.getTotalTon(), item.getFreightCalcType()));
        baseViewHolder.itemView.setOnClickListener(v -> activity.startClass(item.getId(), item.getType()));
    }

}
