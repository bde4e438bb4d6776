/*
 * Butter Knife binding for the customer service center. The constructor finds the title, the
 * feedback count badge and the grid by id and stores them in the activity's fields. It then
 * connects the back and feedback views to onViewClicked through debouncing listeners, keeping both
 * views for teardown. unbind nulls the three fields, detaches both listeners and marks the binding
 * cleared, so it works only once.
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
 * Binds the customer service center's views and its two click targets; unbind clears them.
 */
public class CustomerServiceCenterActivity_ViewBinding implements Unbinder {
    private CustomerServiceCenterActivity target;

    private View viewIvReturn;
    private View viewLlMessageFeedback;

    @UiThread
    public CustomerServiceCenterActivity_ViewBinding(CustomerServiceCenterActivity target) {
        // Lookups run against the window's decor view, which only holds the layout once the
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerServiceCenterActivity_ViewBinding(final CustomerServiceCenterActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the field named from its description string when the id
        // is missing or the view has another type, so layout mismatches fail at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvFeedbackCount = Utils.findRequiredViewAsType(source, R.id.tv_feedback_count, "field 'tvFeedbackCount'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        // Kept so unbind can take the listener off again.
        viewIvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_message_feedback, "method 'onViewClicked'");
        viewLlMessageFeedback = view;
        // The debouncing listener drops a rapid second tap, so MessageFeedbackActivity is not
        // started twice from one double tap.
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
        CustomerServiceCenterActivity target = this.target;
        // A cleared binding has a null target, so calling unbind again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All three fields are nulled, so the activity no longer points at views from the
        // torn-down layout.
        target.tvTitle = null;
        target.tvFeedbackCount = null;
        target.recyclerView = null;

        // Detaching first means the views stop holding listeners that capture the activity.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewLlMessageFeedback.setOnClickListener(null);
        viewLlMessageFeedback = null;
    }
}
