/*
 * Attaches BlackListActivity's fields to views found under a source view, and wires iv_return,
 * tv_search and iv_menu to onViewClicked through debouncing listeners. Those three views are kept
 * so unbind can detach them; unbind also nulls the fields and throws if run twice.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.calbevik.shipper.views.ClearEditText;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class BlackListActivity_ViewBinding implements Unbinder {
  private BlackListActivity target;

  private View view2131362384;

  private View view2131362350;

  private View view2131362667;

  @UiThread
  public BlackListActivity_ViewBinding(BlackListActivity target) {
    // Searches from the window's decor view, covering the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, and castView
    // then checks the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view2131362384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType does lookup and type check together, so a layout whose recyclerView
    // or indexBar has another class fails here, not at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSidebarHint = Utils.findRequiredViewAsType(source, R.id.tv_sidebar_hint, "field 'tvSidebarHint'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131362667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_menu is bound only as a click target; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClicked'");
    view2131362350 = view;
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
    BlackListActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.indexBar = null;
    target.tvSidebarHint = null;
    target.etSearch = null;
    target.tvSearch = null;

    // Detaching the listeners removes their captured references to the activity.
    view2131362384.setOnClickListener(null);
    view2131362384 = null;
    view2131362350.setOnClickListener(null);
    view2131362350 = null;
    view2131362667.setOnClickListener(null);
    view2131362667 = null;
  }
}
