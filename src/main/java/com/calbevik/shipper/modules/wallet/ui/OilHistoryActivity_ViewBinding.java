/*
 * Binds OilHistoryActivity's annotated fields to views in its layout and wires its return button.
 * The constructor looks up each required view by id, assigns it to the target, and gives the
 * return button a debounced listener that calls onViewClicked. unbind nulls those fields and
 * detaches that listener, and it can run only once.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.calbevik.hfdlib.views.MsTextView;
import com.calbevik.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OilHistoryActivity_ViewBinding implements Unbinder {
  private OilHistoryActivity target;

  /**
   * The return button, the only view given a listener, kept so unbind can detach it.
   */
  private View view7f0a0250;

  @UiThread
  public OilHistoryActivity_ViewBinding(OilHistoryActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilHistoryActivity_ViewBinding(final OilHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view7f0a0250 = view;
    // Debounced through Butter Knife, so a click that lands while another is being handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as fields only, with no listeners; a missing id makes findRequiredViewAsType throw.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MsTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilHistoryActivity target = this.target;
    // A second unbind throws here before touching the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.multipleStatusView = null;
    target.smartRefreshLayout = null;

    // Detaching the listener stops clicks from reaching an activity whose fields are now null.
    view7f0a0250.setOnClickListener(null);
    view7f0a0250 = null;
  }
}
