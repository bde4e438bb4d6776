/*
 * Binds the fragment's list and refresh layout fields to views looked up by id under the given
 * root, and nulls them on unbind.
 */
package com.calbevik.shipper.modules.self.ui.frag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedbackRecoveryFragment_ViewBinding implements Unbinder {
  private FeedbackRecoveryFragment target;

  @UiThread
  public FeedbackRecoveryFragment_ViewBinding(FeedbackRecoveryFragment target, View source) {
    this.target = target;

    // This throws, naming the field, if the id is absent or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackRecoveryFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw here rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
