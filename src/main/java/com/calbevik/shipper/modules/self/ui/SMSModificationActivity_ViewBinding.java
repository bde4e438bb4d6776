/*
 * ButterKnife binding for SMSModificationActivity. It finds the title, hint, label, code input,
 * get-code and next views in the given root, assigns them to the activity's fields, and sends
 * clicks on next and return to onViewClicked. unbind releases all of these, and it can run only
 * once.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class SMSModificationActivity_ViewBinding implements Unbinder {
  private SMSModificationActivity target;

  private View tvNextView;

  private View ivReturnView;

  public SMSModificationActivity_ViewBinding(SMSModificationActivity target) {
    // When no root is given, the activity's window decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public SMSModificationActivity_ViewBinding(final SMSModificationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the layout lacks the id or the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.tv_getCode, "field 'btnGetCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_next, "field 'tvSubmit'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return view is looked up only to attach its click listener, because the activity has no
    // field for it. It is kept here only so that unbind can detach the listener.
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
    SMSModificationActivity target = this.target;
    // target is set to null before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTel = null;
    target.tvItemName = null;
    target.etCode = null;
    target.btnGetCode = null;
    target.tvSubmit = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
