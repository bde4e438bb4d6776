/*
 * Connects the fragment's list and refresh layout fields to views found by id in the passed root
 * view, and releases them on unbind.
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

public class InvoiceResultFragment_ViewBinding implements Unbinder {
  private InvoiceResultFragment target;

  @UiThread
  public InvoiceResultFragment_ViewBinding(InvoiceResultFragment target, View source) {
    this.target = target;

    // The lookup throws with the field name if the view is missing or of the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceResultFragment target = this.target;
    // Nulling target first means a second unbind call throws here instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
