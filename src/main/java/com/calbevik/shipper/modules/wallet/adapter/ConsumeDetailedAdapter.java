/*
 * Lists wallet transaction records with their time, flag and type labels and a yuan-formatted
 * amount. Flag value 1 colours the row red and any other value colours it green. Tapping a row
 * opens ConsumptionDetailsActivity for that record's transaction number.
 */
package com.calbevik.shipper.modules.wallet.adapter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.wallet.bean.ConsumeDetailedBean;
import com.calbevik.shipper.modules.wallet.ui.ConsumptionDetailsActivity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.ResourcesUtil;

import java.util.ArrayList;

public class ConsumeDetailedAdapter extends BaseQuickAdapter<ConsumeDetailedBean.ListBean, BaseViewHolder> {
    public ConsumeDetailedAdapter(int layoutResId, ArrayList<ConsumeDetailedBean.ListBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumeDetailedBean.ListBean item) {
        helper.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_flag_enum, item.getFlagEnum())
                .setText(R.id.tv_type_enum, item.getTypeEnum())
                .setText(R.id.tv_amount, DecimalUtils.format("¥", item.getAmount()));
        final TextView tvFlag = helper.getView(R.id.tv_flag_enum);
        final TextView tvAmount = helper.getView(R.id.tv_amount);
        final ImageView view = helper.getView(R.id.iv_flag);
        // Both branches set every colour and the arrow icon, so a recycled row never keeps the
        // previous record's styling. Flag 1 gives red text and a red arrow, while flag 0 or 2
        // gives green.
        if (1 == item.getFlag()) {
            tvFlag.setTextColor(ResourcesUtil.getColor(R.color.red_price));
            tvAmount.setTextColor(ResourcesUtil.getColor(R.color.red_price));
            view.setImageResource(R.drawable.ic_right_red);
        } else {
            tvFlag.setTextColor(ResourcesUtil.getColor(R.color.C_44B991));
            tvAmount.setTextColor(ResourcesUtil.getColor(R.color.C_44B991));
            view.setImageResource(R.drawable.ic_right_green);
        }
        // Passes the record's transaction number under the extra key intent_transaction_sn. The
        // listener is set again on each bind, so a reused row opens its current record.
        helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, ConsumptionDetailsActivity.class).putExtra("intent_transaction_sn", item.getTransactionSn())));
    }
}
