/*
 * Binds MatterOrderItemActivity's title, search field, list and refresh layout fields from a root
 * view, and sends clicks on the back and search views to onViewClicked. The back and search views
 * get their own fields only so that unbind can remove their listeners. unbind also nulls the four
 * activity fields and may run only once. The one-argument constructor uses the window's decor view
 * as the root.
 */
package com.calbevik.shipper.modules.main.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.calbevik.shipper.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatterOrderItemActivity_ViewBinding implements Unbinder {
  private MatterOrderItemActivity target;

  private View ivReturnView;
  private View tvSearchView;

  public MatterOrderItemActivity_ViewBinding(MatterOrderItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MatterOrderItemActivity_ViewBinding(final MatterOrderItemActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type, so layout changes surface here first.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    // Rapid repeat clicks are dropped by the debouncing listener, so one quick double tap produces
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search view has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is needed because the member is nulled before the activity's fields are
    // cleared.
    MatterOrderItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Removing the listeners releases the anonymous classes, which hold the activity through
    // target.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
