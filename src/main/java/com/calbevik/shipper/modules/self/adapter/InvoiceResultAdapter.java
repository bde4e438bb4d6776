/*
 * Lists invoice statements and routes taps on each row to other screens. The type fixed at
 * construction decides each row's behaviour. With type 0 the apply button shows and tapping the
 * row opens the invoice details screen. With any other type the button is hidden and row taps do
 * nothing. Both target screens receive the statement id under intent_finalStatement_id.
 */
package com.calbevik.shipper.modules.self.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.ui.DetailedListActivity;
import com.calbevik.shipper.modules.self.bean.StatementBean;
import com.calbevik.shipper.modules.self.ui.InvoiceDetailsActivity;
import com.calbevik.shipper.utils.DecimalUtils;

import java.util.List;

public class InvoiceResultAdapter extends BaseQuickAdapter<StatementBean, BaseViewHolder> {
    /**
     * Only the value 0 is tested, so every other value behaves the same way.
     */
    private final int mType;

    public InvoiceResultAdapter(int layoutResId, @Nullable List<StatementBean> data, int type) {
        super(layoutResId, data);
        mType = type;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, StatementBean item) {
        // Visibility is set in both branches because rows are recycled, and a button shown for an
        // earlier row must not stay visible.
        if (mType == 0) {
            helper.getView(R.id.tv_submit).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_submit).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_sn, item.getSn())
                .setText(R.id.tv_invoice_status_name, item.getInvoiceStatusName())
                .setText(R.id.tv_invoice_amount, DecimalUtils.format(item.getInvoiceAmount()))
                .setText(R.id.tv_tax_amount, DecimalUtils.format(item.getTaxAmount()))
                .setText(R.id.tv_freight, DecimalUtils.format(item.getFreight()))
                .setText(R.id.tv_create_date, item.getCreateDate());

        // The listener is attached in every mode, but a GONE view gets no taps, so it acts only
        // for type 0.
        helper.getView(R.id.tv_submit).setOnClickListener(v -> {
            //申请开票
            mContext.startActivity(new Intent(mContext, DetailedListActivity.class)
                    .putExtra("intent_finalStatement_id", item.getId()));
        });

        helper.itemView.setOnClickListener(v -> {
            // Besides the statement id, the details screen receives intent_type 1 and the creation
            // date.
            if (mType == 0) {
                //跳转至开票详情
                mContext.startActivity(new Intent(mContext, InvoiceDetailsActivity.class)
                        .putExtra("intent_type", 1)
                        .putExtra("intent_finalStatement_id", item.getId())
                        .putExtra("intent_create_date", item.getCreateDate())
                );
            }
        });
    }
}
