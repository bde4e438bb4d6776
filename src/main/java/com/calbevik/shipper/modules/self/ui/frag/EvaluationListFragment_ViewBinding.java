/*
 * Wires the fragment's list and refresh layout to views found by id in the given root view, and
 * clears those fields again on unbind.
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

public class EvaluationListFragment_ViewBinding implements Unbinder {
  private EvaluationListFragment target;

  @UiThread
  public EvaluationListFragment_ViewBinding(EvaluationListFragment target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes this throw with the field named in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationListFragment target = this.target;
    // Because target is cleared first, a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
