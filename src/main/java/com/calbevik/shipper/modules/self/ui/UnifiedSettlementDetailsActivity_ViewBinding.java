/*
 * Binds the batch settlement details screen's views and click handlers to a
 * UnifiedSettlementDetailsActivity, and unbind reverses the binding. The constructor finds four
 * required views by id under a root view and writes them into the activity's fields. It wires
 * return, search and confirm to target.onViewClicked through debouncing listeners. Those three
 * views are kept here so unbind can detach them; unbind may be called once.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.calbevik.shipper.views.ClearEditText;

public class UnifiedSettlementDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; a null here makes a repeat unbind throw.
     */
    private UnifiedSettlementDetailsActivity target;
    private View view7f0a0250;
    private View view7f0a0687;
    private View view7f0a06b1;

    public UnifiedSettlementDetailsActivity_ViewBinding(UnifiedSettlementDetailsActivity target) {
        // Looks views up under the window's decor view, which only works after the activity has
        // set its content view.
        this(target, target.getWindow().getDecorView());
    }

    public UnifiedSettlementDetailsActivity_ViewBinding(final UnifiedSettlementDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTotalPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_payment_amount, "field 'tvTotalPaymentAmount'", TextView.class);
        // The clickable views are not fields on the activity, so this class keeps the only
        // reference needed to remove their listeners later.
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        view7f0a0250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view7f0a0687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_sure starts the payment flow through onViewClicked; the debouncing listener ignores
        // rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view7f0a06b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UnifiedSettlementDetailsActivity target = this.target;
        // Throws on a second call rather than dereferencing views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etSearch = null;
        target.recyclerView = null;
        target.tvTotalPaymentAmount = null;

        // Clearing each listener releases the anonymous listener that holds the activity.
        view7f0a0250.setOnClickListener(null);
        view7f0a0250 = null;
        view7f0a0687.setOnClickListener(null);
        view7f0a0687 = null;
        view7f0a06b1.setOnClickListener(null);
        view7f0a06b1 = null;
    }
}
