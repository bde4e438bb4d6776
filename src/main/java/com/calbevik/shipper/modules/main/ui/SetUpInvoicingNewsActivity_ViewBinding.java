/*
 * Copies the title and the four input fields of SetUpInvoicingNewsActivity into its fields. Clicks
 * on the return icon and on the submit button go to onViewClicked(View) with the clicked view,
 * which the activity switches on. All lookups run in the constructor, so a layout change that
 * drops an id fails at bind time. unbind sets the five fields to null, removes both listeners, and
 * throws if it has already run.
 */
package com.calbevik.shipper.modules.main.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

/**
 * Holds the activity and the two clickable views until unbind.
 */
public class SetUpInvoicingNewsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private SetUpInvoicingNewsActivity target;

  /**
   * Only the listeners are attached to these two views; they are kept so unbind can remove them.
   */
  private View ivReturnView;
  private View tvSubmitView;

  public SetUpInvoicingNewsActivity_ViewBinding(SetUpInvoicingNewsActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetUpInvoicingNewsActivity_ViewBinding(final SetUpInvoicingNewsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // These four inputs are read by the submit handler and filled by getBillInfoSuccess.
    target.etHeadName = Utils.findRequiredViewAsType(source, R.id.et_head_name, "field 'etHeadName'", EditText.class);
    target.etDutyNum = Utils.findRequiredViewAsType(source, R.id.et_duty_num, "field 'etDutyNum'", EditText.class);
    target.etAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'etAddressPhone'", EditText.class);
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view so the activity's switch can tell return from
        // submit.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    // The debouncing listener drops a submit click that follows the last one too closely, which
    // keeps a double tap from calling createBillInfo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetUpInvoicingNewsActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etHeadName = null;
    target.etDutyNum = null;
    target.etAddressPhone = null;
    target.etBankAccount = null;

    // The listeners are removed before the references are dropped.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
