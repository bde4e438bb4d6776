/*
 * Shows cargo type names and marks item_layout as a child click target. A selection is therefore
 * handled by whoever registers the base adapter's item-child click listener, which receives the
 * position.
 */
package com.calbevik.shipper.modules.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.main.bean.CarCargoPaymentTypes;

import java.util.List;

public class ProductTypeAdapter extends BaseQuickAdapter<CarCargoPaymentTypes.MyCargoTypeListBean, BaseViewHolder> {

    public ProductTypeAdapter(int layoutResId, List<CarCargoPaymentTypes.MyCargoTypeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarCargoPaymentTypes.MyCargoTypeListBean bean) {
        helper.setText(R.id.tv_product_name, bean.getName());
        helper.addOnClickListener(R.id.item_layout);
    }
}
