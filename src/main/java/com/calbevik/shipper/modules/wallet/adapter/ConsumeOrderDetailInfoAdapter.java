/*
 * Lists summary rows, each with a broker name, payment total, item count and tonnage. Tapping a
 * row opens ConsumeOrderItemListActivity with that row's id and the type the adapter was built
 * with.
 */
package com.calbevik.shipper.modules.wallet.adapter;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.wallet.bean.ConsumeOrderDetailInfoBean;
import com.calbevik.shipper.modules.wallet.ui.ConsumeOrderItemListActivity;
import com.calbevik.shipper.utils.DecimalUtils;

import java.util.List;

public class ConsumeOrderDetailInfoAdapter extends BaseQuickAdapter<ConsumeOrderDetailInfoBean, BaseViewHolder> {

    /**
     * Fixed at construction and forwarded unchanged as the intent_type extra on every row tap.
     */
    private final int mType;

    public ConsumeOrderDetailInfoAdapter(int layoutResId, List<ConsumeOrderDetailInfoBean> data, int type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConsumeOrderDetailInfoBean baseBean) {
        // The payment total gets a leading minus, so a formatted value X shows as -X. The item
        // count goes through String.valueOf because an int passed to setText would be taken as a
        // string resource id.
        baseViewHolder.setText(R.id.tv_broker_name, baseBean.getBrokerName())
                .setText(R.id.tv_payment_amount_sum, "-" + DecimalUtils.format(baseBean.getPaymentAmountSum()))
                .setText(R.id.tv_order_item_count, String.valueOf(baseBean.getOrderItemCount()))
                .setText(R.id.tv_payment_ton_sum, DecimalUtils.format(baseBean.getPaymentTonSum()));
        baseViewHolder.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, ConsumeOrderItemListActivity.class)
                .putExtra("order_id", baseBean.getId())
                .putExtra("intent_type", mType)));
    }
}
