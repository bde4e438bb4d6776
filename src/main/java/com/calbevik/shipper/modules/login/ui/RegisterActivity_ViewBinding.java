/*
 * Binds RegisterActivity's fields to views in its layout, routes five clickable views to
 * onViewClicked, and undoes all of this in unbind. Each lookup fails fast with a descriptive
 * message if the layout lacks the id or the view has another type. Views that got a listener are
 * also kept in fields here, so unbind can detach them.
 */
package com.calbevik.shipper.modules.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.calbevik.shipper.views.ClearEditText;
import com.lihang.ShadowLayout;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;
  private View ivReturnView;
  private View ivShowView;
  private View tvSubmitView;
  private View ivShowAgainView;
  private View rlSelectView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    // Kept so that unbind can clear the target's fields and detect a second unbind.
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field and method if the id is missing; the text is
    // only used in that message.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    // castView checks the type and reports a mismatch the same way.
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // Debouncing ignores further clicks until a reset posted to the main thread runs, so a quick
    // double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickables share onViewClicked, which must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above: find the view, cast it, keep it, and attach a debounced click.
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'ivShow' and method 'onViewClicked'");
    target.ivShow = Utils.castView(view, R.id.iv_show, "field 'ivShow'", ImageView.class);
    ivShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners are bound directly with a type check and need no extra field.
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.btn_getCode, "field 'tvGetCode'", AppCompatTextView.class);
    target.slSubmit = Utils.findRequiredViewAsType(source, R.id.sl_submit, "field 'slSubmit'", ShadowLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // Must be a ClearEditText, not just an EditText, or the type check throws.
    target.etAgainPwd = Utils.findRequiredViewAsType(source, R.id.et_againPwd, "field 'etAgainPwd'", ClearEditText.class);
    target.tvTreaty = Utils.findRequiredViewAsType(source, R.id.tv_treaty, "field 'tvTreaty'", TextView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivPwd = Utils.findRequiredViewAsType(source, R.id.iv_pwd, "field 'ivPwd'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_show_again, "field 'ivShowAgain' and method 'onViewClicked'");
    target.ivShowAgain = Utils.castView(view, R.id.iv_show_again, "field 'ivShowAgain'", ImageView.class);
    ivShowAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPwdagain = Utils.findRequiredViewAsType(source, R.id.iv_pwdagain, "field 'ivPwdagain'", ImageView.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.llPwdAgain = Utils.findRequiredViewAsType(source, R.id.ll_pwdagain, "field 'llPwdAgain'", LinearLayout.class);
    // rl_select gets only a listener; no field in the activity refers to it.
    view = Utils.findRequiredView(source, R.id.rl_select, "method 'onViewClicked'");
    rlSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.ivReturn = null;
    target.ivShow = null;
    target.tvSubmit = null;
    target.ivState = null;
    target.tvGetCode = null;
    target.slSubmit = null;
    target.etMobile = null;
    target.etCode = null;
    target.etPwd = null;
    target.etAgainPwd = null;
    target.tvTreaty = null;
    target.ivClear = null;
    target.llRule = null;
    target.ivPhone = null;
    target.ivPwd = null;
    target.ivCode = null;
    target.ivShowAgain = null;
    target.ivPwdagain = null;
    target.llPwd = null;
    target.llPhone = null;
    target.llCode = null;
    target.llPwdAgain = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener that captured target.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivShowView.setOnClickListener(null);
    ivShowView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivShowAgainView.setOnClickListener(null);
    ivShowAgainView = null;
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
  }
}
