/*
 * ButterKnife binding for MyQRCodeActivity. It finds the return, title and QR image views in the
 * given root, assigns them to the activity's fields, and sends clicks on the return view to
 * onViewClicked. unbind sets the fields to null and removes the listener, and it can be called
 * only once.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class MyQRCodeActivity_ViewBinding implements Unbinder {
  private MyQRCodeActivity target;

  private View ivReturnView;

  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target) {
    // When no root is passed, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyQRCodeActivity_ViewBinding(final MyQRCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with this id, with a message naming the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQRCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyQRCodeActivity target = this.target;
    // target is cleared first, so a second unbind is rejected with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.ivQRCode = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
