/*
 * Looks up the consumption detail screen's views under a root view and stores them in the
 * activity's fields. It attaches debounced click listeners to the return button and to the start
 * and end date rows, and all three forward to the same target.onViewClicked(View). unbind nulls
 * those fields and detaches the listeners, and it can run only once.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 消费明细
 *
 */
public class ConsumeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value here marks the bindings as already
   * cleared.
   */
  private ConsumeOrderDetailActivity target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners again.
   */
  private View view7f0a0250;
  private View view7f0a0436;
  private View view7f0a0422;

  public ConsumeOrderDetailActivity_ViewBinding(ConsumeOrderDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set; otherwise the required views are not found and the lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ConsumeOrderDetailActivity_ViewBinding(final ConsumeOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view7f0a0250 = view;
    // The debouncing listener drops rapid repeat taps. The clicked view is passed on, so
    // onViewClicked can tell the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_date, "method 'onViewClicked'");
    view7f0a0436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_date, "method 'onViewClicked'");
    view7f0a0422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConsumeOrderDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvPaymentAmount = null;
    target.llBottom = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    view7f0a0250.setOnClickListener(null);
    view7f0a0250 = null;
    view7f0a0436.setOnClickListener(null);
    view7f0a0436 = null;
    view7f0a0422.setOnClickListener(null);
    view7f0a0422 = null;
  }
}
