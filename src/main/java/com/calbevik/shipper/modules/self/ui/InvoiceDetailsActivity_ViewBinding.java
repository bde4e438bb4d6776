/*
 * Binds InvoiceDetailsActivity's header labels, totals and waybill list to the layout and wires
 * the return icon to onViewClicked. unbind clears the six fields and the listener, and it may run
 * only once.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

/**
 * Binds the invoice details header, the waybill list and the back button; unbind clears them.
 */
public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private InvoiceDetailsActivity target;

    /**
     * Stored only so unbind can remove its listener.
     */
    private View viewIvReturn;

    @UiThread
    public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target) {
        // The window's decor view is the search root for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceDetailsActivity_ViewBinding(final InvoiceDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Every view here is required: a missing id or a view of another class throws during
        // binding.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHeadLabel = Utils.findRequiredViewAsType(source, R.id.tv_head_label, "field 'tvHeadLabel'", TextView.class);
        target.tvHeadValue = Utils.findRequiredViewAsType(source, R.id.tv_head_value, "field 'tvHeadValue'", TextView.class);
        target.tvItemCounts = Utils.findRequiredViewAsType(source, R.id.tv_item_counts, "field 'tvItemCounts'", TextView.class);
        target.tvAllInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_all_invoice_amount, "field 'tvAllInvoiceAmount'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        // Debounced, so a fast double tap on the return icon reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceDetailsActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvHeadLabel = null;
        target.tvHeadValue = null;
        target.tvItemCounts = null;
        target.tvAllInvoiceAmount = null;
        target.recyclerView = null;

        // The listener is detached before the reference is dropped, so the view no longer holds
        // the activity.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
    }
}
