/*
 * Binds the waybill list screen's return button, title, list and refresh layout to the activity's
 * fields, looking them up under a root view. The return button is stored as a field and also gets
 * a debounced click listener that calls onViewClicked. unbind clears all four fields and that
 * listener, and it throws if it is called twice.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 运单详情列表
 *
 */
public class ConsumeOrderItemListActivity_ViewBinding implements Unbinder {
  private ConsumeOrderItemListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the return button.
   */
  private View view7f0a0250;

  public ConsumeOrderItemListActivity_ViewBinding(ConsumeOrderItemListActivity target) {
    // Looks up views under the window's decor view, which needs the activity's layout already set.
    this(target, target.getWindow().getDecorView());
  }

  public ConsumeOrderItemListActivity_ViewBinding(final ConsumeOrderItemListActivity target, View source) {
    this.target = target;

    View view;
    // The single lookup serves both the ivReturn field and the click binding, so a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is stored in ivReturn.
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view7f0a0250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConsumeOrderItemListActivity target = this.target;
    // Clearing twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // Detaching the listener keeps the view from holding the activity through the anonymous
    // listener.
    view7f0a0250.setOnClickListener(null);
    view7f0a0250 = null;
  }
}
