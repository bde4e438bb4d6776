/*
 * Binds agent rows in one of two layouts, picked by the type given at construction. With type 1 a
 * row shows only the broker's logo, name and phone, plus a call icon that opens the dialer. With
 * any other type it also shows the status text, coloured by status code, and four quantity
 * figures, each formatted and captioned according to the item's freight calculation type. In that
 * mode, tapping the row opens DriverListActivity for that agent.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.AgentBean;
import com.calbevik.shipper.modules.order.ui.DriverListActivity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.TypeUtil;

public class AgentListAdapter extends BaseQuickAdapter<AgentBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime. A value of 1 selects the compact contact layout and every
     * other value selects the status and quantity layout.
     */
    private final int statusType;

    public AgentListAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.statusType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, AgentBean item) {
        if (1 == statusType) {
            // The logo is loaded only when a URL is present, and otherwise Glide is not called for
            // this view.
            if (StringUtils.isNotEmpty(item.getBrokerLogo())) {
                ImageView view = holder.getView(R.id.iv_broker_logo);
                Glide.with(mContext).load(item.getBrokerLogo())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(view);
            }

            holder.setText(R.id.tv_broker_name, item.getBrokerName())
                    .setText(R.id.tv_broker_phone, item.getBrokerPhone());
            // An empty phone makes the tap do nothing. statusType never changes, so rows in this
            // mode never receive the row click listener set in the other branch.
            holder.getView(R.id.iv_car_call).setOnClickListener(view -> {
                if (StringUtils.isNotEmpty(item.getBrokerPhone())) {
                    mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getBrokerPhone())));
                }
            });
        } else {
            // TypeUtil.setOrderItemTextViewColor maps the numeric status to the text colour, while
            // the displayed text comes from getStatusEnum.
            holder.setText(R.id.tv_status_enum, item.getStatusEnum())
                    .setTextColor(R.id.tv_status_enum, TypeUtil.setOrderItemTextViewColor(item.getStatus()));
            if (StringUtils.isNotEmpty(item.getBrokerLogo())) {
                ImageView view = holder.getView(R.id.iv_broker_logo);
                Glide.with(mContext).load(item.getBrokerLogo())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(view);
            }

            // Each of the four figures goes through Double.valueOf and then DecimalUtils.getFormat
            // with getFreightCalcType. Each caption comes from DecimalUtils.getUnit with the same
            // calc type, so a value and its caption always follow one calculation type.
            holder.setText(R.id.tv_broker_name, item.getBrokerName())
                    .setText(R.id.tv_pending_shipping_tons, DecimalUtils.getFormat(Double.valueOf(item.getPendingShippingTons()), item.getFreightCalcType()))
                    .setText(R.id.tv_shipping_tons, DecimalUtils.getFormat(Double.valueOf(item.getShippingTons()), item.getFreightCalcType()))
                    .setText(R.id.tv_pending_received_tons, DecimalUtils.getFormat(Double.valueOf(item.getPendingReceivedTons()), item.getFreightCalcType()))
                    .setText(R.id.tv_received_tons, DecimalUtils.getFormat(Double.valueOf(item.getReceivedTons()), item.getFreightCalcType()))
                    .setText(R.id.tv_pending_shipping_tons_mark, DecimalUtils.getUnit("待装货", item.getFreightCalcType()))
                    .setText(R.id.tv_shipping_tons_mark, DecimalUtils.getUnit("运输中", item.getFreightCalcType()))
                    .setText(R.id.tv_pending_received_tons_mark, DecimalUtils.getUnit("待审核", item.getFreightCalcType()))
                    .setText(R.id.tv_received_tons_mark, DecimalUtils.getUnit("已收货", item.getFreightCalcType()));

            holder.itemView.setOnClickListener(view -> {
                // The bean is passed whole as the intent_bean extra, which putExtra accepts only
                // for Serializable or Parcelable types. The intent_type value "agent" is sent
                // alongside as a fixed marker.
                mContext.startActivity(new Intent(mContext, DriverListActivity.class)
                        .putExtra("intent_bean", item)
                        .putExtra("intent_type", "agent")
                );
            });

        }

    }
}
