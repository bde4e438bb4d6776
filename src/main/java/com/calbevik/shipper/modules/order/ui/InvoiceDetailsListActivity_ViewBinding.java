/*
 * Connects sixteen view fields of InvoiceDetailsListActivity to its layout. It routes four
 * clickable views (the back arrow, menu icon, add-invoice text and submit text) to the activity's
 * single onClick(View). Those four views are also held in their own fields, so unbind can detach
 * their listeners after clearing every view field. unbind is valid only once.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.hfdlib.views.MsRecyclerView;
import com.calbevik.hfdlib.views.MsTextView;
import com.calbevik.shipper.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceDetailsListActivity_ViewBinding implements Unbinder {
    private InvoiceDetailsListActivity target;
    private View viewIvReturn;
    /**
     * One field per clickable view, which unbind needs to remove the listeners.
     */
    private View viewIvMenu;
    private View viewTvAddInvoice;
    private View viewTvSubmit;

    public InvoiceDetailsListActivity_ViewBinding(InvoiceDetailsListActivity target) {
        // The constructor without a root looks up the ids in the window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceDetailsListActivity_ViewBinding(final InvoiceDetailsListActivity target, View source) {
        this.target = target;

        // Declared once and reassigned for each clickable lookup below.
        View view;
        // iv_return is both a bound field and, further down, a click target, so it is looked up
        // twice.
        target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        // Custom view classes are checked too: the id must resolve to an MsRecyclerView here and
        // to an MsTextView for tv_sn, or binding throws.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", MsRecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.coor = Utils.findRequiredViewAsType(source, R.id.coor, "field 'coor'", CoordinatorLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LinearLayout.class);
        target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", MsTextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvAllAmount = Utils.findRequiredViewAsType(source, R.id.tv_all_amount, "field 'tvAllAmount'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        target.tvAddInvoice = Utils.findRequiredViewAsType(source, R.id.tv_add_invoice, "field 'tvAddInvoice'", TextView.class);
        // ivOption is bound as a field only, with no listener attached.
        target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
        // The description names the handler, onClick, and shows up only in the error raised when
        // the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onClick'");
        viewIvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards the tapped view, so one onClick receives taps from all
                // four views.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onClick'");
        viewIvMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_invoice, "method 'onClick'");
        viewTvAddInvoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        viewTvSubmit = view;
        // Submit gets the same debounced listener, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvoiceDetailsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is dropped first, so a second call fails the null check above.
        this.target = null;

        // Every view field is nulled, so the activity keeps no views after unbind.
        target.ivReturn = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.appBar = null;
        target.rvContent = null;
        target.smartRefreshLayout = null;
        target.coor = null;
        target.loadingView = null;
        target.tvSn = null;
        target.tvStatus = null;
        target.tvReason = null;
        target.tvAllAmount = null;
        target.tvSubmit = null;
        target.ivMenu = null;
        target.tvAddInvoice = null;
        target.ivOption = null;

        // Listeners come off each clickable view before its reference is dropped.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewIvMenu.setOnClickListener(null);
        viewIvMenu = null;
        viewTvAddInvoice.setOnClickListener(null);
        viewTvAddInvoice = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
