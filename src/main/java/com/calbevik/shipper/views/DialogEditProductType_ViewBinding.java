/*
 * Connects DialogEditProductType's bound fields and click handler to its views. The constructor
 * looks up each required view by id under the source view, casts it, and stores it into the
 * dialog's fields. The close and confirm views get debouncing click listeners that forward to
 * onViewClicked. unbind reverses all of this once.
 */
package com.calbevik.shipper.views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class DialogEditProductType_ViewBinding implements Unbinder {
  private DialogEditProductType target;

  private View tvYesView;

  private View ivCloseView;

  public DialogEditProductType_ViewBinding(DialogEditProductType target) {
    // The decor view already has content only after setContentView, so this constructor must run
    // after the layout is set, as the dialog's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public DialogEditProductType_ViewBinding(final DialogEditProductType target, View source) {
    this.target = target;

    View view;
    target.etProductType = Utils.findRequiredViewAsType(source, R.id.et_product_type, "field 'etProductType'", EditText.class);
    // Confirm serves as both a field and a click target; its view is also kept in tvYesView so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_yes, "field 'tvAdd'", TextView.class);
    tvYesView = view;
    // The debouncing listener drops a rapid repeat tap, so onViewClicked does not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvProductType = Utils.findRequiredViewAsType(source, R.id.rv_product_type, "field 'rvProductType'", RecyclerView.class);
    // Close has no field, only the click method, so it is kept just in ivCloseView for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogEditProductType target = this.target;
    // A second unbind throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etProductType = null;
    target.tvAdd = null;
    target.rvProductType = null;

    // Detaching the listeners keeps the views from holding the dialog after unbinding.
    tvYesView.setOnClickListener(null);
    tvYesView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
