/*
 * Binds trade evaluation records into rows: avatar, status, order serial, driver, plate, score,
 * cargo with unit price, and the pickup and delivery places. The assess status decides whether a
 * row offers a submit button or shows the score. The submit button opens EvaluationActivity with
 * the whole record. Every view that changes between the two states is set on each bind, so a
 * recycled row can move from one state to the other without leftovers.
 */
package com.calbevik.shipper.modules.self.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.self.bean.EvaluationBean;
import com.calbevik.shipper.modules.self.ui.EvaluationActivity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StringUtils;

import java.util.List;

/**
 * @description: 交易评价
 */
public class EvaluationListAdapter extends BaseQuickAdapter<EvaluationBean, BaseViewHolder> {
    public EvaluationListAdapter(int layoutResId, @Nullable List<EvaluationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationBean item) {

        // No avatar shows the default avatar, so a recycled row keeps no earlier image.
        ImageView iv_order_item_head = helper.getView(R.id.iv_avatar);
        if (StringUtils.isNotEmpty(item.getAvatar())) {
            Glide.with(mContext).load(item.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_order_item_head);
        } else {
            Glide.with(mContext).clear(iv_order_item_head);
            iv_order_item_head.setImageResource(R.drawable.ic_default_head_avatar);
        }
        // Status 0 means pending, so the submit button is shown and the score hidden; any other
        // value counts as evaluated and does the reverse.
        if (item.getAssessStatus() == 0) {
            helper.setText(R.id.tv_order_item_status, "待评价").setTextColor(R.id.tv_order_item_status, ResourcesUtil.getColor(R.color.base_color));
            helper.getView(R.id.tv_submit).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_score).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_order_item_status, "已评价").setTextColor(R.id.tv_order_item_status, ResourcesUtil.getColor(R.color.text_address_name));
            helper.getView(R.id.tv_submit).setVisibility(View.GONE);
            helper.getView(R.id.ll_score).setVisibility(View.VISIBLE);
        }
        // Each text field is set on every bind, so a recycled row never keeps the previous
        // record's text.
        helper.setText(R.id.tv_order_item_sn, item.getSn())
                .setText(R.id.tv_driver_name, item.getName())
                .setText(R.id.tv_car_number, item.getPlateNumber())
                .setText(R.id.tv_score, item.getScore())
                .setText(R.id.tv_cargo_type, StringUtils.subString(item.getCargoType(), 4) + " ：" + DecimalUtils.getUnitSinglePrice(Double.valueOf(item.getFreight()), item.getFreightCalcType()))
                .setText(R.id.tv_start_name, M.subName(helper.getView(R.id.tv_start_name), item.getDeliveryPlaceNickname()))
                .setText(R.id.tv_start_address, M.subAddress(item.getDeliveryPlaceDetail()))
                .setText(R.id.tv_end_name, M.subName(helper.getView(R.id.tv_end_name), item.getReceivePlaceNickname()))
                .setText(R.id.tv_end_address, M.subAddress(item.getReceivePlaceDetail()));
        // The listener is attached on every bind, but for evaluated rows the button is GONE and
        // cannot be tapped.
        helper.getView(R.id.tv_submit).setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, EvaluationActivity.class)
                    .putExtra("intent_bean", item));
        });
    }
}
