/*
 * Connects an InvoiceOrderListActivity to the views of its layout. The constructor finds each
 * required view by id, casts it into the matching activity field, and gives the clickable views
 * debounced listeners that all call the activity's one onViewClicked method, so that method has to
 * tell the views apart by the View it receives. The clickable views are also kept in private
 * fields so that unbind can remove their listeners later. Binding happens once, in the
 * constructor, and unbind may run only once; after it runs, every bound field on the activity is
 * null.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.hfdlib.views.MsRecyclerView;
import com.calbevik.hfdlib.views.SDDrawableRadioButton;
import com.calbevik.shipper.R;
import com.calbevik.shipper.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value here means the bindings were already cleared.
   */
  private InvoiceOrderListActivity target;

  /**
   * These fields keep each view that has a listener, including iv_return and tv_search, which have
   * no activity field. Without them, unbind could not reach those views to clear their listeners.
   */
  private View ivMenuView;
  private View tvSelectedView;
  private View tvSearchTypeView;
  private View etSearchView;
  private View tvSubmitView;
  private View ivReturnView;
  private View tvSearchView;

  public InvoiceOrderListActivity_ViewBinding(InvoiceOrderListActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceOrderListActivity_ViewBinding(final InvoiceOrderListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is not a TextView.
    // The description string only names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MsRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvAllInvoiceAmout = Utils.findRequiredViewAsType(source, R.id.tv_all_invoice_amout, "field 'tvAllInvoiceAmout'", TextView.class);
    target.tvItemCounts = Utils.findRequiredViewAsType(source, R.id.tv_item_counts, "field 'tvItemCounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_selected, "field 'tvSelected' and method 'onViewClicked'");
    // tv_selected is cast to SDDrawableRadioButton, so the layout must declare that exact type
    // there, not a plain TextView.
    target.tvSelected = Utils.castView(view, R.id.tv_selected, "field 'tvSelected'", SDDrawableRadioButton.class);
    tvSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelectedOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_selected_order_price, "field 'tvSelectedOrderPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
    target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    tvSearchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search field also gets a click listener. Taps on it go to onViewClicked with
    // R.id.et_search as the view's id, as with the other views.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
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
    // iv_return is only looked up to attach its click handler and is never stored on the activity.
    // The description string reflects that by naming only the method.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local first, so this.target can be nulled before the activity's
    // fields are cleared through the local reference.
    InvoiceOrderListActivity target = this.target;
    // A second unbind call lands here, because the first call nulled target, and it throws instead
    // of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivMenu = null;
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

    // Each anonymous listener captures the activity. Clearing the listeners stops views that
    // outlive the activity from keeping it in memory, and nulling the fields lets those views be
    // released too.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    tvSelectedView.setOnClickListener(null);
    tvSelectedView = null;
    tvSearchTypeView.setOnClickListener(null);
    tvSearchTypeView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
