/*
 * Looks up the title and four clickable views under a root view. Each clickable view gets a
 * debouncing listener that calls the same onViewClicked. Each is also kept in a field so unbind
 * can detach its listener.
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

/**
 * Binds the account security title and its four click targets; unbind clears them.
 */
public class AccountSecurityActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    private AccountSecurityActivity target;

    private View viewIvReturn;
    private View viewLlLoginPassword;
    private View viewLlPaymentPassword;
    private View viewLlLogOff;

    @UiThread
    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
        // The single-argument form binds against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
        this.target = target;

        // Reused for each of the four lookups; each result is saved to its own field before the
        // next lookup.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Required lookup: a missing id throws IllegalStateException, naming the method in the
        // message.
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        // Every row forwards to onViewClicked, which tells them apart by id, so a row added here
        // needs a case there too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_login_password, "method 'onViewClicked'");
        viewLlLoginPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_payment_password, "method 'onViewClicked'");
        viewLlPaymentPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_log_off, "method 'onViewClicked'");
        viewLlLogOff = view;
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
        AccountSecurityActivity target = this.target;
        // Checked before anything is cleared, so a second call throws without touching the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        // Listeners are removed and fields nulled so the views no longer reach the activity
        // through their callbacks.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewLlLoginPassword.setOnClickListener(null);
        viewLlLoginPassword = null;
        viewLlPaymentPassword.setOnClickListener(null);
        viewLlPaymentPassword = null;
        viewLlLogOff.setOnClickListener(null);
        viewLlLogOff = null;
    }
}
