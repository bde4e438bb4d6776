/*
 * Binds EnvironmentActivity's ten view fields from a source view and sends clicks on the reset
 * button and the return icon to onViewClicked; unbind nulls the fields and detaches both
 * listeners. The return icon has no field in the activity, so it is looked up only to attach a
 * listener and is tracked only by this binder. After unbind the target is null and a repeat call
 * throws.
 */
package com.calbevik.shipper.modules.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class EnvironmentActivity_ViewBinding implements Unbinder {
  private EnvironmentActivity target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View view2131362816;

  private View view2131362384;

  public EnvironmentActivity_ViewBinding(EnvironmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnvironmentActivity_ViewBinding(final EnvironmentActivity target, View source) {
    this.target = target;

    View view;
    // Views without click handlers are found and cast in one call; a missing id throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rbDev = Utils.findRequiredViewAsType(source, R.id.rb_dev, "field 'rbDev'", RadioButton.class);
    target.rbDat = Utils.findRequiredViewAsType(source, R.id.rb_dat, "field 'rbDat'", RadioButton.class);
    target.rbDevs = Utils.findRequiredViewAsType(source, R.id.rb_devs, "field 'rbDevs'", RadioButton.class);
    target.rbDats = Utils.findRequiredViewAsType(source, R.id.rb_dats, "field 'rbDats'", RadioButton.class);
    target.rbLine = Utils.findRequiredViewAsType(source, R.id.rb_line, "field 'rbLine'", RadioButton.class);
    target.etIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'etIp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", Button.class);
    view2131362816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTestUrl = Utils.findRequiredViewAsType(source, R.id.et_test_url, "field 'etTestUrl'", EditText.class);
    // The description names only the method because there is no field to assign.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view2131362384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind.
    EnvironmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rg = null;
    target.rbDev = null;
    target.rbDat = null;
    target.rbDevs = null;
    target.rbDats = null;
    target.rbLine = null;
    target.etIp = null;
    target.reset = null;
    target.etTestUrl = null;

    // Listeners are detached through the binder's stored views, including the return icon that the
    // activity never holds.
    view2131362816.setOnClickListener(null);
    view2131362816 = null;
    view2131362384.setOnClickListener(null);
    view2131362384 = null;
  }
}
