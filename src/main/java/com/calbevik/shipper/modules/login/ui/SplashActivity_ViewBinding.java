/*
 * Binds SplashActivity's advert image and skip text fields from a root view and sends skip clicks
 * to onViewClicked. unbind clears both fields and the skip listener. The skip view is also kept in
 * tvSkipView so that unbind can reach it.
 */
package com.calbevik.shipper.modules.login.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View tvSkipView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.ivAdvert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'ivAdvert'", ImageView.class);
    // A single lookup serves both the tvSkip field and the click handler; castView then checks
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // The local copy lets the activity's fields be cleared after the member is nulled; a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdvert = null;
    target.tvSkip = null;

    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
