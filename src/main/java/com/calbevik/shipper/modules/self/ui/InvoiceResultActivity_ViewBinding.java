/*
 * Ties InvoiceResultActivity's title, tab strip and pager to the layout and sends return-icon
 * clicks to onViewClicked. unbind nulls those fields and the listener, and it may run only once.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.hfdlib.views.tablayout.SlidingTabLayout;
import com.calbevik.shipper.R;

/**
 * Binds the invoice statements' title, tabs and pager and its back button; unbind clears them.
 */
public class InvoiceResultActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor; null means unbind already ran.
     */
    private InvoiceResultActivity target;

    /**
     * Kept only so unbind can clear its listener.
     */
    private View viewIvReturn;

    @UiThread
    public InvoiceResultActivity_ViewBinding(InvoiceResultActivity target) {
        // Searches the activity's whole window for each id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceResultActivity_ViewBinding(final InvoiceResultActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: an absent id or a view that is not of the named class throws at bind
        // time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        // Debounced, so repeated taps before the listener re-enables collapse into one call.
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
        InvoiceResultActivity target = this.target;
        // Guards against unbinding twice by throwing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tablayout = null;
        target.viewpager = null;

        // Clearing the listener drops the view's reference to the activity.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
    }
}
