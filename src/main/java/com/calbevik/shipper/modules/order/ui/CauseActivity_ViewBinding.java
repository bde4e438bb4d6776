/*
 * ButterKnife binding for CauseActivity: the constructor finds each required view in the source
 * view, stores it in the activity's fields, and wires tv_yes and iv_return to onViewClicked
 * through debouncing listeners. It keeps those two clickable views so unbind can detach their
 * listeners and clear every bound field, and unbind may run only once.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class CauseActivity_ViewBinding implements Unbinder {
  private CauseActivity target;

  private View tvYesView;
  private View ivReturnView;

  public CauseActivity_ViewBinding(CauseActivity target) {
    // Without an explicit source view, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CauseActivity_ViewBinding(final CauseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.etReasonMemo = Utils.findRequiredViewAsType(source, R.id.et_reason_memo, "field 'etReasonMemo'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // tv_yes is both a field and a click target, so it is found once, cast to TextView and kept in
    // tvYesView.
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    CauseActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvText = null;
    target.etReasonMemo = null;
    target.recycleView = null;
    target.tvYes = null;

    tvYesView.setOnClickListener(null);
    tvYesView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
