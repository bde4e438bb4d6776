/*
 * ButterKnife binding for ModifyMobileNumberActivity. It looks up six views in the given root,
 * assigns them to the activity's fields, and wires the return and submit views to onViewClicked
 * through debouncing listeners. unbind releases the fields and listeners, and a second call is
 * rejected.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class ModifyMobileNumberActivity_ViewBinding implements Unbinder {
  private ModifyMobileNumberActivity target;

  private View ivReturnView;

  private View tvSubmitView;

  public ModifyMobileNumberActivity_ViewBinding(ModifyMobileNumberActivity target) {
    // When no root is passed, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyMobileNumberActivity_ViewBinding(final ModifyMobileNumberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the layout lacks the
    // id, so a missing view shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // processed, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNewMobile = Utils.findRequiredViewAsType(source, R.id.et_new_mobile, "field 'etNewMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyMobileNumberActivity target = this.target;
    // target is cleared first, so a second unbind throws here instead of touching views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.etNewMobile = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvSubmit = null;

    // The listeners are removed so the views no longer hold, through the anonymous listeners, a
    // reference back to the activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
