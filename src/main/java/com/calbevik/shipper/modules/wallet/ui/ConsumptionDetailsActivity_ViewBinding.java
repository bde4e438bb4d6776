/*
 * Wires a ConsumptionDetailsActivity's view fields to the views of its layout and hooks up the
 * back button, then undoes both in unbind. The constructor looks up each view by id under the
 * source view and assigns it straight into the activity's fields, so those fields must be
 * reachable from this package. unbind may run only once; after it, the activity's view fields are
 * null and the back button holds no listener.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the transaction header, the waybill list and the back button; unbind clears them.
 */
public class ConsumptionDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a second unbind is detected.
     */
    private ConsumptionDetailsActivity target;

    /**
     * Kept so that unbind can detach the click listener from the back button.
     */
    private View viewIvReturn;

    @UiThread
    public ConsumptionDetailsActivity_ViewBinding(ConsumptionDetailsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsumptionDetailsActivity_ViewBinding(final ConsumptionDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from the layout or the view is not of the given
        // class; the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvFlagEnum = Utils.findRequiredViewAsType(source, R.id.tv_flag_enum, "field 'tvFlagEnum'", TextView.class);
        target.tvTypeEnum = Utils.findRequiredViewAsType(source, R.id.tv_type_enum, "field 'tvTypeEnum'", TextView.class);
        target.tvStatusEnum = Utils.findRequiredViewAsType(source, R.id.tv_status_enum, "field 'tvStatusEnum'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTransactionSn = Utils.findRequiredViewAsType(source, R.id.tv_transaction_sn, "field 'tvTransactionSn'", TextView.class);
        target.tvBusinessSn = Utils.findRequiredViewAsType(source, R.id.tv_business_sn, "field 'tvBusinessSn'", TextView.class);
        target.llFuelCosts = Utils.findRequiredViewAsType(source, R.id.ll_fuel_costs, "field 'llFuelCosts'", LinearLayout.class);
        target.tvFuelCostsAmount = Utils.findRequiredViewAsType(source, R.id.tv_fuel_costs_amount, "field 'tvFuelCostsAmount'", TextView.class);
        target.tvAfterBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_after_balance_amount, "field 'tvAfterBalanceAmount'", TextView.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        // DebouncingOnClickListener debounces repeated clicks before forwarding them to the
        // activity's no-argument onViewClicked.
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
        ConsumptionDetailsActivity target = this.target;
        // target is read and then cleared before anything else, so a second unbind throws instead
        // of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvAmount = null;
        target.tvFlagEnum = null;
        target.tvTypeEnum = null;
        target.tvStatusEnum = null;
        target.tvTime = null;
        target.tvTransactionSn = null;
        target.tvBusinessSn = null;
        target.llFuelCosts = null;
        target.tvFuelCostsAmount = null;
        target.tvAfterBalanceAmount = null;
        target.tvMark = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps the activity reachable.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
    }
}
