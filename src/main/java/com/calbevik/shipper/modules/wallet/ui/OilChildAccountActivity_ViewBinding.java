/*
 * Binds OilChildAccountActivity's annotated fields to views in its layout and routes clicks to its
 * onViewClicked. The constructor looks up each required view by id and assigns it to the target.
 * The return and copy buttons also get debounced click listeners, and references to them are kept
 * so unbind can detach those listeners. unbind clears every field and listener once; calling it a
 * second time throws.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.hfdlib.views.MsTextView;
import com.calbevik.hfdlib.views.SDDrawableRadioButton;
import com.calbevik.shipper.R;

public class OilChildAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings are already cleared.
   */
  private OilChildAccountActivity target;

  /**
   * The return button, kept so unbind can remove its click listener.
   */
  private View view7f0a0250;

  /**
   * The copy button, kept so unbind can remove its click listener.
   */
  private View view7f0a0493;

  @UiThread
  public OilChildAccountActivity_ViewBinding(OilChildAccountActivity target) {
    // With only the activity given, views are searched under its window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilChildAccountActivity_ViewBinding(final OilChildAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the message string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view7f0a0250 = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while another debounced
    // click is still being handled, so fast double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only and get no click handling here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MsTextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sr_copy, "field 'srCopy' and method 'onViewClicked'");
    target.srCopy = Utils.castView(view, R.id.sr_copy, "field 'srCopy'", SDDrawableRadioButton.class);
    view7f0a0493 = view;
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
    OilChildAccountActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled listener fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvOption = null;
    target.toolbar = null;
    target.tvAccount = null;
    target.tvTips = null;
    target.srCopy = null;

    // Removing the listeners stops them from calling onViewClicked on an activity whose fields are
    // now null.
    view7f0a0250.setOnClickListener(null);
    view7f0a0250 = null;
    view7f0a0493.setOnClickListener(null);
    view7f0a0493 = null;
  }
}
