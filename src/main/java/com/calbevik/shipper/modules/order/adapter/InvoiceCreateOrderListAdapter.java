/*
 * Shows orders that can go on an invoice, each with a check icon, and keeps the selection flag on
 * the list items themselves. A toggle either goes through onCheckListener when one is set, or
 * flips the item and reports isCheckAll and countPrice back to InvoiceCreateOrderActivity.
 * checkAll selects or clears every row while keeping the selected oil amount within the activity's
 * canTicketMoney. countPrice, countPriceOil and selectedOrderIds read the same list to build the
 * totals and the request ids.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.SDDrawableRadioButton;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.InvoiceCreateOrderBean;
import com.calbevik.shipper.modules.order.ui.InvoiceCreateOrderActivity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InvoiceCreateOrderListAdapter extends BaseQuickAdapter<InvoiceCreateOrderBean.ListEntity, BaseViewHolder> {
    /**
     * Iterated by every selection helper; when null, the totals are zero, no ids are returned,
     * isCheckAll is false and checkAll does nothing.
     */
    private final List<InvoiceCreateOrderBean.ListEntity> beans;
    private final InvoiceCreateOrderActivity activity;
    private onCheckListener onCheckListener;


    public InvoiceCreateOrderListAdapter(int layoutResId, List<InvoiceCreateOrderBean.ListEntity> data, InvoiceCreateOrderActivity activity) {
        super(layoutResId, data);
        this.beans = data;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InvoiceCreateOrderBean.ListEntity item) {

        SDDrawableRadioButton sn = helper.getView(R.id.tv_order_item_sn);
        sn.setText(item.getSn());
        // Both branches set the left icon, so a recycled row never keeps the previous row's check
        // state.
        if (item.isSelected()) {
            Drawable drawableTop = ResourcesUtil.getDrawable(R.drawable.icon_checked);
            drawableTop.setBounds(0, 0, drawableTop.getIntrinsicWidth(), drawableTop.getIntrinsicHeight());
            sn.setCompoundDrawablesWithIntrinsicBounds(drawableTop, null, null, null);
        } else {
            Drawable drawableTop = ResourcesUtil.getDrawable(R.drawable.icon_unchecked);
            drawableTop.setBounds(0, 0, drawableTop.getIntrinsicWidth(), drawableTop.getIntrinsicHeight());
            sn.setCompoundDrawablesWithIntrinsicBounds(drawableTop, null, null, null);
        }

        helper.setText(R.id.tv_start_name, M.subName(helper.getView(R.id.tv_start_name), item.getDeliveryPlaceNickname()))
                .setText(R.id.tv_delivery_addresses_name, M.subAddress(item.getDeliveryPlaceDetail()))
                .setText(R.id.tv_end_name, M.subName(helper.getView(R.id.tv_end_name), item.getReceivePlaceNickname()))
                .setText(R.id.tv_receive_addresses_name, M.subAddress(item.getReceivePlaceDetail()))
                .setText(R.id.tv_invoice_amount, "¥" + DecimalUtils.format(item.getAmount()))
                .setText(R.id.tv_cargo_type, StringUtils.subString(item.getCargoType(), 4))
                .setText(R.id.tv_invoice_ton, item.getPaymentTonStr());

        // With a listener set, only the layout position is passed on and the item is left
        // unchanged. Without one, the item flips, the activity receives the new all-checked flag
        // and total, and only this row is redrawn.
        sn.setOnClickListener(v -> {
            if (onCheckListener != null) {
                onCheckListener.onCheckListener(helper.getLayoutPosition());
            } else {
                item.setSelected(!item.isSelected());
                activity.isSelectAndCountPrice(isCheckAll(), countPrice());
                notifyItemChanged(helper.getLayoutPosition());
            }
        });

        helper.itemView.setOnClickListener(v -> {

        });
    }


    /**
     * Rows are processed in list order. For a row with an oil consume type, countPriceOil sums
     * every row currently selected, and if that exceeds canTicketMoney the row is unselected
     * again. For example, with a limit of 100 and oil amounts of 60 then 50, the first row stays
     * selected at 60 and the second is dropped at 110. Each drop calls onCheckStatus(true), but
     * the toast appears at most once, after the loop.
     */
    public void checkAll(boolean isCheck) {
        boolean showFlag = false;
        if (beans != null) {
            for (InvoiceCreateOrderBean.ListEntity bean : beans) {
                bean.setSelected(isCheck);
                // Only rows with an oil consume type are tested against the oil limit.
                if (!M.checkNullEmpty(bean.getOilConsumeType())) {
                    if (isCheck && countPriceOil().compareTo(BigDecimal.valueOf(activity.canTicketMoney)) > 0) {
                        bean.setSelected(false);
                        showFlag = true;
                        if (onCheckListener != null) {
                            onCheckListener.onCheckStatus(true);
                        }
                    }
                }
            }
            if (showFlag) {
                ToastUtil.show(mContext.getString(R.string.ticket_can_not_select), activity);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * An empty list counts as all checked, while a null list does not.
     */
    public boolean isCheckAll() {
        if (beans != null) {
            for (InvoiceCreateOrderBean.ListEntity bean : beans) {
                if (!bean.isSelected()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 计算所有选中的金额
     */
    public BigDecimal countPrice() {
        // Each amount is formatted by DecimalUtils.format and then parsed, so the sum uses the
        // same value shown in tv_invoice_amount. format must therefore return a plain numeric
        // string, or the BigDecimal constructor throws.
        BigDecimal total = BigDecimal.ZERO;
        if (beans != null) {
            for (InvoiceCreateOrderBean.ListEntity bean : beans) {
                if (bean.isSelected()) {
                    total = total.add(new BigDecimal(DecimalUtils.format(bean.getAmount())));
                }
            }
        }
        return total;
    }

    /**
     * 计算所有选中的油票金额
     */
    public BigDecimal countPriceOil() {
        // Sums getOilAmount the same way as countPrice; checkAll uses this total to test the
        // ticket limit.
        BigDecimal total = BigDecimal.ZERO;
        if (beans != null) {
            for (InvoiceCreateOrderBean.ListEntity bean : beans) {
                if (bean.isSelected()) {
                    total = total.add(new BigDecimal(DecimalUtils.format(bean.getOilAmount())));
                }
            }
        }
        return total;
    }

    /**
     * Ids come out in list order, and an empty result means nothing is selected.
     */
    public List<Long> selectedOrderIds() {
        List<Long> selectedOrderIds = new ArrayList<>();
        if (beans != null) {
            for (InvoiceCreateOrderBean.ListEntity bean : beans) {
                if (bean.isSelected()) {
                    selectedOrderIds.add(bean.getId());
                }
            }
        }
        return selectedOrderIds;
    }

    public void setOnCheckListener(onCheckListener listener) {
        this.onCheckListener = listener;
    }

    public interface onCheckListener {
        void onDel(int id);

        void onCheckStatus(boolean flag);

        void onCheckListener(int id);
    }
}
