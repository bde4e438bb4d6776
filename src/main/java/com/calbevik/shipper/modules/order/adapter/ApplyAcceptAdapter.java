/*
 * Binds rows of accept applications, each showing order number, driver name, car number and a
 * round-cropped driver logo. The two row buttons are forwarded to ApplyAcceptActivity.handleOrder
 * with the item's id: cancel passes false and confirm passes true. The adapter changes no data
 * itself.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.ApplyAcceptBean;
import com.calbevik.shipper.modules.order.ui.ApplyAcceptActivity;
import com.calbevik.shipper.utils.StringUtils;

import java.util.List;

public class ApplyAcceptAdapter extends BaseQuickAdapter<ApplyAcceptBean, BaseViewHolder> {

    private final ApplyAcceptActivity activity;

    public ApplyAcceptAdapter(int layout, List<ApplyAcceptBean> data, ApplyAcceptActivity activity) {
        super(layout, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplyAcceptBean item) {
        holder.setText(R.id.tv_order_sn, item.getOrderSn())
                .setText(R.id.tv_driver_name, item.getDriverName())
                .setText(R.id.tv_car_number, item.getCarNumber());

        ImageView imageView = holder.getView(R.id.iv_driver_logo);
        if (StringUtils.isNotEmpty(item.getDriverLogo())) {
            Glide.with(mContext).load(item.getDriverLogo())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        } else {
            // Clearing cancels any load still pending for this recycled view, so an earlier
            // driver's logo does not appear on a row that has none.
            Glide.with(mContext).clear(imageView);
        }

        holder.getView(R.id.tv_cancel).setOnClickListener(view -> activity.handleOrder(false, item.getId()));
        holder.getView(R.id.tv_sure).setOnClickListener(view -> activity.handleOrder(true, item.getId()));
    }
}
