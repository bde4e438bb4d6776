/*
 * Connects RechargeExclusiveAccountActivity's title and three account text views to its layout,
 * and sends taps on the back button and tv_copy to onViewClicked(View). tv_copy is only a click
 * target, not a field, so it is looked up as a plain View. unbind clears the fields and listeners
 * and may be called once.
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
 * Binds the recharge account's fields and its two click targets; unbind clears them.
 */
public class RechargeExclusiveAccountActivity_ViewBinding implements Unbinder {
    private RechargeExclusiveAccountActivity target;

    /**
     * Both click targets are held so that unbind can detach them.
     */
    private View viewIvReturn;
    private View viewTvCopy;

    @UiThread
    public RechargeExclusiveAccountActivity_ViewBinding(RechargeExclusiveAccountActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeExclusiveAccountActivity_ViewBinding(final RechargeExclusiveAccountActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not a TextView, naming the field
        // in the error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_account_no, "field 'tvAccountNo'", TextView.class);
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
        viewTvCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view so the activity's handler can switch on its id.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeExclusiveAccountActivity target = this.target;
        // target is null only after unbind, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvAccountName = null;
        target.tvAccountNo = null;
        target.tvBank = null;

        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        // Detaching the copy listener removes that view's hold on the activity.
        viewTvCopy.setOnClickListener(null);
        viewTvCopy = null;
    }
}
