/*
 * Connects the views of the fee-details screen to FeeInfoActivity's fields and routes clicks on
 * four of those views to its onViewClicked handler. unbind reverses both steps. The constructor
 * finds each view by resource id under the given root view and casts it to the field's declared
 * type. It also keeps its own reference to each clickable view so that unbind can detach that
 * view's listener. unbind is meant to run once after construction, because the first call clears
 * target and any later call throws.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.calbevik.shipper.views.RoundCornerImageView;

public class FeeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value is how unbind detects that the
   * bindings were already released.
   */
  private FeeInfoActivity target;

  /**
   * These four fields hold the clickable views apart from the activity's fields. iv_return has no
   * activity field at all, and unbind still needs every clickable view to remove its listener.
   */
  private View tvReasonView;
  private View ivOriginalTonImageView;
  private View ivImageView;
  private View ivReturnView;

  public FeeInfoActivity_ViewBinding(FeeInfoActivity activity) {
    // Searches from the window's decor view. The activity's content view must therefore already be
    // set, or every required lookup below fails.
    this(activity, activity.getWindow().getDecorView());
  }

  public FeeInfoActivity_ViewBinding(final FeeInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class, and the
    // quoted text names the field in that error. A layout edit that drops or retypes any view here
    // fails at bind time instead of later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTimeLength = Utils.findRequiredViewAsType(source, R.id.tv_time_length, "field 'tvTimeLength'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvOriginalTon = Utils.findRequiredViewAsType(source, R.id.tv_original_ton, "field 'tvOriginalTon'", TextView.class);
    target.tvCurrentTon = Utils.findRequiredViewAsType(source, R.id.tv_current_ton, "field 'tvCurrentTon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
    tvReasonView = view;
    // A DebouncingOnClickListener ignores clicks that follow one another too quickly, so a fast
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this single handler, so onViewClicked must tell them
        // apart by the id of v.
        target.onViewClicked(v);
      }
    });
    target.tvDistanceFee = Utils.findRequiredViewAsType(source, R.id.tv_distance_fee, "field 'tvDistanceFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_original_ton_image, "field 'ivOriginalTonImage' and method 'onViewClicked'");
    target.ivOriginalTonImage = Utils.castView(view, R.id.iv_original_ton_image, "field 'ivOriginalTonImage'", RoundCornerImageView.class);
    ivOriginalTonImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", RoundCornerImageView.class);
    ivImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPayable = Utils.findRequiredViewAsType(source, R.id.tv_payable, "field 'tvPayable'", TextView.class);
    target.llDistanceFee = Utils.findRequiredViewAsType(source, R.id.ll_distance_fee, "field 'llDistanceFee'", LinearLayout.class);
    target.llOilInfo = Utils.findRequiredViewAsType(source, R.id.ll_oil_info, "field 'llOilInfo'", LinearLayout.class);
    target.tvOilInfo = Utils.findRequiredViewAsType(source, R.id.tv_oil_info, "field 'tvOilInfo'", TextView.class);
    target.tvPayLoad = Utils.findRequiredViewAsType(source, R.id.tv_pay_load, "field 'tvPayLoad'", TextView.class);
    target.tvPayUnLoad = Utils.findRequiredViewAsType(source, R.id.tv_pay_unload, "field 'tvPayUnLoad'", TextView.class);
    target.tvPayEnd = Utils.findRequiredViewAsType(source, R.id.tv_pay_end, "field 'tvPayEnd'", TextView.class);
    target.tvPayCut = Utils.findRequiredViewAsType(source, R.id.tv_pay_cut, "field 'tvPayCut'", TextView.class);
    target.tvPayCutMark = Utils.findRequiredViewAsType(source, R.id.tv_pay_cut_mark, "field 'tvPayCutMark'", TextView.class);
    target.tvPayCompensation = Utils.findRequiredViewAsType(source, R.id.tv_pay_compensation, "field 'tvPayCompensation'", TextView.class);
    target.tvPayCompensationMark = Utils.findRequiredViewAsType(source, R.id.tv_pay_compensation_mark, "field 'tvPayCompensationMark'", TextView.class);
    target.tvPaymentTon = Utils.findRequiredViewAsType(source, R.id.tv_payment_ton, "field 'tvPaymentTon'", TextView.class);
    target.tvWayBillPrice = Utils.findRequiredViewAsType(source, R.id.tv_way_bill_price, "field 'tvWayBillPrice'", TextView.class);
    target.tvPayAllAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_all_amount, "field 'tvPayAllAmount'", TextView.class);
    target.llDriverAmount = Utils.findRequiredViewAsType(source, R.id.ll_driver_amount, "field 'llDriverAmount'", LinearLayout.class);
    target.llPaymentTon = Utils.findRequiredViewAsType(source, R.id.ll_payment_ton, "field 'llPaymentTon'", LinearLayout.class);
    // Only the click is bound here, and no activity field receives this view. ivReturnView is the
    // only reference that lets unbind clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FeeInfoActivity target = this.target;
    // Calling unbind twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a call that throws partway through still leaves the binding
    // marked as released.
    this.target = null;

    // After this, activity code that reads any of these fields gets null, so it must not touch
    // views once unbind has run.
    target.tvTitle = null;
    target.tvTimeLength = null;
    target.tvDistance = null;
    target.tvOriginalTon = null;
    target.tvCurrentTon = null;
    target.tvReason = null;
    target.tvDistanceFee = null;
    target.ivOriginalTonImage = null;
    target.ivImage = null;
    target.tvPayable = null;
    target.llDistanceFee = null;
    target.llOilInfo = null;
    target.tvOilInfo = null;
    target.tvPayLoad = null;
    target.tvPayUnLoad = null;
    target.tvPayEnd = null;
    target.tvPayCut = null;
    target.tvPayCutMark = null;
    target.tvPayCompensation = null;
    target.tvPayCompensationMark = null;
    target.tvPaymentTon = null;
    target.tvWayBillPrice = null;
    target.tvPayAllAmount = null;
    target.llDriverAmount = null;
    target.llPaymentTon = null;

    // Each anonymous listener captures target. Removing it stops the still-attached views from
    // keeping the activity reachable through their click handlers.
    tvReasonView.setOnClickListener(null);
    tvReasonView = null;
    ivOriginalTonImageView.setOnClickListener(null);
    ivOriginalTonImageView = null;
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
