/*
 * Copies eight views of OrderListSearchActivity into its fields and attaches click listeners to
 * four views: the search type label, the return icon, the search button and the clear-history
 * button. All four listeners call the same onViewClicked(View) and pass the clicked view, so the
 * activity's switch on the view id tells them apart. Every lookup runs in the constructor, so a
 * missing id or a wrong view class fails at bind time. unbind sets the fields to null, detaches
 * all four listeners, and may run only once.
 */
package com.calbevik.shipper.modules.main.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.calbevik.shipper.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity and the four clickable views between binding and unbind.
 */
public class OrderListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes any later unbind throw.
   */
  private OrderListSearchActivity target;

  /**
   * The four view references below exist only so that unbind can remove their listeners.
   */
  private View tvSearchTypeView;
  private View ivReturnView;
  private View tvSearchView;
  private View tvClearHistoryView;

  public OrderListSearchActivity_ViewBinding(OrderListSearchActivity target) {
    // Looks the views up under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public OrderListSearchActivity_ViewBinding(final OrderListSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // This view is both a field and a click source. It is found once, then castView checks that it
    // is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
    target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    tvSearchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view p0 lets onViewClicked switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // This view, and the search and clear-history views below, only receive listeners; none of
    // them is stored in an activity field.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "method 'onViewClicked'");
    tvClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderListSearchActivity target = this.target;
    // Calling unbind twice throws instead of leaving the state half cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llSearch = null;
    target.tvSearchType = null;
    target.etSearch = null;
    target.llHistory = null;
    target.rvHistory = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Each listener is detached before its reference is dropped, so the views no longer call into
    // the activity.
    tvSearchTypeView.setOnClickListener(null);
    tvSearchTypeView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvClearHistoryView.setOnClickListener(null);
    tvClearHistoryView = null;
  }
}
