/*
 * Assigns ReceiveOrderFragment's list and refresh layout from the root view it is given, and nulls
 * them in unbind. Unlike the activity bindings, it wires no click handler and has no decor-view
 * constructor, so the caller must pass the fragment's inflated view. Each lookup fails at once on
 * a missing id or the wrong view type. A second unbind throws.
 */
package com.calbevik.shipper.modules.order.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceiveOrderFragment_ViewBinding implements Unbinder {
    private ReceiveOrderFragment target;

    public ReceiveOrderFragment_ViewBinding(ReceiveOrderFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReceiveOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
    }
}
