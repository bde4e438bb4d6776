/*
 * Binds ChangePasswordActivity: only tvTitle becomes a field, while iv_return, ll_PwdVerification
 * and ll_SMSVerification are looked up only to get debouncing listeners that call onViewClicked.
 * Those three views are kept in view2131362384, view2131362435 and view2131362436 so unbind can
 * detach their listeners after clearing tvTitle.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View view2131362384;

  private View view2131362435;

  private View view2131362436;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Described only as "method 'onViewClicked'" because no field is bound, so a missing view is
    // reported against the method that needs it.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view2131362384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_PwdVerification, "method 'onViewClicked'");
    view2131362435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_SMSVerification, "method 'onViewClicked'");
    view2131362436 = view;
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
    ChangePasswordActivity target = this.target;
    // Throws on a second call, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Detaching listeners drops their captured references to the activity.
    view2131362384.setOnClickListener(null);
    view2131362384 = null;
    view2131362435.setOnClickListener(null);
    view2131362435 = null;
    view2131362436.setOnClickListener(null);
    view2131362436 = null;
  }
}
