/*
 * Lists AMap POI results, each labelled with its city name followed directly by its title.
 */
package com.calbevik.shipper.modules.order.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;

public class PoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public PoiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_name, item.getCityName()+item.getTitle());
        // Taps on ll_item reach the base adapter's item-child click listener rather than its item
        // click listener.
        helper.addOnClickListener(R.id.ll_item);
    }
}
