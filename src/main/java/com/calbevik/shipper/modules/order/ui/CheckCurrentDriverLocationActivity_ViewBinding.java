/*
 * ButterKnife binding for CheckCurrentDriverLocationActivity: it stores the required tv_title view
 * in the activity and routes iv_return clicks to onViewClicked through a debouncing listener.
 * unbind clears the title field and detaches the listener, and throws if called a second time.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class CheckCurrentDriverLocationActivity_ViewBinding implements Unbinder {
  private CheckCurrentDriverLocationActivity target;

  private View ivReturnView;

  public CheckCurrentDriverLocationActivity_ViewBinding(CheckCurrentDriverLocationActivity target) {
    // With only the activity given, views are looked up in its window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CheckCurrentDriverLocationActivity_ViewBinding(final CheckCurrentDriverLocationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_return has no field, so only its view is kept, for unbind to detach.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckCurrentDriverLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
