/*
 * Shows settlement order items due for node payment, each with a checkbox, and turns the selection
 * into data for a payment. A checkbox tap flips the item's selected flag, redraws that row and
 * reports to the listener. The public helpers walk the list handed to the constructor to set all
 * flags, collect selected ids, build id-to-amount maps and total the unpaid sums. That list must
 * hold the same beans the adapter displays, since taps change flags on the bound items while the
 * helpers read them from this list.
 */
package com.calbevik.shipper.modules.main.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemBean;
import com.calbevik.shipper.modules.order.ui.OrderItemDetailsActivity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.GlideUtil;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NodePayAdapter extends BaseQuickAdapter<SettlementOrderItemBean, BaseViewHolder> {
    /**
     * Called on every checkbox tap without a null check, so a listener must be supplied.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * 1-装货节点付款
     * 2-卸货节点付款
     */
    private int nodeType;
    private final List<SettlementOrderItemBean> settlementOrderItemBeans;

    public NodePayAdapter(List<SettlementOrderItemBean> settlementOrderItemBeans, int nodeType, OnItemClickListener onItemClickListener) {
        super(R.layout.item_node_pay);
        this.settlementOrderItemBeans = settlementOrderItemBeans;
        this.nodeType = nodeType;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementOrderItemBean item) {
        helper.setText(R.id.tv_order_item_sn, item.getOrderItemSn());
        // The checkbox image follows the selected flag on every bind, so redrawing a row is enough
        // to show a toggle.
        helper.setImageDrawable(R.id.iv_checked, ResourcesUtil.getDrawable(item.isSelected() ? R.drawable.icon_checked : R.drawable.icon_unchecked));
        if (StringUtils.isNotEmpty(item.getDriverLogo())) {
            ImageView imageView = helper.getView(R.id.iv_driver_logo);
            Glide.with(mContext).load(item.getDriverLogo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        }

        // When auth data is present it overrides the logo and sets both car backgrounds and the
        // second-car block.
        if (item.getAuthStatusDTO() != null){
            ImageView ivDriverLogo = helper.getView(R.id.iv_driver_logo);
            // A driver auth status other than 2 replaces the logo with a fixed remote image.
            // Status 2 shows the driver's own logo, or clears any pending load and falls back to
            // the default avatar when none is set.
            if (item.getAuthStatusDTO().getDriverAuthStatus()!=2){
                Glide.with(ivDriverLogo)
                        .load("https://assets.example/upload/image/f38544dbc62b0fb30ed1217b89de89d0.png")
                        .apply(GlideUtil.getCircleOption())
                        .into(ivDriverLogo);
            }else {
                if (StringUtils.isNotEmpty(item.getDriverLogo())) {
                    Glide.with(mContext).load(item.getDriverLogo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivDriverLogo);
                } else {
                    Glide.with(mContext).clear(ivDriverLogo);
                    ivDriverLogo.setImageResource(R.drawable.ic_default_head_avatar);
                }
            }

            // Car auth status 1 gets the theme background and any other value the gray one; the
            // second car follows the same rule with its own status.
            if (item.getAuthStatusDTO().getCarAuthStatus()!=1){
                helper.getView(R.id.ll_car).setBackgroundResource(R.drawable.bg_car_gray_number);
            }else {
                helper.getView(R.id.ll_car).setBackgroundResource(R.drawable.bg_theme_theme_2round);
            }

            LinearLayout llSecondCar = helper.getView(R.id.ll_second_car);
            // The second-car block appears only when a second plate number exists.
            if (item.getAuthStatusDTO().getSecondCarNumber()!=null){
                // 有第二个车辆
                llSecondCar.setVisibility(View.VISIBLE);
                if (item.getAuthStatusDTO().getSecondCarAuthStatus()!=1){
                    llSecondCar.setBackgroundResource(R.drawable.bg_car_gray_number);
                }else {
                    llSecondCar.setBackgroundResource(R.drawable.bg_theme_theme_2round);
                }
                helper.setText(R.id.tv_second_car_number,item.getAuthStatusDTO().getSecondCarNumber());
            }else {
                llSecondCar.setVisibility(View.GONE);
            }

        }

        helper.setText(R.id.tv_order_item_sn, item.getOrderItemSn())
                .setText(R.id.iv_driver_name, item.getDriverName())
                .setText(R.id.tv_car_number, item.getCarNumber())
                .setText(R.id.tv_start_address, M.subAddress(item.getDeliveryPlaceDetail()))
                .setText(R.id.tv_end_address, M.subAddress(item.getReceivePlaceDetail()))
                .setText(R.id.tv_payee, "收款方：" + item.getPayeeName() + ":" + item.getPayeeMobile())
                .setText(R.id.tv_start_name, M.subName(helper.getView(R.id.tv_start_name), item.getDeliveryPlaceNickname()))
                .setText(R.id.tv_end_name, M.subName(helper.getView(R.id.tv_end_name), item.getReceivePlaceNickname()))
                .setText(R.id.tv_actual_mount_paid_txt, "¥" + DecimalUtils.format(item.getUnpaid()))
                .setText(R.id.tv_freight, "" + DecimalUtils.getUnitSinglePrice(item.getFreight(), item.getFreightCalcType()))
                .setText(R.id.tv_payment_ton, "货量" + DecimalUtils.getFormatCar(item.getPaymentTon(), item.getFreightCalcType()))
                .setText(R.id.tv_accept_date, 1 == nodeType ? "装货:" + item.getGpsStartTime() : "卸货:" + item.getGpsEndTime());

        // The row is redrawn before the listener hears of the change, and the all-selected state
        // is computed after the flag flips, e.g. unchecking one of three selected items reports
        // false.
        helper.getView(R.id.ll_checked).setOnClickListener(v -> {
            item.setSelected(!item.isSelected());
            notifyItemChanged(helper.getLayoutPosition());
            onItemClickListener.onItemCheckChange();
            onItemClickListener.onCheckAllState(isSelectedAll());
        });

        helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, OrderItemDetailsActivity.class)
                .putExtra("order_item_id", item.getId())));
    }

    /**
     * Sets every item in the constructor list to the same flag and redraws all rows; the listener
     * is not called.
     */
    public void isSelectedAll(boolean isSelected) {
        for (SettlementOrderItemBean item : settlementOrderItemBeans) {
            item.setSelected(isSelected);
        }
        notifyDataSetChanged();
    }

    /**
     * 是否全部被选择
     * 等于true时将改变CheckBox的状态为选中
     */
    private boolean isSelectedAll() {
        // Returns true for an empty list, since no item fails the check.
        for (SettlementOrderItemBean item : settlementOrderItemBeans) {
            if (!item.isSelected()) {
                return false;
            }
        }
        return true;
    }


    /**
     * Collects the ids of selected items in list order, or returns an empty list when nothing is
     * selected.
     */
    public List<Long> selectOrderItemIds() {
        List<Long> ids = new ArrayList<>();
        for (SettlementOrderItemBean item : settlementOrderItemBeans) {
            if (item.isSelected()) {
                ids.add(item.getId());
            }
        }
        return ids;
    }


    /**
     * 获取选中订单装货金额
     */
    public Map<Object, Object> loadingOilPayMap() {
        // Maps each selected item's id to its current oil amount, using the string "0" when that
        // amount is null; a repeated id keeps the later item's value.
        Map<Object, Object> stringObjectMap = new HashMap<>();
        Object currentOrderOilAmount;
        for (SettlementOrderItemBean item : settlementOrderItemBeans) {
            if (item.isSelected()) {
                currentOrderOilAmount = null == item.getCurrentOrderOilAmount() ? "0" : item.getCurrentOrderOilAmount();
                stringObjectMap.put(item.getId(), currentOrderOilAmount);
            }
        }
        return stringObjectMap;
    }

    /**
     * Maps each selected item's id to its pay amount as stored, with no substitute for null,
     * unlike loadingOilPayMap.
     */
    public Map<Object, Object> selectOrders() {
        Map<Object, Object> stringObjectMap = new HashMap<>();
        for (SettlementOrderItemBean item : settlementOrderItemBeans) {
            if (item.isSelected()) {
                stringObjectMap.put(item.getId(), item.getPayAmount());
            }
        }
        return stringObjectMap;
    }

    /**
     * Accumulates selected unpaid amounts in BigDecimal and converts to double once at the end;
     * with nothing selected it returns 0.0.
     */
    public double countActualMountPaidAll() {
        BigDecimal actualMountPaidAll = BigDecimal.ZERO;
        for (SettlementOrderItemBean MatterOrderBean : settlementOrderItemBeans) {
            if (MatterOrderBean.isSelected()) {
                actualMountPaidAll = actualMountPaidAll.add(BigDecimal.valueOf(MatterOrderBean.getUnpaid()));
            }
        }
        return actualMountPaidAll.doubleValue();
    }

    /**
     * Implemented by the screen hosting the list; after every checkbox tap both methods fire, with
     * onItemCheckChange first.
     */
    public interface OnItemClickListener {

        void onCheckAllState(boolean allChecked);

        void onItemCheckChange();
    }
}
