/*
 * Connects SearchFriendActivity's annotated fields and its click handler to views, as a
 * ButterKnife Unbinder. The constructor looks up each required view in source, cast to the field's
 * type. It gives the QR scan row and the return arrow debounced click listeners, and both pass the
 * clicked view to onViewClicked. unbind undoes all of this once.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.calbevik.shipper.views.ClearEditText;

public class SearchFriendActivity_ViewBinding implements Unbinder {
  private SearchFriendActivity target;

  private View llQrCodeScanView;
  private View ivReturnView;

  public SearchFriendActivity_ViewBinding(SearchFriendActivity activity) {
    // This form binds against the window's decor view, so the activity's layout must already be
    // set when it runs.
    this(activity, activity.getWindow().getDecorView());
  }

  public SearchFriendActivity_ViewBinding(final SearchFriendActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The scan row is both a field and a click target, so its view is found once, cast for the
    // field and kept in llQrCodeScanView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_qr_code_scan, "field 'llQrCodeScan' and method 'onViewClicked'");
    target.llQrCodeScan = Utils.castView(view, R.id.ll_qr_code_scan, "field 'llQrCodeScan'", LinearLayout.class);
    llQrCodeScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_return has no field in the activity; its view is kept only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFriendActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerView = null;
    target.llQrCodeScan = null;
    target.tvTitle = null;

    llQrCodeScanView.setOnClickListener(null);
    llQrCodeScanView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
