/*
 * Connects ReceiveOrderActivity's annotated fields to views found under a root view and routes
 * taps on the menu icon, search-field label, list-mode row and back button to its onViewClicked.
 * The constructor fills the fields and attaches listeners; unbind clears both and can run only
 * once.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.hfdlib.views.tablayout.SlidingTabLayout;
import com.calbevik.shipper.R;
import com.calbevik.shipper.views.ClearEditText;

public class ReceiveOrderActivity_ViewBinding implements Unbinder {
  private ReceiveOrderActivity target;

  private View ivMenuClickView;
  private View tvSearchTypeClickView;
  private View rlShowTypeClickView;
  private View ivReturnClickView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set when this runs.
   */
  public ReceiveOrderActivity_ViewBinding(ReceiveOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveOrderActivity_ViewBinding(final ReceiveOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuClickView = view;
    // Each click listener here is a debouncing listener that forwards the tapped view to
    // onViewClicked, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
    target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    tvSearchTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    // The list-mode row and back button have no fields; their views are kept only so unbind can
    // detach the listeners.
    view = Utils.findRequiredView(source, R.id.rl_show_type, "method 'onViewClicked'");
    rlShowTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveOrderActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so nothing may touch them once unbind has
    // run.
    target.tvTitle = null;
    target.ivMenu = null;
    target.ivSearch = null;
    target.tvSearchType = null;
    target.etSearch = null;
    target.llSearch = null;
    target.vpContent = null;
    target.tabLayout = null;

    // Removing each listener stops the view from holding a reference back to the activity.
    ivMenuClickView.setOnClickListener(null);
    ivMenuClickView = null;
    tvSearchTypeClickView.setOnClickListener(null);
    tvSearchTypeClickView = null;
    rlShowTypeClickView.setOnClickListener(null);
    rlShowTypeClickView = null;
    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
  }
}
