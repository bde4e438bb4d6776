/*
 * Binds OrderItemListByOrderActivity's four annotated fields to views under the source. It also
 * makes the return button call the activity's no-argument onViewClicked through a debounced
 * listener. The return view is kept here so unbind can detach its listener after clearing the
 * activity's fields; unbind may run only once.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderItemListByOrderActivity_ViewBinding implements Unbinder {
    private OrderItemListByOrderActivity target;
    /**
     * The return button, kept only so unbind can remove the listener that captures the activity.
     */
    private View view7f0a0250;

    public OrderItemListByOrderActivity_ViewBinding(OrderItemListByOrderActivity target) {
        // Uses the window's decor view, so the content layout must be set before binding or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public OrderItemListByOrderActivity_ViewBinding(final OrderItemListByOrderActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        this.view7f0a0250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // target is nulled before cleanup so a repeated unbind throws rather than clearing twice.
        OrderItemListByOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivReturn = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        this.view7f0a0250.setOnClickListener(null);
        this.view7f0a0250 = null;
    }
}
