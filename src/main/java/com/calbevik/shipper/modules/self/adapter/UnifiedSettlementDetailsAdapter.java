/*
 * Binds the waybills inside one settlement batch. Each row shows the driver avatar, plate number,
 * route, amount, settled quantity and two photos: the original weighbridge slip and the unloading
 * picture. The deduction button and both photos call back into UnifiedSettlementDetailsActivity.
 * The deduction button sends the item's amount and order item id, and each photo sends its view
 * and URL. The base adapter is created with no data. The beans list is held separately and is read
 * only by setPaymentAmount, which writes a deducted amount and redraws the whole list.
 */
package com.calbevik.shipper.modules.self.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.self.bean.UnifiedSettlementDetailsBean;
import com.calbevik.shipper.modules.self.ui.UnifiedSettlementDetailsActivity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.views.RoundCornerImageView;

import java.util.List;

public class UnifiedSettlementDetailsAdapter extends BaseQuickAdapter<UnifiedSettlementDetailsBean.BatchOrderItemListBean, BaseViewHolder> {
    private final UnifiedSettlementDetailsActivity activity;

    /**
     * This list is kept apart from the adapter's own data. setPaymentAmount changes displayed rows
     * only when this is the same list the adapter shows.
     */
    private final List<UnifiedSettlementDetailsBean.BatchOrderItemListBean> beans;

    public UnifiedSettlementDetailsAdapter(int layoutResId, List<UnifiedSettlementDetailsBean.BatchOrderItemListBean> beans, UnifiedSettlementDetailsActivity activity) {
        super(layoutResId);
        this.activity = activity;
        this.beans = beans;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, UnifiedSettlementDetailsBean.BatchOrderItemListBean item) {
        // Only flg 1 shows the deduction button. Both branches set visibility because views are
        // recycled.
        if (1 == item.getFlg()) {
            //显示
            helper.getView(R.id.tv_deduction).setVisibility(View.VISIBLE);
        } else {
            //隐藏
            helper.getView(R.id.tv_deduction).setVisibility(View.GONE);
        }

        //司机头像
        ImageView imageView = helper.getView(R.id.iv_driver_logo);
        // The view is cleared before the default avatar is set, so an unfinished load cannot
        // replace it after the view is recycled.
        if (StringUtils.isNotEmpty(item.getDriverUrl())) {
            Glide.with(mContext)
                    .load(item.getDriverUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        } else {
            Glide.with(mContext).clear(imageView);
            imageView.setImageResource(R.drawable.ic_default_head_avatar);
        }

        RoundCornerImageView iv_original_ton_image_url = helper.getView(R.id.iv_original_ton_image_url);
        // Photos load at their original pixel size (Target.SIZE_ORIGINAL) instead of being scaled
        // to the view. An empty URL only clears the view.
        if (StringUtils.isNotEmpty(item.getOriginalTonImageUrl())) {
            //原地磅
            Glide.with(mContext)
                    .load(item.getOriginalTonImageUrl())
                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                    .into(iv_original_ton_image_url);
        } else {
            Glide.with(mContext).clear(iv_original_ton_image_url);
        }
        RoundCornerImageView iv_unloading_image_url = helper.getView(R.id.iv_unloading_image_url);
        if (StringUtils.isNotEmpty(item.getUnloadingimageUrl())) {
            //卸货图片
            Glide.with(mContext)
                    .load(item.getUnloadingimageUrl())
                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                    .into(iv_unloading_image_url);
        } else {
            Glide.with(mContext).clear(iv_unloading_image_url);
        }

        // Amounts get a yuan sign from DecimalUtils.format. getFormatCar combines the current
        // quantity with freightCalcType to build the settled label.
        helper.setText(R.id.tv_orderitem_sn, "运单号:" + item.getOrderitemSn())//运单号
                .setText(R.id.tv_driver_name, item.getDriverName())//司机名称
                .setText(R.id.tv_car_number, item.getCarNumber())//车牌号
                .setText(R.id.tv_delivery_place, M.subAddress(item.getDeliveryPlaceDetail()))//装货详情
                .setText(R.id.tv_start_name, M.subName(helper.getView(R.id.tv_start_name), item.getDeliveryPlaceNickname()))//装货地
                .setText(R.id.tv_end_name, M.subName(helper.getView(R.id.tv_end_name), item.getReceivePlaceNickname()))//卸货地

                .setText(R.id.tv_receive_place, M.subAddress(item.getReceivePlaceDetail()))//卸货详情
                .setText(R.id.tv_amount, DecimalUtils.format("¥", item.getAmount()))//金额
                .setText(R.id.tv_cargo_type, StringUtils.subString(item.getCargoType(), 4))//货源类型
                .setText(R.id.tv_current_ton, "结算:" +
                        DecimalUtils.getFormatCar(item.getCurrentTon(), item.getFreightCalcType()))//运费计算方式：0按吨，1按车
        ;

        // The button's visibility follows flg, so only rows with flg 1 can start a deduction.
        helper.getView(R.id.tv_deduction).setOnClickListener(v -> {
            //扣款
            //扣款弹框
            activity.setDeductionPrice(item.getAmount(), item.getOrderItemId());
        });

        // clickImage receives both the tapped view and its URL. The listener is set even when the
        // URL is empty, so an empty URL can be passed too.
        iv_original_ton_image_url.setOnClickListener(v -> {
            activity.clickImage(iv_original_ton_image_url, item.getOriginalTonImageUrl());
        });
        iv_unloading_image_url.setOnClickListener(v -> {
            activity.clickImage(iv_unloading_image_url, item.getUnloadingimageUrl());
        });
    }

    /**
     * 设置  价格 处理
     */
    public void setPaymentAmount(long orderItemId, double amount) {
        // Every bean whose orderItemId matches gets the new amount, and the whole list is redrawn
        // after each match. A null or empty list makes the call do nothing.
        if (beans != null && beans.size() > 0) {
            for (UnifiedSettlementDetailsBean.BatchOrderItemListBean bean : beans) {
                if (bean.getOrderItemId() == orderItemId) {
                    bean.setAmount(amount);//设置扣款
                    notifyDataSetChanged();
                }
            }
        }
    }
}
