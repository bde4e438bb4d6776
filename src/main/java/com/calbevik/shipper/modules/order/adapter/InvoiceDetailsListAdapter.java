/*
 * Lists the schedule entries of an invoice preview with a running index, serial, spec, quantity,
 * unit price and amount. Both delete taps and row taps are forwarded to the OnItemClickListener
 * given at construction.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.InvoicePreviewEntity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.StringUtils;

import java.util.List;

public class InvoiceDetailsListAdapter extends BaseQuickAdapter<InvoicePreviewEntity.ScheduleListEntity, BaseViewHolder> {
    /**
     * Called without a null check in both click handlers, so the constructor argument must be
     * non-null.
     */
    private InvoiceDetailsListAdapter.OnItemClickListener onItemClickListener;
    private final List<InvoicePreviewEntity.ScheduleListEntity> beans;
    private int status = -1;

    public InvoiceDetailsListAdapter(List<InvoicePreviewEntity.ScheduleListEntity> data, InvoiceDetailsListAdapter.OnItemClickListener onItemClickListener) {
        super(R.layout.item_invoice_details_list, data);
        this.beans = data;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InvoicePreviewEntity.ScheduleListEntity s) {
        LinearLayout ll_body = helper.getView(R.id.ll_body);
        // Row 0 takes the rounded drawable and every other row a plain color. Both branches set a
        // background, so recycled rows switch correctly.
        if (helper.getLayoutPosition() == 0) {
            ll_body.setBackground(mContext.getResources().getDrawable(R.drawable.bg_bg_bg_8round));
        } else {
            ll_body.setBackgroundColor(mContext.getResources().getColor(R.color.bg_nav));
        }
        // setVisible uses INVISIBLE rather than GONE, so a missing ton or unit price still keeps
        // its space. setGone, by contrast, removes the spec tag entirely when specs are null or
        // empty.
        helper.setVisible(R.id.tv_unit, s.getTon() != null);
        helper.setVisible(R.id.tv_num, s.getTon() != null);
        helper.setVisible(R.id.tv_single_price, s.getFreightkNotax() != null);
        helper.setGone(R.id.tv_type, !M.checkNullEmpty(s.getSpecs()));

        // The index is one-based, so layout position 0 shows 1.
        helper.setText(R.id.tv_index, (helper.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_sn, s.getSn())
                .setText(R.id.tv_type, StringUtils.subString(s.getSpecs(), 4))
                .setText(R.id.tv_unit, DecimalUtils.getUnitOnly(s.getFreightCalcType()))
                .setText(R.id.tv_all_amount, "¥" + s.getAmount());

        // Text is set only for present values; for null values, the invisibility set above hides
        // whatever a recycled row still holds.
        if (s.getTon() != null) {
            helper.setText(R.id.tv_num, DecimalUtils.getUnitUnLoad(s.getTon(), s.getFreightCalcType()));
        }
        if (s.getFreightkNotax() != null) {
            helper.setText(R.id.tv_single_price, DecimalUtils.getUnitSinglePrice(s.getFreightkNotax().doubleValue(),
                    s.getFreightCalcType()));
        }
        helper.getView(R.id.tv_del).setOnClickListener(v -> {
            onItemClickListener.onRemoveItem(s);
        });

        helper.itemView.setOnClickListener(v -> {
            onItemClickListener.onClickItem(s);
        });
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public interface OnItemClickListener {
        void onRemoveItem(InvoicePreviewEntity.ScheduleListEntity bean);

        void onClickItem(InvoicePreviewEntity.ScheduleListEntity bean);
    }

}
