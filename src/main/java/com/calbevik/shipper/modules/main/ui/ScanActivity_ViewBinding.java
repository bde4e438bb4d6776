/*
 * Copies the scanner view of ScanActivity into its barcodeScannerView field and sends clicks on
 * the return icon to onViewClicked(). unbind sets the field to null, detaches the listener, and
 * throws if called a second time.
 */
package com.calbevik.shipper.modules.main.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View ivReturnView;

  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if dbv_scan is missing or is not a DecoratedBarcodeView, before initData
    // uses it.
    target.barcodeScannerView = Utils.findRequiredViewAsType(source, R.id.dbv_scan, "field 'barcodeScannerView'", DecoratedBarcodeView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click reaches only the no-argument handler, which finishes the screen.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeScannerView = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
