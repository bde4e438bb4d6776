/*
 * Binds the views of an invoice order screen's layout to the activity's fields and sends clicks on
 * six of those views to the activity's single onViewClicked handler. The constructor looks up each
 * view by id under a source view and casts it to the field's type. It also keeps each clicked view
 * in a private field so that unbind can detach its listener later. unbind nulls the activity's
 * view fields and removes those listeners, and it works only once per binding.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.hfdlib.views.SDDrawableRadioButton;
import com.calbevik.shipper.R;
import com.calbevik.shipper.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceCreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private InvoiceCreateOrderActivity target;

  /**
   * The view fields below hold the views that got click listeners. For tv_search and iv_return,
   * they are the only references, because the activity has no field for them.
   */
  private View view7f0a0157;

  private View view7f0a0687;

  private View view7f0a06b0;

  private View view7f0a0689;

  private View view7f0a0250;

  private View view7f0a068f;

  public InvoiceCreateOrderActivity_ViewBinding(InvoiceCreateOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceCreateOrderActivity_ViewBinding(final InvoiceCreateOrderActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field, stored here, then
    // given its listener.
    View view;
    // Throws if the id is not found or the view is not of the given class; the string names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvAllInvoiceAmout = Utils.findRequiredViewAsType(source, R.id.tv_all_invoice_amout, "field 'tvAllInvoiceAmout'", TextView.class);
    target.tvItemCounts = Utils.findRequiredViewAsType(source, R.id.tv_item_counts, "field 'tvItemCounts'", TextView.class);
    // The description names both the field and the handler, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_selected, "field 'tvSelected' and method 'onViewClicked'");
    target.tvSelected = Utils.castView(view, R.id.tv_selected, "field 'tvSelected'", SDDrawableRadioButton.class);
    view7f0a068f = view;
    // The debouncing listener ignores clicks that arrive before its reset runs on the main thread,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same handler, which must tell the views apart by the id of v.
        target.onViewClicked(v);
      }
    });
    target.tvSelectedOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_selected_order_price, "field 'tvSelectedOrderPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
    target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    view7f0a0689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    view7f0a0157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0a06b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCanTicketMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_ticket_money, "field 'tvCanTicketMoney'", TextView.class);
    target.tvSelectTicketMoney = Utils.findRequiredViewAsType(source, R.id.tv_select_ticket_money, "field 'tvSelectTicketMoney'", TextView.class);
    target.tvOtherTicketMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_ticket_money, "field 'tvOtherTicketMoney'", TextView.class);
    target.rlTicketMoney = Utils.findRequiredViewAsType(source, R.id.rl_ticket_money, "field 'rlTicketMoney'", RelativeLayout.class);
    // Looked up only to attach the listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view7f0a0250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view7f0a0687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are nulled.
    InvoiceCreateOrderActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references so the views are not kept alive through it after unbinding.
    target.tvTitle = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvAllInvoiceAmout = null;
    target.tvItemCounts = null;
    target.tvSelected = null;
    target.tvSelectedOrderPrice = null;
    target.tvSearchType = null;
    target.etSearch = null;
    target.tvSubmit = null;
    target.tvCanTicketMoney = null;
    target.tvSelectTicketMoney = null;
    target.tvOtherTicketMoney = null;
    target.rlTicketMoney = null;

    // Removing each listener cuts the link from the view back to the activity, because the
    // anonymous listeners captured target.
    view7f0a068f.setOnClickListener(null);
    view7f0a068f = null;
    view7f0a0689.setOnClickListener(null);
    view7f0a0689 = null;
    view7f0a0157.setOnClickListener(null);
    view7f0a0157 = null;
    view7f0a06b0.setOnClickListener(null);
    view7f0a06b0 = null;
    view7f0a0250.setOnClickListener(null);
    view7f0a0250 = null;
    view7f0a0687.setOnClickListener(null);
    view7f0a0687 = null;
  }
}
