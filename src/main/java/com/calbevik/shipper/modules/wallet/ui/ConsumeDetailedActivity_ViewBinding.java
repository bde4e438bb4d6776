/*
 * Connects ConsumeDetailedActivity's annotated view fields and click handler to the views in its
 * layout, and undoes that on unbind. The constructor looks up each view by id and throws if one is
 * missing or has the wrong type. All three clickable views call onViewClicked, which switches on
 * the view id. unbind may run only once; a second call throws IllegalStateException.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsumeDetailedActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are already released.
   */
  private ConsumeDetailedActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View ivReturnView;

  private View rlStartDateView;

  private View rlEndDateView;

  @UiThread
  public ConsumeDetailedActivity_ViewBinding(ConsumeDetailedActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumeDetailedActivity_ViewBinding(final ConsumeDetailedActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'llLinear'", LinearLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvIncomeSum = Utils.findRequiredViewAsType(source, R.id.tv_income_sum, "field 'tvIncomeSum'", TextView.class);
    target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tv_pay_sum, "field 'tvPaySum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_date, "method 'onViewClicked'");
    rlStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_date, "method 'onViewClicked'");
    rlEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeDetailedActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the activity object lives on; using them
    // afterwards throws NullPointerException.
    target.tvTitle = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.llLinear = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvIncomeSum = null;
    target.tvPaySum = null;

    // Listeners are removed before the references are dropped, so the views stop pointing back to
    // the activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    rlStartDateView.setOnClickListener(null);
    rlStartDateView = null;
    rlEndDateView.setOnClickListener(null);
    rlEndDateView = null;
  }
}
