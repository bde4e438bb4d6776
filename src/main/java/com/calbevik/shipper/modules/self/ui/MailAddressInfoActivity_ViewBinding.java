/*
 * Connects a MailAddressInfoActivity to its layout by giving each bound field the view with the
 * matching id under a root view. Clicks on the return icon, the address text and the cancel view
 * all go to the activity's onViewClicked. The three clicked views are also kept here so that
 * unbind can detach their listeners. unbind clears every bound field and listener, and it may run
 * only once.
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

public class MailAddressInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as meaning the bindings were
   * already cleared.
   */
  private MailAddressInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from the return view; the next two fields do
   * the same for the address and cancel views.
   */
  private View view7f0a0250;

  private View view7f0a050a;

  private View view7f0a0545;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set or the
   * required lookups below throw.
   */
  public MailAddressInfoActivity_ViewBinding(MailAddressInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MailAddressInfoActivity_ViewBinding(final MailAddressInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view7f0a0250 = view;
    // The debouncing listener drops further clicks until a re-enable posted to the main thread has
    // run, which stops a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view7f0a050a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.tvSaveAddress = Utils.findRequiredViewAsType(source, R.id.tv_save_address, "field 'tvSaveAddress'", TextView.class);
    target.etMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'etMail'", EditText.class);
    // The cancel view has no field in the activity; it is looked up only to attach the click
    // handler, so a layout without tv_cancel fails here.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f0a0545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MailAddressInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.etContactName = null;
    target.etContactPhone = null;
    target.tvAddress = null;
    target.etDetailAddress = null;
    target.tvSaveAddress = null;
    target.etMail = null;

    view7f0a0250.setOnClickListener(null);
    view7f0a0250 = null;
    view7f0a050a.setOnClickListener(null);
    view7f0a050a = null;
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;
  }
}
