/*
 * Binds each statement row to its invoice fields and wires up two actions. The submit label hands
 * the row back to the owning DetailedListActivity. A tap anywhere else on the row opens
 * InvoiceDetailsActivity for that statement.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.ui.DetailedListActivity;
import com.calbevik.shipper.modules.self.bean.StatementBean;
import com.calbevik.shipper.modules.self.ui.InvoiceDetailsActivity;
import com.calbevik.shipper.utils.DecimalUtils;

import java.util.List;

public class DetailedListAdapter extends BaseQuickAdapter<StatementBean, BaseViewHolder> {
    private final DetailedListActivity activity;

    public DetailedListAdapter(int layoutResId, List<StatementBean> data, DetailedListActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final StatementBean bean) {

        // Only an invoice status of 1 shows the submit label and every other value hides it, so a
        // recycled row never keeps a visible button from the previous statement.
        if (1 == bean.getInvoiceStatus()) {
            helper.getView(R.id.tv_submit).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_submit).setVisibility(View.GONE);
        }

        // Invoice, tax and freight amounts all pass through DecimalUtils.format, so the three
        // share one display format.
        helper.setText(R.id.tv_sn, bean.getSn())
                .setText(R.id.tv_invoice_status_name, bean.getInvoiceStatusName())
                .setText(R.id.tv_invoice_amount, DecimalUtils.format(bean.getInvoiceAmount()))
                .setText(R.id.tv_tax_amount, DecimalUtils.format(bean.getTaxAmount()))
                .setText(R.id.tv_freight, DecimalUtils.format(bean.getFreight()))
                .setText(R.id.tv_create_date, bean.getCreateDate())
                .setText(R.id.tv_submit, "结算");

        // Settlement is delegated to the activity, so the adapter depends on that activity
        // reference for as long as rows are bound.
        helper.getView(R.id.tv_submit).setOnClickListener(view -> {
            activity.goAccounts(bean);
        });
        helper.itemView.setOnClickListener(view -> {
            // The details screen receives the statement id and serial number together with an
            // intent type of 2; the id travels under the schedule id key.
            mContext.startActivity(new Intent(mContext, InvoiceDetailsActivity.class)
                    .putExtra("intent_type", 2)
                    .putExtra("intent_schdule_id", bean.getId())
                    .putExtra("intent_detailed_list_sn", bean.getSn()));
        });
    }
}
