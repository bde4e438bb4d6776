/*
 * Binds the order-check screen's views to fields on an OrderCheckActivity and routes taps on
 * eleven of those views to the activity's single onClick(View). The constructor looks up each view
 * by ID under a root view, casts it to the declared widget type and stores it on the activity.
 * Each clickable view is also kept in a private field here so unbind can later remove its
 * listener. Call unbind at most once: it clears the activity's fields and those listeners and then
 * refuses further calls.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.hfdlib.views.MsTextView;
import com.calbevik.shipper.R;

/**
 * Holds the only link between the activity and its bound views outside the activity itself, so the
 * activity can drop them all through unbind.
 */
public class OrderCheckActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  private OrderCheckActivity target;

  /**
   * Each view7f0a… field keeps one view that received a click listener, so unbind can detach it;
   * the ll_look_map view is referenced only by view7f0a02d0 because the activity has no field for
   * it.
   */
  private View view7f0a0250;

  private View view7f0a060e;

  private View view7f0a0258;

  private View view7f0a0612;

  private View view7f0a0268;

  private View view7f0a0610;

  private View view7f0a0259;

  private View view7f0a0614;

  private View view7f0a0269;

  private View view7f0a06b0;

  private View view7f0a02d0;

  /**
   * Uses the window's decor view as the search root, so IDs are found anywhere in the activity's
   * content; call it only after the layout is set, or the first required lookup throws.
   */
  public OrderCheckActivity_ViewBinding(OrderCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed sequence and any missing ID or wrong widget type throws at once, so a
   * layout change that drops or retypes one of these views fails here rather than later.
   */
  public OrderCheckActivity_ViewBinding(final OrderCheckActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a click listener, so it holds only the
    // most recent such view.
    View view;
    // The quoted description is used only in the exception message if the ID is absent, naming
    // both the field and the method it was meant for.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view7f0a0250 = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a fast double
    // tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click goes to the same method with the tapped view, so the activity must
        // tell the sources apart by the view's ID.
        target.onClick(v);
      }
    });
    // Views that need no listener are found and cast in one call and are not kept here, so unbind
    // only nulls the activity's field for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MsTextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
    target.etNewMoney = Utils.findRequiredViewAsType(source, R.id.et_new_money, "field 'etNewMoney'", EditText.class);
    target.clPrice = Utils.findRequiredViewAsType(source, R.id.cl_price, "field 'clPrice'", ConstraintLayout.class);
    // The field name differs from the layout ID, so search for tv_driver_amount, not driverAmount,
    // when editing the layout.
    target.driverAmount = Utils.findRequiredViewAsType(source, R.id.tv_driver_amount, "field 'driverAmount'", TextView.class);
    target.deficientTon = Utils.findRequiredViewAsType(source, R.id.tv_deficient_ton, "field 'deficientTon'", TextView.class);
    target.receiveDeficient = Utils.findRequiredViewAsType(source, R.id.tv_receive_deficient, "field 'receiveDeficient'", TextView.class);
    target.tvAllowance = Utils.findRequiredViewAsType(source, R.id.tv_receive_allowance, "field 'tvAllowance'", TextView.class);
    target.tvErase = Utils.findRequiredViewAsType(source, R.id.tv_erase, "field 'tvErase'", TextView.class);
    target.llTitleAddress = Utils.findRequiredViewAsType(source, R.id.ll_title_address, "field 'llTitleAddress'", LinearLayout.class);
    target.tvOldShipAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_old_ship_address_title, "field 'tvOldShipAddressTitle'", TextView.class);
    target.tvOldShipAddress = Utils.findRequiredViewAsType(source, R.id.tv_old_ship_address, "field 'tvOldShipAddress'", TextView.class);
    target.tvNewShipAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_ship_address_title, "field 'tvNewShipAddressTitle'", TextView.class);
    // The new ship address text is both stored as a field and made clickable, just like the
    // location icon bound next.
    view = Utils.findRequiredView(source, R.id.tv_new_ship_address, "field 'tvNewShipAddress' and method 'onClick'");
    target.tvNewShipAddress = Utils.castView(view, R.id.tv_new_ship_address, "field 'tvNewShipAddress'", TextView.class);
    view7f0a060e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ship_location, "field 'ivShipLocation' and method 'onClick'");
    target.ivShipLocation = Utils.castView(view, R.id.iv_ship_location, "field 'ivShipLocation'", ImageView.class);
    view7f0a0258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Upload address views mirror the ship address group: old title and value, new title, then a
    // clickable new value and icon.
    target.tvOldUploadAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_old_upload_address_title, "field 'tvOldUploadAddressTitle'", TextView.class);
    target.tvOldUploadAddress = Utils.findRequiredViewAsType(source, R.id.tv_old_upload_address, "field 'tvOldUploadAddress'", TextView.class);
    target.tvNewUploadAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_upload_address_title, "field 'tvNewUploadAddressTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_upload_address, "field 'tvNewUploadAddress' and method 'onClick'");
    target.tvNewUploadAddress = Utils.castView(view, R.id.tv_new_upload_address, "field 'tvNewUploadAddress'", TextView.class);
    view7f0a0612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_location, "field 'ivUploadLocation' and method 'onClick'");
    target.ivUploadLocation = Utils.castView(view, R.id.iv_upload_location, "field 'ivUploadLocation'", ImageView.class);
    view7f0a0268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    target.llTitleTime = Utils.findRequiredViewAsType(source, R.id.ll_title_time, "field 'llTitleTime'", LinearLayout.class);
    target.tvOldShipTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_old_ship_time_title, "field 'tvOldShipTimeTitle'", TextView.class);
    target.tvOldShipTime = Utils.findRequiredViewAsType(source, R.id.tv_old_ship_time, "field 'tvOldShipTime'", TextView.class);
    target.tvNewShipTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_ship_time_title, "field 'tvNewShipTimeTitle'", TextView.class);
    // Ship and upload time views follow the same pattern as the address views, each with a
    // clickable text and a clickable icon.
    view = Utils.findRequiredView(source, R.id.tv_new_ship_time, "field 'tvNewShipTime' and method 'onClick'");
    target.tvNewShipTime = Utils.castView(view, R.id.tv_new_ship_time, "field 'tvNewShipTime'", TextView.class);
    view7f0a0610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ship_time, "field 'ivShipTime' and method 'onClick'");
    target.ivShipTime = Utils.castView(view, R.id.iv_ship_time, "field 'ivShipTime'", ImageView.class);
    view7f0a0259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvOldUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_old_upload_time, "field 'tvOldUploadTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_upload_time, "field 'tvNewUploadTime' and method 'onClick'");
    target.tvNewUploadTime = Utils.castView(view, R.id.tv_new_upload_time, "field 'tvNewUploadTime'", TextView.class);
    view7f0a0614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_time, "field 'ivUploadTime' and method 'onClick'");
    target.ivUploadTime = Utils.castView(view, R.id.iv_upload_time, "field 'ivUploadTime'", ImageView.class);
    view7f0a0269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.tvLoadPic = Utils.findRequiredViewAsType(source, R.id.tv_load_pic, "field 'tvLoadPic'", TextView.class);
    // The load-picture list is bound from recyclerLoadView into the generically named recyclerView
    // field, while the unload list keeps a matching name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerLoadView, "field 'recyclerView'", RecyclerView.class);
    target.tvUnloadPic = Utils.findRequiredViewAsType(source, R.id.tv_unload_pic, "field 'tvUnloadPic'", TextView.class);
    target.recyclerUnloadView = Utils.findRequiredViewAsType(source, R.id.recyclerUnloadView, "field 'recyclerUnloadView'", RecyclerView.class);
    // The submit button shares the common onClick with the picker views, so submission logic lives
    // in the same method's ID branch.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0a06b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Bound from tv_tag_money even though the field name adds "Unit".
    target.tvTagMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_tag_money, "field 'tvTagMoneyUnit'", TextView.class);
    target.clTon = Utils.findRequiredViewAsType(source, R.id.cl_ton, "field 'clTon'", ConstraintLayout.class);
    target.newTonLoad = Utils.findRequiredViewAsType(source, R.id.et_new_ton_load, "field 'newTonLoad'", EditText.class);
    target.newTonUnload = Utils.findRequiredViewAsType(source, R.id.et_new_ton_unload, "field 'newTonUnload'", EditText.class);
    // Only a listener is attached here; with no activity field the view is reachable only through
    // view7f0a02d0.
    view = Utils.findRequiredView(source, R.id.ll_look_map, "method 'onClick'");
    view7f0a02d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Calling this twice throws IllegalStateException, because the first call sets target to null.
   */
  @Override
  public void unbind() {
    OrderCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call fails on the check above instead of
    // nulling fields twice.
    this.target = null;

    // After this block every listed activity field is null, so activity code that runs after
    // unbind and touches these views gets a NullPointerException.
    target.ivReturn = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvOption = null;
    target.toolbar = null;
    target.llTips = null;
    target.textView = null;
    target.tvOldMoney = null;
    target.etNewMoney = null;
    target.clPrice = null;
    target.driverAmount = null;
    target.deficientTon = null;
    target.receiveDeficient = null;
    target.tvAllowance = null;
    target.tvErase = null;
    target.llTitleAddress = null;
    target.tvOldShipAddressTitle = null;
    target.tvOldShipAddress = null;
    target.tvNewShipAddressTitle = null;
    target.tvNewShipAddress = null;
    target.ivShipLocation = null;
    target.tvOldUploadAddressTitle = null;
    target.tvOldUploadAddress = null;
    target.tvNewUploadAddressTitle = null;
    target.tvNewUploadAddress = null;
    target.ivUploadLocation = null;
    target.tvDistance = null;
    target.clAddress = null;
    target.llTitleTime = null;
    target.tvOldShipTimeTitle = null;
    target.tvOldShipTime = null;
    target.tvNewShipTimeTitle = null;
    target.tvNewShipTime = null;
    target.ivShipTime = null;
    target.tvOldUploadTime = null;
    target.tvNewUploadTime = null;
    target.ivUploadTime = null;
    target.clTime = null;
    target.llPic = null;
    target.tvLoadPic = null;
    target.recyclerView = null;
    target.tvUnloadPic = null;
    target.recyclerUnloadView = null;
    target.tvSubmit = null;
    target.tvTips = null;
    target.tvTagMoneyUnit = null;
    target.clTon = null;
    target.newTonLoad = null;
    target.newTonUnload = null;

    // Each anonymous listener captures the activity, so removing the listeners breaks the link
    // from the views back to the activity; each view field is then nulled so this binding no
    // longer holds the views.
    view7f0a0250.setOnClickListener(null);
    view7f0a0250 = null;
    view7f0a060e.setOnClickListener(null);
    view7f0a060e = null;
    view7f0a0258.setOnClickListener(null);
    view7f0a0258 = null;
    view7f0a0612.setOnClickListener(null);
    view7f0a0612 = null;
    view7f0a0268.setOnClickListener(null);
    view7f0a0268 = null;
    view7f0a0610.setOnClickListener(null);
    view7f0a0610 = null;
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
    view7f0a0614.setOnClickListener(null);
    view7f0a0614 = null;
    view7f0a0269.setOnClickListener(null);
    view7f0a0269 = null;
    view7f0a06b0.setOnClickListener(null);
    view7f0a06b0 = null;
    // ll_look_map is cleared like the others even though no activity field was nulled for it
    // above.
    view7f0a02d0.setOnClickListener(null);
    view7f0a02d0 = null;
  }
}
