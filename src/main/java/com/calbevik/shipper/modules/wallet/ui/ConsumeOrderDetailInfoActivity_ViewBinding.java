/*
 * Binds the order detail screen's seven views to the activity's fields, looking them up under a
 * root view. It makes the return button call the argument-less onViewClicked, which closes the
 * screen. unbind nulls those fields and removes the button's listener, and a second call throws.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

/**
 * 结算订单详情列表
 *
 */
public class ConsumeOrderDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check in unbind uses it to refuse a second clear.
   */
  private ConsumeOrderDetailInfoActivity target;

  /**
   * Kept so unbind can detach the return button's listener.
   */
  private View view7f0a0250;

  public ConsumeOrderDetailInfoActivity_ViewBinding(ConsumeOrderDetailInfoActivity target) {
    // The decor view works as the root only after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ConsumeOrderDetailInfoActivity_ViewBinding(final ConsumeOrderDetailInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvPaymentAmountSum = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount_sum, "field 'tvPaymentAmountSum'", TextView.class);
    target.tvDeliveryPlace = Utils.findRequiredViewAsType(source, R.id.tv_delivery_place, "field 'tvDeliveryPlace'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view7f0a0250 = view;
    // Repeat taps are debounced, and the clicked view is not forwarded because the target method
    // takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConsumeOrderDetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOrderSn = null;
    target.tvCreateDate = null;
    target.tvPaymentAmountSum = null;
    target.tvDeliveryPlace = null;
    target.tvMemo = null;
    target.recyclerView = null;

    // Detaching the listener drops the view's reference to the anonymous listener that captured
    // the activity.
    view7f0a0250.setOnClickListener(null);
    view7f0a0250 = null;
  }
}
