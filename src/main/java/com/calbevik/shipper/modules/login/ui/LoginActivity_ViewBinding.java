/*
 * Binds LoginActivity's layout to its fields and click handler. The constructor looks up each
 * required view by id, casts it to the field's declared type and stores it on the target. For nine
 * clickable views it also installs a debouncing listener that forwards to target.onViewClicked,
 * and keeps a reference to each of those views. unbind() later uses those references to detach the
 * listeners after nulling every bound field, and it may run only once per binding; a second call
 * throws. Lookups happen immediately in the constructor, so the activity's content view must
 * already be set.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, which is how a repeated
   * unbind is detected.
   */
  private LoginActivity target;

  /**
   * Clickable views are held only so unbind() can remove their listeners; rl_select and
   * tv_retrievePwd have no field on the activity, so these are their only references here.
   */
  private View ivReturnClickable;
  private View rlPwdLoginClickable;
  private View rlCodeLoginClickable;
  private View rlAccountLoginClickable;
  private View ivTopordownClickable;
  private View tvSubmitClickable;
  private View ivShowClickable;
  private View rlSelectClickable;
  private View tvRetrievePwdClickable;

  /**
   * Binds against the window's decor view, so the whole activity view hierarchy is searched for
   * every id below.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each description string goes into the exception message when an id is missing or has the wrong
   * type, so a layout change that drops or retypes one of these views fails here rather than later
   * with a null field.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Clickable bindings look the view up once as a plain View and then cast it for the field, so
    // the same instance receives both the field value and the listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnClickable = view;
    // All nine listeners forward to the single onViewClicked, which must branch on the clicked
    // view's id; the debouncing base class drops repeat taps that arrive before it re-arms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pwdLogin, "field 'rlPwdLogin' and method 'onViewClicked'");
    target.rlPwdLogin = Utils.castView(view, R.id.rl_pwdLogin, "field 'rlPwdLogin'", LinearLayout.class);
    rlPwdLoginClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields declared as plain View need no cast, so findRequiredView is used directly.
    target.vPwdLogin = Utils.findRequiredView(source, R.id.view_pwdLogin, "field 'vPwdLogin'");
    // findRequiredViewAsType combines lookup and cast; a view of another class under this id
    // throws instead of binding.
    target.tvPwdLogin = Utils.findRequiredViewAsType(source, R.id.tv_pwdLogin, "field 'tvPwdLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_codeLogin, "field 'rlCodeLogin' and method 'onViewClicked'");
    target.rlCodeLogin = Utils.castView(view, R.id.rl_codeLogin, "field 'rlCodeLogin'", LinearLayout.class);
    rlCodeLoginClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCodeLogin = Utils.findRequiredViewAsType(source, R.id.tv_codeLogin, "field 'tvCodeLogin'", TextView.class);
    target.vCodeLogin = Utils.findRequiredView(source, R.id.view_codeLogin, "field 'vCodeLogin'");
    view = Utils.findRequiredView(source, R.id.rl_accountLogin, "field 'rlAccountLogin' and method 'onViewClicked'");
    target.rlAccountLogin = Utils.castView(view, R.id.rl_accountLogin, "field 'rlAccountLogin'", LinearLayout.class);
    rlAccountLoginClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccountLogin = Utils.findRequiredViewAsType(source, R.id.tv_accountLogin, "field 'tvAccountLogin'", TextView.class);
    target.vAccountLogin = Utils.findRequiredView(source, R.id.view_accountLogin, "field 'vAccountLogin'");
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // et_Pwd is cast to ClearEditText, so the layout must declare that custom class for this id or
    // binding fails.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_Pwd, "field 'etPwd'", ClearEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_getCode, "field 'tvGetCode'", AppCompatTextView.class);
    target.ivIsSelected = Utils.findRequiredViewAsType(source, R.id.iv_is_selected, "field 'ivIsSelected'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_topordown, "field 'ivTopordown' and method 'onViewClicked'");
    target.ivTopordown = Utils.castView(view, R.id.iv_topordown, "field 'ivTopordown'", ImageView.class);
    ivTopordownClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPass = Utils.findRequiredViewAsType(source, R.id.iv_pass, "field 'ivPass'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llInputPass = Utils.findRequiredViewAsType(source, R.id.ll_inputPwd, "field 'llInputPass'", LinearLayout.class);
    target.llInputCode = Utils.findRequiredViewAsType(source, R.id.ll_inputCode, "field 'llInputCode'", LinearLayout.class);
    target.slSubmit = Utils.findRequiredViewAsType(source, R.id.sl_submit, "field 'slSubmit'", ShadowLayout.class);
    target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    target.tvTreaty = Utils.findRequiredViewAsType(source, R.id.tv_treaty, "field 'tvTreaty'", TextView.class);
    target.tvDebug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'tvDebug'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'ivShow' and method 'onViewClicked'");
    target.ivShow = Utils.castView(view, R.id.iv_show, "field 'ivShow'", ImageView.class);
    ivShowClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_select and tv_retrievePwd are bound only for clicks, with no target field to assign.
    view = Utils.findRequiredView(source, R.id.rl_select, "method 'onViewClicked'");
    rlSelectClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retrievePwd, "method 'onViewClicked'");
    tvRetrievePwdClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target before anything else so a second unbind() hits the null check and
    // throws instead of clearing twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no view references once
    // unbound.
    target.ivReturn = null;
    target.rlPwdLogin = null;
    target.vPwdLogin = null;
    target.tvPwdLogin = null;
    target.rlCodeLogin = null;
    target.tvCodeLogin = null;
    target.vCodeLogin = null;
    target.rlAccountLogin = null;
    target.tvAccountLogin = null;
    target.vAccountLogin = null;
    target.etMobile = null;
    target.etPwd = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.ivIsSelected = null;
    target.ivTopordown = null;
    target.tvSubmit = null;
    target.ivPass = null;
    target.ivCode = null;
    target.ivPhone = null;
    target.llPhone = null;
    target.llInputPass = null;
    target.llInputCode = null;
    target.slSubmit = null;
    target.llRule = null;
    target.tvTreaty = null;
    target.tvDebug = null;
    target.ivShow = null;

    // Removing each listener drops the anonymous listener's reference to the activity; the held
    // view reference is then released as well.
    ivReturnClickable.setOnClickListener(null);
    ivReturnClickable = null;
    rlPwdLoginClickable.setOnClickListener(null);
    rlPwdLoginClickable = null;
    rlCodeLoginClickable.setOnClickListener(null);
    rlCodeLoginClickable = null;
    rlAccountLoginClickable.setOnClickListener(null);
    rlAccountLoginClickable = null;
    ivTopordownClickable.setOnClickListener(null);
    ivTopordownClickable = null;
    tvSubmitClickable.setOnClickListener(null);
    tvSubmitClickable = null;
    ivShowClickable.setOnClickListener(null);
    ivShowClickable = null;
    rlSelectClickable.setOnClickListener(null);
    rlSelectClickable = null;
    tvRetrievePwdClickable.setOnClickListener(null);
    tvRetrievePwdClickable = null;
  }
}
