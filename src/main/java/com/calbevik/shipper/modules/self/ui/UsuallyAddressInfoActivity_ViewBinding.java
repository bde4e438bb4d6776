/*
 * Connects the activity's annotated fields and its click handler to the views in its layout, in
 * ButterKnife's generated form. The constructor looks up each required view and stores it in the
 * matching activity field. For five clickable ids it also attaches a debouncing listener that
 * forwards to onViewClicked, and tv_option is both a field and a click target. unbind undoes all
 * of this by nulling the fields and removing the listeners, and it can run only once.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class UsuallyAddressInfoActivity_ViewBinding implements Unbinder {
  private UsuallyAddressInfoActivity target;

  private View tvOptionView;
  private View ivReturnView;
  private View ivUserNameView;
  private View llNameView;
  private View tvSaveAddressView;

  public UsuallyAddressInfoActivity_ViewBinding(UsuallyAddressInfoActivity target) {
    // This form uses the window's decor view as the root, so it must be called after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public UsuallyAddressInfoActivity_ViewBinding(final UsuallyAddressInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, this throws an exception whose message
    // names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_option, "field 'tvOption' and method 'onViewClicked'");
    target.tvOption = Utils.castView(view, R.id.tv_option, "field 'tvOption'", TextView.class);
    tvOptionView = view;
    // The debouncing listener ignores a click that comes right after another one, so a quick
    // double tap does not start two pickers or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_userPhone, "field 'etUserPhone'", EditText.class);
    target.etShortName = Utils.findRequiredViewAsType(source, R.id.et_shortName, "field 'etShortName'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // These four views have no activity field. They are kept here only so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_userName, "method 'onViewClicked'");
    ivUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onViewClicked'");
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_address, "method 'onViewClicked'");
    tvSaveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UsuallyAddressInfoActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOption = null;
    target.etUserName = null;
    target.etUserPhone = null;
    target.etShortName = null;
    target.tvName = null;

    // Removing the listeners lets the views let go of the anonymous classes that point back to the
    // activity.
    tvOptionView.setOnClickListener(null);
    tvOptionView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivUserNameView.setOnClickListener(null);
    ivUserNameView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    tvSaveAddressView.setOnClickListener(null);
    tvSaveAddressView = null;
  }
}
