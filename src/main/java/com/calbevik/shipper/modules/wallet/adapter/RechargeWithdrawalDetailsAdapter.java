/*
 * Lists wallet transaction records with a time, a flag label, a labelled transaction number and a
 * yuan-formatted amount, colouring the flag and amount by the record's flag value.
 */
package com.calbevik.shipper.modules.wallet.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.wallet.bean.RechargeWithdrawalDetailsBean;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.ResourcesUtil;

import java.util.List;

public class RechargeWithdrawalDetailsAdapter extends BaseQuickAdapter<RechargeWithdrawalDetailsBean, BaseViewHolder> {
    public RechargeWithdrawalDetailsAdapter(int layoutResId, List<RechargeWithdrawalDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeWithdrawalDetailsBean item) {
        helper.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_flag_enum, item.getFlagEnum())
                .setText(R.id.tv_transaction_sn, "交易单号:" + item.getTransactionSn())
                .setText(R.id.tv_amount, DecimalUtils.format("¥", item.getAmount()));
        final TextView tvFlag = helper.getView(R.id.tv_flag_enum);
        final TextView tvAmount = helper.getView(R.id.tv_amount);
        // Flag 1 colours both texts with base_color and any other flag with red_price. This is the
        // reverse of ConsumeDetailedAdapter, where flag 1 is the red one. Both branches set both
        // views, so reused rows are always recoloured.
        if (1 == item.getFlag()) {
            tvFlag.setTextColor(ResourcesUtil.getColor(R.color.base_color));
            tvAmount.setTextColor(ResourcesUtil.getColor(R.color.base_color));
        } else {
            tvFlag.setTextColor(ResourcesUtil.getColor(R.color.red_price));
            tvAmount.setTextColor(ResourcesUtil.getColor(R.color.red_price));
        }
    }
}
