/*
 * Binds SettlementFragment's tvShowType field and sends taps on rl_show_type to its no-argument
 * onViewClicked through a debouncing listener. unbind clears both and throws if it is called a
 * second time.
 */
package com.calbevik.shipper.modules.main.ui.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class SettlementFragment_ViewBinding implements Unbinder {
  private SettlementFragment target;

  /**
   * Kept so unbind can remove the click listener from rl_show_type; the name is used as it stands.
   */
  private View view2131362869;

  public SettlementFragment_ViewBinding(final SettlementFragment target, View source) {
    this.target = target;

    View view;
    target.tvShowType = Utils.findRequiredViewAsType(source, R.id.tv_show_type, "field 'tvShowType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_show_type, "method 'onViewClicked'");
    view2131362869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettlementFragment target = this.target;
    // The first unbind clears target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowType = null;

    // Removing the listener drops the view's reference back to the fragment.
    view2131362869.setOnClickListener(null);
    view2131362869 = null;
  }
}
