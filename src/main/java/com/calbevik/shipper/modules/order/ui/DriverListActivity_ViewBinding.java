/*
 * Binds the views of a DriverListActivity layout to that activity's fields and sends clicks on
 * thirteen views to its single onViewClicked method. The constructor looks up each view by id
 * under a source root, which is the window's decor view by default. It assigns typed references to
 * the target's fields. It also keeps each clickable view in a field of this object so its listener
 * can be removed later. unbind reverses both steps and may run only once; a second call throws
 * IllegalStateException.
 */
package com.calbevik.shipper.modules.order.ui;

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
import com.calbevik.shipper.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DriverListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private DriverListActivity target;

  /**
   * This and the following View fields hold the clickable views only so unbind can detach their
   * listeners. They are not exposed to the activity.
   */
  private View tvAllClick;

  private View tvLoadingClick;

  private View tvUnloadingClick;

  private View tvReceivingGoodsClick;

  private View tvCompleteClick;

  private View tvCancelClick;

  private View tvCustomerRejectClick;

  private View tvRejectionClick;

  private View tvBrokerRejectClick;

  private View ivMenuClick;

  private View ivReturnClick;

  private View tvSearchClick;

  private View ivClickClick;

  public DriverListActivity_ViewBinding(DriverListActivity target) {
    // Uses the decor view as the lookup root, so the activity's content must already be set when
    // this constructor runs. Otherwise the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  public DriverListActivity_ViewBinding(final DriverListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one call. The quoted text names the
    // field in the error raised when the id is absent or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDriverLogo = Utils.findRequiredViewAsType(source, R.id.iv_driver_logo, "field 'ivDriverLogo'", ImageView.class);
    target.tvBrokerName = Utils.findRequiredViewAsType(source, R.id.tv_broker_name, "field 'tvBrokerName'", TextView.class);
    target.tvBrokerPhone = Utils.findRequiredViewAsType(source, R.id.tv_broker_phone, "field 'tvBrokerPhone'", TextView.class);
    target.rlRelative = Utils.findRequiredViewAsType(source, R.id.rl_relative, "field 'rlRelative'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'llLinear'", LinearLayout.class);
    target.driverListRv = Utils.findRequiredViewAsType(source, R.id.driver_list_rv, "field 'driverListRv'", RecyclerView.class);
    target.driverListSmart = Utils.findRequiredViewAsType(source, R.id.driver_list_smart, "field 'driverListSmart'", SmartRefreshLayout.class);
    // For views that are both a field and a click target, the view is found once with
    // findRequiredView and then cast. One lookup serves both purposes, and the description names
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllClick = view;
    // Every click listener forwards to the same target.onViewClicked, so that method must tell the
    // views apart by id. DebouncingOnClickListener drops rapid repeat taps, so a fast double tap
    // gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loading, "field 'tvLoading' and method 'onViewClicked'");
    target.tvLoading = Utils.castView(view, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    tvLoadingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unloading, "field 'tvUnloading' and method 'onViewClicked'");
    target.tvUnloading = Utils.castView(view, R.id.tv_unloading, "field 'tvUnloading'", TextView.class);
    tvUnloadingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receiving_goods, "field 'tvReceivingGoods' and method 'onViewClicked'");
    target.tvReceivingGoods = Utils.castView(view, R.id.tv_receiving_goods, "field 'tvReceivingGoods'", TextView.class);
    tvReceivingGoodsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_reject, "field 'tvCustomerReject' and method 'onViewClicked'");
    target.tvCustomerReject = Utils.castView(view, R.id.tv_customer_reject, "field 'tvCustomerReject'", TextView.class);
    tvCustomerRejectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rejection, "field 'tvRejection' and method 'onViewClicked'");
    target.tvRejection = Utils.castView(view, R.id.tv_rejection, "field 'tvRejection'", TextView.class);
    tvRejectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_broker_reject, "field 'tvBrokerReject' and method 'onViewClicked'");
    target.tvBrokerReject = Utils.castView(view, R.id.tv_broker_reject, "field 'tvBrokerReject'", TextView.class);
    tvBrokerRejectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvStatus and llStatus are fields only, with no click handler, so they have no entry among
    // the listener-holding fields.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    // ivMenu is both a field and a click target, even though it is bound after the plain fields
    // above.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // ivReturn, tvSearch and ivClick get a listener but no field on the activity. For these three,
    // unbind only clears the listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_click, "method 'onViewClicked'");
    ivClickClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before any other work, so the instance is
    // marked as unbound from the first step.
    DriverListActivity target = this.target;
    // Guards against a second unbind. Later calls throw instead of dereferencing already-cleared
    // listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view reference the constructor assigned, so the activity stops holding its view
    // tree once it is unbound.
    target.tvTitle = null;
    target.ivDriverLogo = null;
    target.tvBrokerName = null;
    target.tvBrokerPhone = null;
    target.rlRelative = null;
    target.etSearch = null;
    target.llLinear = null;
    target.driverListRv = null;
    target.driverListSmart = null;
    target.tvAll = null;
    target.tvLoading = null;
    target.tvUnloading = null;
    target.tvReceivingGoods = null;
    target.tvComplete = null;
    target.tvCancel = null;
    target.tvCustomerReject = null;
    target.tvRejection = null;
    target.tvBrokerReject = null;
    target.tvStatus = null;
    target.llStatus = null;
    target.ivMenu = null;
    target.toolbar = null;

    // Each anonymous listener captures the activity. Removing the listener before dropping the
    // view breaks the link from view to activity as well as the link from this object to the view.
    tvAllClick.setOnClickListener(null);
    tvAllClick = null;
    tvLoadingClick.setOnClickListener(null);
    tvLoadingClick = null;
    tvUnloadingClick.setOnClickListener(null);
    tvUnloadingClick = null;
    tvReceivingGoodsClick.setOnClickListener(null);
    tvReceivingGoodsClick = null;
    tvCompleteClick.setOnClickListener(null);
    tvCompleteClick = null;
    tvCancelClick.setOnClickListener(null);
    tvCancelClick = null;
    tvCustomerRejectClick.setOnClickListener(null);
    tvCustomerRejectClick = null;
    tvRejectionClick.setOnClickListener(null);
    tvRejectionClick = null;
    tvBrokerRejectClick.setOnClickListener(null);
    tvBrokerRejectClick = null;
    ivMenuClick.setOnClickListener(null);
    ivMenuClick = null;
    ivReturnClick.setOnClickListener(null);
    ivReturnClick = null;
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
    ivClickClick.setOnClickListener(null);
    ivClickClick = null;
  }
}
