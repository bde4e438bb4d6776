/*
 * Renders each driver on an order as a card with avatar, contract marker, one or two plates tinted
 * by authentication state, tonnage and a payee line. Taps go three ways. The card opens order item
 * details once the driver has an id. The submit label opens CauseActivity for statuses 0 and 1.
 * The payee line calls back to the host through onItemClick. Most visual branches set both the
 * shown and hidden state, because views are recycled between drivers.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.DriverBean;
import com.calbevik.shipper.modules.order.ui.CauseActivity;
import com.calbevik.shipper.modules.order.ui.OrderItemDetailsActivity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.StringUtils;

import java.util.List;

public class DriverListAdapter extends BaseQuickAdapter<DriverBean, BaseViewHolder> {
    /**
     * Invoked without a null check when the payee line is tapped, so the host must pass a non-null
     * listener.
     */
    private onItemClick itemClick;
    private String orderId;

    public DriverListAdapter(int layoutResId, String orderId, List<DriverBean> data, onItemClick itemClick) {
        super(layoutResId, data);
        this.orderId = orderId;
        this.itemClick = itemClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DriverBean bean) {
        if (StringUtils.isNotEmpty(bean.getDriverLogo())) {
            ImageView img = helper.getView(R.id.iv_driver_logo);
            Glide.with(mContext).load(bean.getDriverLogo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img);
        } else {
            // Without a logo, any pending Glide load on this view is cleared before the default
            // drawable is set, so a request started for a recycled view cannot overwrite it later.
            ImageView img = helper.getView(R.id.iv_driver_logo);
            Glide.with(mContext).clear(img);
            img.setImageResource(R.drawable.ic_default_head_avatar);
        }
        // A driver with auth status 0 who already has an order item id gets a fixed remote default
        // avatar, circle-cropped, in place of whatever was set above.
        if (bean.getDriverAuthStatus() == 0 && bean.getId() != 0) {
            ImageView img = helper.getView(R.id.iv_driver_logo);
            Glide.with(mContext).load("https://cdn.example/upload/image/default_avatar.png").apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img);
        }


        // The electronic-contract marker appears only when the sign-contract status string is
        // non-empty; null and empty both hide it.
        if (bean.getSignContractStatus() == null || bean.getSignContractStatus().isEmpty()) {
            helper.getView(R.id.iv_order_type_ele_contract).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_order_type_ele_contract).setVisibility(View.VISIBLE);
        }

        // An auth status of 0 paints the plate gray; any other value uses the theme background.
        if (bean.getCarAuthStatus() == 0) {
            helper.getView(R.id.rl_car).setBackgroundResource(R.drawable.bg_car_gray_number);
        } else {
            helper.getView(R.id.rl_car).setBackgroundResource(R.drawable.bg_theme_theme_2round);
        }
        RelativeLayout rl_second_car = helper.getView(R.id.rl_second_car);
        // A null second car number hides the second plate; otherwise the plate is shown.
        if (bean.getSecondCarNumber() != null) {
            rl_second_car.setVisibility(View.VISIBLE);
            if (bean.getSecondCarAuthStatus() == 0) {
                rl_second_car.setBackgroundResource(R.drawable.bg_car_gray_number);
            } else {
                rl_second_car.setBackgroundResource(R.drawable.bg_theme_theme_2round);
            }
            helper.setText(R.id.tv_second_car_number, bean.getSecondCarNumber());
        } else {
            rl_second_car.setVisibility(View.GONE);
        }

        if (bean.getStatus() == 0) {
            helper.getView(R.id.tv_submit).setVisibility(View.GONE);
            helper.setText(R.id.tv_submit, "取消");
        } else {
            helper.getView(R.id.tv_submit).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_driver_name, bean.getDriverName())
                .setText(R.id.tv_car_number, bean.getCarNumber())
                .setText(R.id.item_driver_status, bean.getStatusEnum())
                .setText(R.id.tv_driver_carrier_ton, DecimalUtils.threeDecimal(bean.getTon()));
        // An id of 0 means the driver has not yet taken the order item, so a toast is shown
        // instead of opening details.
        helper.itemView.setOnClickListener(view -> {
            if (bean.getId() == 0) {
                ToastUtil.show("当前司机还未接单", mContext);
                return;
            }
            mContext.startActivity(new Intent(mContext, OrderItemDetailsActivity.class).putExtra("order_item_id", bean.getId()));
        });
        // Statuses 0 and 1 open CauseActivity for this order item with intent types 4 and 7
        // respectively; any other status does nothing.
        helper.getView(R.id.tv_submit).setOnClickListener(view -> {
            if (bean.getStatus() == 0) {
                mContext.startActivity(new Intent(mContext, CauseActivity.class)
                        .putExtra("intent_type", 4)
                        .putExtra("order_item_id", bean.getId()));
            } else if (1 == bean.getStatus()) {
                mContext.startActivity(new Intent(mContext, CauseActivity.class)
                        .putExtra("intent_type", 7)
                        .putExtra("order_item_id", bean.getId()));
            }
        });
        TextView textView = helper.getView(R.id.tv_payee);
        // BaseViewHolder.setGone shows the view when its condition is true and sets GONE
        // otherwise. So the payee line and car block appear only when their values are non-null,
        // and a ton of exactly 0 hides the tonnage row.
        helper.setGone(R.id.tv_payee, bean.getPayeeName() != null);
        helper.setGone(R.id.rl_car, bean.getCarNumber() != null);
        helper.setGone(R.id.ll_ton, bean.getTon() != 0);

        // The payee line is enabled, with a trailing more icon, only for statuses 0 to 5 on an
        // item whose source is non-zero. Touches on a disabled TextView do not trigger its click
        // listener, so onItemSelect below is reached only in that case.
        if (bean.getStatus() == 0 || bean.getStatus() == 1 || bean.getStatus() == 3
                || bean.getStatus() == 2 || bean.getStatus() == 4 || bean.getStatus() == 5) {
            if (bean.getOrderItemSource() != 0) {
                textView.setEnabled(true);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_list_more), null);
            } else {
                textView.setEnabled(false);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            textView.setEnabled(false);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        textView.setText("收款方：" + bean.getPayeeName() + "-" + bean.getPayeePhone());
        textView.setOnClickListener(v -> {
            itemClick.onItemSelect(bean);
        });

    }

    /**
     * Host callback for payee taps, receiving the driver whose payee line was pressed.
     */
    public interface onItemClick {
        void onItemSelect(DriverBean bean);
    }
}
