/*
 * Binds CompanyInfoActivity's ivReturn, tvTitle and llCompanyLogo from a source view and routes
 * clicks on iv_return and ll_company_logo to onViewClicked through debouncing listeners. The two
 * clickable views are kept in view2131362384 and view2131362462 so unbind, which may run only
 * once, can detach them after nulling the activity's fields.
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

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;

  private View view2131362384;

  private View view2131362462;

  @UiThread
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view2131362384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Lookup and cast are separate steps because this view is both a field and a click source; the
    // description string names both in any error.
    view = Utils.findRequiredView(source, R.id.ll_company_logo, "field 'llCompanyLogo' and method 'onViewClicked'");
    target.llCompanyLogo = Utils.castView(view, R.id.ll_company_logo, "field 'llCompanyLogo'", LinearLayout.class);
    view2131362462 = view;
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
    CompanyInfoActivity target = this.target;
    // Throws on a second call, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.llCompanyLogo = null;

    view2131362384.setOnClickListener(null);
    view2131362384 = null;
    view2131362462.setOnClickListener(null);
    view2131362462 = null;
  }
}
