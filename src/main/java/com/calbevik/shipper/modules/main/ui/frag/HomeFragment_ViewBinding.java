/*
 * Binds HomeFragment's status-bar placeholder and its five icons to the fragment, and reverses
 * that on unbind. The constructor looks up each view by id in the given root and fails if one is
 * missing. Every icon gets its own debouncing listener that forwards to the single onViewClicked,
 * which tells the icons apart by view id. unbind clears the target's field and every listener
 * once, and a second call throws.
 */
package com.calbevik.shipper.modules.main.ui.frag;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each icon view is kept so unbind can detach its listener; the field names follow the icons'
   * resource ids.
   */
  private View view7f0a0250;

  private View view7f0a0257;

  private View view7f0a024e;

  private View view7f0a0256;

  private View view7f0a0255;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Checked for presence only, not for type, because the field is a plain View.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view7f0a0250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ship, "method 'onViewClicked'");
    view7f0a0257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_receipt, "method 'onViewClicked'");
    view7f0a024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_settlement, "method 'onViewClicked'");
    view7f0a0256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service, "method 'onViewClicked'");
    view7f0a0255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The target is nulled on the first unbind, so calling unbind again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's reference to the placeholder, then detaches each icon's listener.
    target.vStatusBar = null;

    view7f0a0250.setOnClickListener(null);
    view7f0a0250 = null;
    view7f0a0257.setOnClickListener(null);
    view7f0a0257 = null;
    view7f0a024e.setOnClickListener(null);
    view7f0a024e = null;
    view7f0a0256.setOnClickListener(null);
    view7f0a0256 = null;
    view7f0a0255.setOnClickListener(null);
    view7f0a0255 = null;
  }
}
