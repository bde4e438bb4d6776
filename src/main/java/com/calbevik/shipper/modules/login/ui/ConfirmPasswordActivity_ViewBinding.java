/*
 * Binds ConfirmPasswordActivity's annotated view fields to views found in a source view and routes
 * clicks on four of them to onViewClicked; unbind reverses all of it. The one-argument constructor
 * uses the activity window's decor view as the source. Each clickable view is also kept in its own
 * field so unbind can detach its listener after the target's fields are cleared. After unbind the
 * binder holds no target, so a second unbind throws.
 */
package com.calbevik.shipper.modules.login.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.calbevik.shipper.views.ClearEditText;

public class ConfirmPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private ConfirmPasswordActivity target;

  private View view2131362384;

  private View view2131363504;

  private View view2131362394;

  private View view2131362395;

  public ConfirmPasswordActivity_ViewBinding(ConfirmPasswordActivity target) {
    // Delegates with the window's decor view, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmPasswordActivity_ViewBinding(final ConfirmPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view2131362384 = view;
    // ButterKnife's DebouncingOnClickListener filters out repeated clicks in quick succession
    // before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    target.etAgainPwd = Utils.findRequiredViewAsType(source, R.id.et_againPwd, "field 'etAgainPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131363504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'ivShow' and method 'onViewClicked'");
    target.ivShow = Utils.castView(view, R.id.iv_show, "field 'ivShow'", ImageView.class);
    view2131362394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_again, "field 'ivShowAgain' and method 'onViewClicked'");
    target.ivShowAgain = Utils.castView(view, R.id.iv_show_again, "field 'ivShowAgain'", ImageView.class);
    view2131362395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmPasswordActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.etPwd = null;
    target.etAgainPwd = null;
    target.tvSubmit = null;
    target.ivShow = null;
    target.ivShowAgain = null;

    // Listeners are removed through the binder's own view fields, since the target's fields were
    // already nulled above.
    view2131362384.setOnClickListener(null);
    view2131362384 = null;
    view2131363504.setOnClickListener(null);
    view2131363504 = null;
    view2131362394.setOnClickListener(null);
    view2131362394 = null;
    view2131362395.setOnClickListener(null);
    view2131362395 = null;
  }
}
