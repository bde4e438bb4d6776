package com.calbevik.shipper.modules.main.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

/**
 * Binds the title, service-rate, list, fee and total views of SettlementSureActivity by id into
 * its fields, and sends taps on back and confirm to onViewClicked. unbind clears all of it, once
 * only.
 */
public class SettlementSureActivity_ViewBinding implements Unbinder {
  private SettlementSureActivity target;

  private View ivReturnView;
  private View tvSureView;

  /**
   * Looks the views up from the decor view, covering the whole window.
   */
  public SettlementSureActivity_ViewBinding(SettlementSureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementSureActivity_ViewBinding(final SettlementSureActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, with the field named in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTaxThreshold = Utils.findRequiredViewAsType(source, R.id.tv_tax_threshold, "field 'tvTaxThreshold'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    // Confirm clicks are debounced: one that arrives before the previous click has been handled on
    // the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettlementSureActivity target = this.target;
    // Unbinding twice throws instead of failing later on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTaxThreshold = null;
    target.recyclerView = null;
    target.tvServiceFee = null;
    target.tvTotalAmount = null;

    // Removing the listeners drops their hold on the activity along with the view references.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
