/*
 * Wires AboutActivity's two TextViews and its back button to views found under a root view. unbind
 * undoes this, clearing the fields and the click listener.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View viewIvReturn;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups: Butterknife's Utils throws IllegalStateException when the id is
        // missing or the view has the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        // DebouncingOnClickListener forwards a click to onViewClicked and drops clicks that follow
        // too closely.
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
        AboutActivity target = this.target;
        // A second unbind throws, since target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvVersion = null;

        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
    }
}
