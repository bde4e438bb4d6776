/*
 * Butter Knife binding for the address list screen. The two-argument constructor looks up the
 * title and list views by id into the activity's fields, and it attaches debouncing listeners to
 * the back and add views that forward to onViewClicked. unbind is the only teardown path: it
 * clears the activity's fields, removes both listeners and drops its own references, and it
 * refuses to run twice.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

/**
 * Binds the address list screen's views and its two click targets; unbind clears them.
 */
public class AddressManageActivity_ViewBinding implements Unbinder {
    private AddressManageActivity target;

    private View viewIvReturn;
    private View viewTvAddAddress;

    @UiThread
    public AddressManageActivity_ViewBinding(AddressManageActivity target) {
        // The whole window decor view is searched, so this form only finds the views once the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is missing or holds another view type, and the
        // description string names the field in that error, so a layout change fails here at bind
        // time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        // The view is kept so that unbind can later detach its listener.
        viewIvReturn = view;
        // The debouncing listener collapses rapid repeated taps, so a double tap on add does not
        // open the info screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onViewClicked'");
        viewTvAddAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressManageActivity target = this.target;
        // The first unbind sets target to null, so a second call throws here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;

        // Listeners are removed before the references drop, so the views stop holding anonymous
        // classes that capture the activity.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewTvAddAddress.setOnClickListener(null);
        viewTvAddAddress = null;
    }
}
