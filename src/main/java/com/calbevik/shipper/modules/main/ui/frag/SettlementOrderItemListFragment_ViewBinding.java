/*
 * Fills the fragment's view fields from its layout and sends clicks on the submit, select-all and
 * settlement info views to onViewClicked. Each clickable view is also kept here so that unbind can
 * remove its listener. unbind clears every field it set on the fragment and detaches all three
 * listeners.
 */
package com.calbevik.shipper.modules.main.ui.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and the three click targets to the fragment. unbind must run exactly once per
 * binding.
 */
public class SettlementOrderItemListFragment_ViewBinding implements Unbinder {
  private SettlementOrderItemListFragment target;

  /**
   * Kept only so that unbind can detach the submit view's listener.
   */
  private View view2131363504;

  private View view2131362455;

  private View viewSettlementInfo;

  public SettlementOrderItemListFragment_ViewBinding(
      final SettlementOrderItemListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain each of these views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ivCheckAll = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
    target.tvAllFreight = Utils.findRequiredViewAsType(source, R.id.tv_all_freight, "field 'tvAllFreight'", TextView.class);
    target.rlRelative = Utils.findRequiredViewAsType(source, R.id.rl_relative, "field 'rlRelative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131363504 = view;
    // Butter Knife's DebouncingOnClickListener drops a rapid repeated click before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckAlls' and method 'onViewClicked'");
    target.llCheckAlls = Utils.castView(view, R.id.ll_check_all, "field 'llCheckAlls'", LinearLayout.class);
    view2131362455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The settlement info view has no field on the fragment, only this click handler.
    view = Utils.findRequiredView(source, R.id.ll_settlement_info, "method 'onViewClicked'");
    viewSettlementInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettlementOrderItemListFragment target = this.target;
    // target is cleared first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.ivCheckAll = null;
    target.tvAllFreight = null;
    target.rlRelative = null;
    target.tvSubmit = null;
    target.llCheckAlls = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    view2131363504.setOnClickListener(null);
    view2131363504 = null;
    view2131362455.setOnClickListener(null);
    view2131362455 = null;
    viewSettlementInfo.setOnClickListener(null);
    viewSettlementInfo = null;
  }
}
