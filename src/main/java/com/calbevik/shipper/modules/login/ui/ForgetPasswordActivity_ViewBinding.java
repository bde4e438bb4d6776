/*
 * Connects ForgetPasswordActivity's annotated fields and click handler to the views of its layout,
 * and undoes that connection on unbind. The constructor looks up each view by id in the source
 * view, failing if one is missing. Taps on the submit and back views go to onViewClicked through a
 * debouncing listener. unbind clears the same fields and listeners and can succeed only once.
 */
package com.calbevik.shipper.modules.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View tvSubmitView;
  private View ivReturnView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // With no source given, lookups search the activity's window decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_getCode, "field 'tvGetCode'", AppCompatTextView.class);
    // The submit view both fills a field and gets a click listener, so it is kept in tvSubmitView
    // for unbind to detach.
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field; it is looked up only to attach the click handler.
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
    ForgetPasswordActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etMobile = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvSubmit = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
