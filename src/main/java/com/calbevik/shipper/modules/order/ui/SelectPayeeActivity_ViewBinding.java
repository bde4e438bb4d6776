/*
 * Butter Knife binding for SelectPayeeActivity. The constructor looks up every annotated view in
 * the given root, stores each one in the activity's field, and attaches debouncing click
 * listeners. The return, add-user and search views all share onViewClicked, which switches on the
 * view id. unbind reverses this: it nulls the activity's fields and detaches the listeners. It may
 * run only once per binding.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.calbevik.shipper.views.ClearEditText;
import com.calbevik.shipper.views.MsIndexBar;

public class SelectPayeeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it also serves as the "already unbound" marker.
   */
  private SelectPayeeActivity target;

  /**
   * These clicked views are kept only so that unbind can remove their listeners.
   */
  private View ivReturnView;
  private View ivAddUserView;
  private View tvSearchView;

  @UiThread
  public SelectPayeeActivity_ViewBinding(SelectPayeeActivity target) {
    // Uses the window's decor view as the root, so all ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPayeeActivity_ViewBinding(final SelectPayeeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and its message names both the field and the
    // method, because this view supplies both.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before the previous one has
    // been handled, so a fast double tap on return does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llSelectedDriversNum = Utils.findRequiredViewAsType(source, R.id.ll_selected_drivers_num, "field 'llSelectedDriversNum'", LinearLayout.class);
    target.tvSelectedDriversNum = Utils.findRequiredViewAsType(source, R.id.tv_selected_drivers_num, "field 'tvSelectedDriversNum'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", MsIndexBar.class);
    target.tvSidebarHint = Utils.findRequiredViewAsType(source, R.id.tv_sidebar_hint, "field 'tvSidebarHint'", TextView.class);
    // The add-user and search views have no field in the activity; they are looked up only to
    // attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_add_user, "method 'onViewClicked'");
    ivAddUserView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPayeeActivity target = this.target;
    // A second unbind fails loudly instead of silently touching an activity whose bindings are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.llSelectedDriversNum = null;
    target.tvSelectedDriversNum = null;
    target.llSearch = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.indexBar = null;
    target.tvSidebarHint = null;

    // Removing the listeners drops their references to the activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivAddUserView.setOnClickListener(null);
    ivAddUserView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
