/*
 * Connects BasicInfoManageActivity to its layout: the constructor looks up each required view
 * under a source view, assigns it to the activity's matching field, and gives each clickable one a
 * DebouncingOnClickListener that forwards to onViewClicked. Those clickable views are kept in the
 * view2131362... fields. unbind reverses this by nulling the activity's fields and detaching those
 * listeners, and it may run only once per binding.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class BasicInfoManageActivity_ViewBinding implements Unbinder {
  private BasicInfoManageActivity target;

  private View view2131362384;

  private View view2131362461;

  private View view2131362521;

  private View view2131362555;

  private View view2131362441;

  @UiThread
  public BasicInfoManageActivity_ViewBinding(BasicInfoManageActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicInfoManageActivity_ViewBinding(final BasicInfoManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    // castView then checks the found view is an ImageView and fails with the same kind of message
    // if not.
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    // Kept so unbind can remove the listener from this exact view.
    view2131362384 = view;
    // The debouncing listener ignores further clicks, on any debounced view, until the main thread
    // re-enables clicking, so a quick double tap starts one activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tvAuthentication'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company_info, "field 'llCompanyInfo' and method 'onViewClicked'");
    target.llCompanyInfo = Utils.castView(view, R.id.ll_company_info, "field 'llCompanyInfo'", LinearLayout.class);
    view2131362461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_phone_number, "field 'llModifyPhoneNumber' and method 'onViewClicked'");
    target.llModifyPhoneNumber = Utils.castView(view, R.id.ll_modify_phone_number, "field 'llModifyPhoneNumber'", LinearLayout.class);
    view2131362521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr_code, "field 'llQrCode' and method 'onViewClicked'");
    target.llQrCode = Utils.castView(view, R.id.ll_qr_code, "field 'llQrCode'", LinearLayout.class);
    view2131362555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // ll_authentication only gets a listener, because the activity declares no field for it; its
    // view is still kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_authentication, "method 'onViewClicked'");
    view2131362441 = view;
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
    BasicInfoManageActivity target = this.target;
    // A second call finds target already null and throws, so each binding is unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.tvAuthentication = null;
    target.llCompanyInfo = null;
    target.llModifyPhoneNumber = null;
    target.llQrCode = null;
    target.tvMobile = null;

    // Detaching the listeners drops the views' references to the activity, which each anonymous
    // listener captures as target.
    view2131362384.setOnClickListener(null);
    view2131362384 = null;
    view2131362461.setOnClickListener(null);
    view2131362461 = null;
    view2131362521.setOnClickListener(null);
    view2131362521 = null;
    view2131362555.setOnClickListener(null);
    view2131362555 = null;
    view2131362441.setOnClickListener(null);
    view2131362441 = null;
  }
}
