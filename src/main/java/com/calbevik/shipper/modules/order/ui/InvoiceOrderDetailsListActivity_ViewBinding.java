/*
 * Connects the activity's annotated fields and click handler to its layout views: the constructor
 * finds each required view by id, casts it to the field's type, and stores it on the activity.
 * Clicks on the submit and return views go through debouncing listeners to onViewClicked. unbind
 * reverses this by clearing the fields and listeners, and it may run only once per binding.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.hfdlib.views.MsRecyclerView;
import com.calbevik.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceOrderDetailsListActivity_ViewBinding implements Unbinder {
  private InvoiceOrderDetailsListActivity target;

  private View tvSubmitView;

  private View ivReturnView;

  public InvoiceOrderDetailsListActivity_ViewBinding(InvoiceOrderDetailsListActivity target) {
    // Uses the window's decor view as the root for looking up views.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceOrderDetailsListActivity_ViewBinding(final InvoiceOrderDetailsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MsRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvAllInvoiceAmout = Utils.findRequiredViewAsType(source, R.id.tv_all_invoice_amout, "field 'tvAllInvoiceAmout'", TextView.class);
    // tv_submit is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_return has only a click handler, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceOrderDetailsListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvAllInvoiceAmout = null;
    target.tvSubmit = null;

    // Removing the listeners drops their references to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
