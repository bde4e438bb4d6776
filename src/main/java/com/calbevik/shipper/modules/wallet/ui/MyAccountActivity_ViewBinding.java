/*
 * Assigns MyAccountActivity's four text views from the layout and routes back-button clicks to
 * onViewClicked; unbind reverses both. Create it only after the content view is set, and call
 * unbind only once.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

/**
 * Binds the account holder's fields and the back button; unbind clears them.
 */
public class MyAccountActivity_ViewBinding implements Unbinder {
    private MyAccountActivity target;

    private View viewIvReturn;

    @UiThread
    public MyAccountActivity_ViewBinding(MyAccountActivity target) {
        // The single-argument form searches the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another class, makes the lookup throw with the field named in
        // the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAccountActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run, so a repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvName = null;
        target.tvMobile = null;
        target.tvAuthStatus = null;

        // Clearing the listener breaks the link from the back button to the activity.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
    }
}
