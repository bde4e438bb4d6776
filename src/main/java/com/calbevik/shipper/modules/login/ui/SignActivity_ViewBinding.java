/*
 * Binds SignActivity's back, login and register views from a root view and sends their clicks to
 * onViewClicked; unbind removes those listeners. The one-argument constructor uses the window's
 * decor view as the root. Each view is kept in a field only so unbind can reach it later.
 */
package com.calbevik.shipper.modules.login.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View ivReturnView;
  private View tvLoginView;
  private View tvRegisterView;

  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView fails with the quoted text if an id is missing from the layout.
   * DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
   * screens.
   */
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
