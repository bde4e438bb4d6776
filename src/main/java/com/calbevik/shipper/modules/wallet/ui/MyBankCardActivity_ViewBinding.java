/*
 * Connects MyBankCardActivity's title, list and refresh-layout fields to its layout. Taps on the
 * back button and on tv_option both go to the same onViewClicked(View). unbind nulls the fields,
 * removes both listeners and may run only once.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the bank card list screen's views and its two click targets; unbind clears them.
 */
public class MyBankCardActivity_ViewBinding implements Unbinder {
    private MyBankCardActivity target;

    /**
     * The two clickable views are held so that unbind can remove their listeners.
     */
    private View viewIvReturn;
    private View viewTvOption;

    @UiThread
    public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so the single handler can switch on its id.
                target.onViewClicked(p0);
            }
        });
        // tv_option is both a field and a click target. It is found once as a plain View and then
        // cast, which fails if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_option, "field 'tvOption' and method 'onViewClicked'");
        target.tvOption = Utils.castView(view, R.id.tv_option, "field 'tvOption'", TextView.class);
        viewTvOption = view;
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
        MyBankCardActivity target = this.target;
        // A null target marks a finished unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.tvOption = null;

        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        // Each listener is removed so that neither view keeps the activity reachable.
        viewTvOption.setOnClickListener(null);
        viewTvOption = null;
    }
}
