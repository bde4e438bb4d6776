/*
 * Binds the activity's annotated view fields and click handler using ButterKnife's lookup helpers.
 * The constructor finds each required view by id, casts it to the field's type and stores it on
 * the target. It also wires the return and submit views to target.onClick through debouncing
 * listeners, and unbind later reverses all of this. The binding keeps its own references to the
 * two clickable views so their listeners can still be removed after the target's fields are
 * cleared.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.hfdlib.views.MsTextView;
import com.calbevik.shipper.R;
import com.lihang.ShadowLayout;

public class LogOffActivity_ViewBinding implements Unbinder {
  private LogOffActivity target;

  private View ivReturnView;

  private View tvSubmitView;

  public LogOffActivity_ViewBinding(LogOffActivity target) {
    // The window's decor view is the search root, so this must be created after the activity's
    // content view is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LogOffActivity_ViewBinding(final LogOffActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method so that a missing view produces a
    // readable error.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener drops a click that arrives right after a previous one, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MsTextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", MsTextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.slTips = Utils.findRequiredViewAsType(source, R.id.sl_tips, "field 'slTips'", ShadowLayout.class);
    target.slBtn = Utils.findRequiredViewAsType(source, R.id.sl_btn, "field 'slBtn'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    LogOffActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvOption = null;
    target.toolbar = null;
    target.tvSubmit = null;
    target.tvTipTitle = null;
    target.tvTip = null;
    target.slTips = null;
    target.slBtn = null;

    // Listeners are detached so that the views no longer hold a reference back to the activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
