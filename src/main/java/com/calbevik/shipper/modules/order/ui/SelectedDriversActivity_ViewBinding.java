/*
 * Butter Knife binding for SelectedDriversActivity. It fills the title and list fields from the
 * layout and wires a debouncing click on the return view to the no-argument onViewClicked. unbind
 * clears those fields and the listener, and it throws if called twice.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class SelectedDriversActivity_ViewBinding implements Unbinder {
  private SelectedDriversActivity target;

  private View ivReturnView;

  @UiThread
  public SelectedDriversActivity_ViewBinding(SelectedDriversActivity target) {
    // Binds against the window's decor view, so the ids must exist somewhere in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedDriversActivity_ViewBinding(final SelectedDriversActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The return view has no field; it is kept only so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedDriversActivity target = this.target;
    // A second unbind throws instead of touching an activity whose bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
