/*
 * Binds OilBankListActivity's title, list and refresh layout fields and wires the back and submit
 * views to onViewClicked through debouncing listeners. unbind clears those fields and listeners,
 * and it may only be called once.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OilBankListActivity_ViewBinding implements Unbinder {
  private OilBankListActivity target;

  private View ivReturnView;

  private View tvSubmitView;

  /**
   * Binds against the window's decor view, so the content view must already be set.
   */
  public OilBankListActivity_ViewBinding(OilBankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilBankListActivity_ViewBinding(final OilBankListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The back and submit views are looked up only for their click listeners and are kept so
    // unbind can detach them.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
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
    OilBankListActivity target = this.target;
    // A second unbind throws instead of failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycleView = null;
    target.smartRefreshLayout = null;

    // Listeners reference the activity, so they are removed before the view references are
    // dropped.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
