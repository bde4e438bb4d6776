/*
 * Connects PoundRoomListActivity's annotated fields and its return-icon handler to views in a
 * layout, and undoes that in unbind. Each view is found by id, and the lookup fails at once if the
 * id is missing or the view has another type. The return icon gets a debounced listener that calls
 * onViewClicked. unbind may run only once: it nulls the fields and removes the listener so the
 * activity's views can be released.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PoundRoomListActivity_ViewBinding implements Unbinder {
    private PoundRoomListActivity target;
    private View viewIvReturn;

    public PoundRoomListActivity_ViewBinding(PoundRoomListActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PoundRoomListActivity_ViewBinding(final PoundRoomListActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // Kept in a field only so unbind can detach the listener later.
        View view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PoundRoomListActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;

        // The listener is removed before the reference is dropped so the view no longer holds the
        // activity through the anonymous listener.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
    }
}
