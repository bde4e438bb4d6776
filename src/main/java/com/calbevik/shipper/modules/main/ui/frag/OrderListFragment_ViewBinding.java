package com.calbevik.shipper.modules.main.ui.frag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds OrderListFragment's list, refresh layout and recharge hint. All three ids must exist in
 * the layout.
 */
public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayour, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references after the fragment's view is destroyed.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvRecharge = null;
  }
}
