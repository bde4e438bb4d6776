/*
 * Binds FirstActivity's single ImageView field from a source view, by default the window's decor
 * view, and clears it on unbind; a second unbind throws because the target is already null.
 */
package com.calbevik.shipper.modules.login.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class FirstActivity_ViewBinding implements Unbinder {
  private FirstActivity target;

  public FirstActivity_ViewBinding(FirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirstActivity_ViewBinding(FirstActivity target, View source) {
    this.target = target;

    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.first_iv, "field 'ivFirst'", ImageView.class);
  }

  @Override
  public void unbind() {
    FirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFirst = null;
  }
}
