/*
 * Lists the payment records of one order, one row per OrderItemBean, showing the payment date,
 * driver name, car number and a yuan-formatted payment amount. Rows have no click handling.
 */
package com.calbevik.shipper.modules.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.utils.DecimalUtils;

import java.util.List;

public class ConsumeOrderItemListAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {
    public ConsumeOrderItemListAdapter(int layoutResId, List<OrderItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderItemBean baseBean) {
        // Each bind overwrites all four fields, so recycled rows carry nothing over.
        baseViewHolder.setText(R.id.consume_detailed_timer, baseBean.getPaymentDate())
                .setText(R.id.tv_driver_name, baseBean.getDriverName())
                .setText(R.id.tv_car_number, baseBean.getCarNumber())
                .setText(R.id.tv_amount, DecimalUtils.format("¥", baseBean.getPaymentAmount()));
    }
}
