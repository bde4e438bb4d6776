/*
 * Read-only list of order items showing the item number, creation date, car, driver name and
 * phone, and the paid amount formatted with a yuan sign.
 */
package com.calbevik.shipper.modules.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.wallet.bean.DetailedOrderItemBean;
import com.calbevik.shipper.utils.DecimalUtils;

import java.util.List;

public class ConsumptionDetailsAdapter extends BaseQuickAdapter<DetailedOrderItemBean, BaseViewHolder> {
    public ConsumptionDetailsAdapter(int layoutResId, List<DetailedOrderItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailedOrderItemBean item) {
        // All six texts are set on every bind, so a reused row shows only the current item's data.
        // No listener is attached.
        helper.setText(R.id.tv_order_item_sn, item.getOrderItemSn())
                .setText(R.id.tv_created_date, item.getCreatedDate())
                .setText(R.id.tv_car_number, item.getCarNumber())
                .setText(R.id.tv_driver_name, item.getDriverName())
                .setText(R.id.tv_driver_phone, item.getDriverPhone())
                .setText(R.id.tv_payment_amount, DecimalUtils.format("¥", item.getPaymentAmount()));
    }
}
