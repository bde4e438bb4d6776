/*
 * Lists fuel card history entries with a time, an amount with a yuan sign and a status label,
 * colouring the label by status.
 */
package com.calbevik.shipper.modules.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.wallet.bean.OilHistoryEntity;
import com.calbevik.shipper.utils.DecimalUtils;

import java.util.List;

public class OilHistoryAdapter extends BaseQuickAdapter<OilHistoryEntity.PageInfoEntity.ListEntity, BaseViewHolder> {

    public OilHistoryAdapter(List<OilHistoryEntity.PageInfoEntity.ListEntity> data) {
        super(R.layout.item_oil_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilHistoryEntity.PageInfoEntity.ListEntity item) {
        helper.setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_amount, "¥" + DecimalUtils.format(item.getMoney()))
                .setText(R.id.tv_flag_enum, item.getStatusStr());
        // Status 0 uses the theme colour and every other status uses grey, so status 1 is grey.
        // The colour is set on each bind, so reused rows follow the current entry.
        helper.setTextColor(R.id.tv_flag_enum,
                mContext.getResources().getColor(item.getStatus() == 0 ? R.color.theme : R.color.C_888888));

    }
}
