/*
 * Lists waybills that can be put on an invoice, each with a check mark, amount, unit, unit price
 * and tonnage, and keeps the selection in each entity's selected flag. Tapping the number either
 * goes to an external onCheckListener with the row position or, when none is set, flips the flag
 * here and sends the all-checked state and the new total to InvoiceOrderListActivity. checkAll
 * selects or clears every row while keeping the oil total within the activity's canTicketMoney.
 * The count and selection helpers read the same flags to build totals, ids and item lists for the
 * caller.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.SDDrawableRadioButton;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.InvoicePreviewEntity;
import com.calbevik.shipper.modules.order.ui.InvoiceOrderListActivity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.ResourcesUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InvoiceOrderListAdapter extends BaseQuickAdapter<InvoicePreviewEntity.ScheduleListEntity, BaseViewHolder> {

    private final List<InvoicePreviewEntity.ScheduleListEntity> beans;
    private final InvoiceOrderListActivity activity;
    /**
     * Optional, set through setOnCheckListener; when present it takes over check taps and delete
     * taps and receives the over-limit signal.
     */
    private InvoiceCreateOrderListAdapter.onCheckListener onCheckListener;

    public InvoiceOrderListAdapter(List<InvoicePreviewEntity.ScheduleListEntity> beans, InvoiceOrderListActivity activity) {
        super(R.layout.item_invoice_list, beans);
        this.beans = beans;
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InvoicePreviewEntity.ScheduleListEntity item) {
        SDDrawableRadioButton tvName = helper.getView(R.id.tv_order_sn);
        tvName.setText(item.getSn());
        // The check state is shown as the left compound drawable, with bounds set to the
        // drawable's intrinsic size before it is attached.
        if (item.isSelected()) {
            Drawable checked = ResourcesUtil.getDrawable(R.drawable.icon_checked);
            checked.setBounds(0, 0, checked.getIntrinsicWidth(), checked.getIntrinsicHeight());
            tvName.setCompoundDrawablesWithIntrinsicBounds(checked, null, null, null);
        } else {
            Drawable checked = ResourcesUtil.getDrawable(R.drawable.icon_unchecked);
            checked.setBounds(0, 0, checked.getIntrinsicWidth(), checked.getIntrinsicHeight());
            tvName.setCompoundDrawablesWithIntrinsicBounds(checked, null, null, null);
        }
        // Unit and price are shown only when freight is present, and tonnage only when ton is
        // present; calc type 0 means per ton, any other value per vehicle.
        helper.setVisible(R.id.tv_cargo_type, item.getFreight() != null)
                .setVisible(R.id.tv_invoice_price, item.getFreight() != null)
                .setVisible(R.id.tv_invoice_ton, item.getTon() != null)
                .setText(R.id.tv_invoice_amount, "¥" + DecimalUtils.format(item.getAmount())) // 运输金额
                .setText(R.id.tv_cargo_type, item.getFreightCalcType() == 0 ? "吨" : "车") // 单位
                .setText(R.id.tv_invoice_price, // 单价
                        DecimalUtils.getUnitSinglePrice(M.checkNullEmpty(item.getFreightkNotax()) ? 0.0 : item.getFreightkNotax().doubleValue(), item.getFreightCalcType())
                )
                .setText(R.id.tv_invoice_ton, DecimalUtils.getUnitUnLoad(item.getTon(), item.getFreightCalcType())); // 运输吨数

        // Deletion is passed on only when M.isFastClickById returns true for this view id, and
        // only to the onCheckListener; without a listener the tap does nothing.
        helper.getView(R.id.tv_del).setOnClickListener(v -> {
            if (M.isFastClickById(R.id.tv_del)) {
                if (onCheckListener != null) {
                    onCheckListener.onDel(helper.getLayoutPosition());
                }
            }
        });

        // With a listener, toggling is left to it; otherwise the flag flips here, the activity
        // receives isCheckAll and countPrice, and only this row is rebound.
        tvName.setOnClickListener(v -> {
            if (onCheckListener != null) {
                onCheckListener.onCheckListener(helper.getLayoutPosition());
            } else {
                item.setSelected(!item.isSelected());
                if (activity == null) {
                    return;
                }
                activity.isSelectAndCountPrice(isCheckAll(), countPrice());
                notifyItemChanged(helper.getLayoutPosition());
            }
        });

        // Passes the waybill id to the activity to open its details; with a null activity the tap
        // does nothing.
        helper.itemView.setOnClickListener(v -> {
            if (activity == null) {
                return;
            }
            activity.startClass(item.getId());
        });
    }

    /**
     * Sets each flag in list order. When selecting an entry that has a select money value, it
     * recomputes countPriceOil over all entries now flagged and unselects that entry if the sum
     * passes the limit. Example, with limit 100, oil amounts 60 then 50 and nothing selected
     * before: the first stays (sum 60), the second brings the sum to 110 and is unselected, and
     * one toast follows the loop. Clearing with flag false never checks the limit.
     */
    public void checkAll(boolean flag) {
        if (beans != null) {
            boolean fail = false;
            for (InvoicePreviewEntity.ScheduleListEntity entity : beans) {
                entity.setSelected(flag);
                if (!M.checkNullEmpty(entity.getSelectMoney()) && flag) {
                    // activity.canTicketMoney goes through BigDecimal.valueOf, so a sum equal to
                    // the limit is not over it.
                    if (countPriceOil().compareTo(BigDecimal.valueOf(activity.canTicketMoney)) > 0) {
                        entity.setSelected(false);
                        // 超出范围
                        if (onCheckListener != null) {
                            // Inside the loop, so the listener is told once for each entry that
                            // gets rejected.
                            onCheckListener.onCheckStatus(true);
                        }
                        fail = true;
                    }
                }

            }
            if (fail) {
                ToastUtil.show(mContext.getString(R.string.ticket_can_not_select), activity);
            }
            // One full refresh after the loop redraws every check mark.
            notifyDataSetChanged();
        }
    }

    /**
     * True only if every entry is selected; an empty list also gives true, while a null list gives
     * false.
     */
    public boolean isCheckAll() {
        if (beans != null) {
            boolean check = true;
            for (InvoicePreviewEntity.ScheduleListEntity entity : beans) {
                if (!entity.isSelected()) {
                    check = false;
                    break;
                }
            }
            return check;
        }
        return false;
    }

    /**
     * Each selected amount is turned into a string by DecimalUtils.format and parsed back into a
     * BigDecimal before adding; with nothing selected the result is zero.
     */
    public BigDecimal countPrice() {
        BigDecimal result = BigDecimal.ZERO;
        if (beans != null) {
            for (InvoicePreviewEntity.ScheduleListEntity entity : beans) {
                if (entity.isSelected()) {
                    result = result.add(new BigDecimal(DecimalUtils.format(entity.getAmount())));
                }
            }
        }
        return result;
    }

    /**
     * Works like countPrice but over oil amounts; checkAll compares this sum with the activity's
     * limit.
     */
    public BigDecimal countPriceOil() {
        BigDecimal result = BigDecimal.ZERO;
        if (beans != null) {
            for (InvoicePreviewEntity.ScheduleListEntity entity : beans) {
                if (entity.isSelected()) {
                    result = result.add(new BigDecimal(DecimalUtils.format(entity.getOilAmount())));
                }
            }
        }
        return result;
    }

    /**
     * Returns ids in list order; the list is empty when nothing is selected or the data list is
     * null.
     */
    public List<Long> selectedOrderIds() {
        List<Long> orderIds = new ArrayList<>();
        if (beans != null) {
            for (InvoicePreviewEntity.ScheduleListEntity entity : beans) {
                if (entity.isSelected()) {
                    orderIds.add(entity.getId());
                }
            }
        }
        return orderIds;
    }

    /**
     * Returns the selected entity objects themselves in list order, so changes made to them also
     * change this adapter's data.
     */
    public List<InvoicePreviewEntity.ScheduleListEntity> selectedOrderItem() {
        List<InvoicePreviewEntity.ScheduleListEntity> orderIds = new ArrayList<>();
        if (beans != null) {
            for (InvoicePreviewEntity.ScheduleListEntity entity : beans) {
                if (entity.isSelected()) {
                    orderIds.add(entity);
                }
            }
        }
        return orderIds;
    }

    /**
     * Passing null brings back the adapter's own toggling on check taps.
     */
    public void setOnCheckListener(InvoiceCreateOrderListAdapter.onCheckListener checkListener) {
        this.onCheckListener = checkListener;
    }
}
