package com.calbevik.shipper.modules.main.ui.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevik.hfdlib.views.tablayout.SlidingTabLayout;
import com.calbevik.shipper.R;

/**
 * Binds OrderFragment's views. It sets no click handlers, because both buttons are wired with
 * RxView in initListener.
 */
public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.tvMatterOrder = Utils.findRequiredViewAsType(source, R.id.tv_matter_order, "field 'tvMatterOrder'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the fragment holds no views after its view is destroyed.
    target.tvMatterOrder = null;
    target.ivMenu = null;
    target.tablayout = null;
    target.viewpager = null;
    target.vStatusBar = null;
  }
}
