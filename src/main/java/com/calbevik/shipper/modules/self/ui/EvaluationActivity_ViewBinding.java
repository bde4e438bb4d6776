/*
 * Butter Knife binding for the driver evaluation screen. The constructor pulls seven views into
 * the activity's fields: title, avatar, driver name, plate number, waybill sn, rating bar and
 * comment box. It then hangs debouncing listeners on the back and submit views that call
 * onViewClicked. unbind reverses every step exactly once and throws if asked again after the
 * target is gone.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

/**
 * Binds the evaluation screen's views and its two click targets; unbind clears them.
 */
public class EvaluationActivity_ViewBinding implements Unbinder {
    private EvaluationActivity target;

    private View viewIvReturn;
    private View viewTvSubmit;

    @UiThread
    public EvaluationActivity_ViewBinding(EvaluationActivity target) {
        // The decor view covers the whole window, so this form only finds views after the content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluationActivity_ViewBinding(final EvaluationActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw with the field name taken from the description string when an id
        // is missing or holds another view type, so every one of the seven fields is non-null
        // after construction.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
        target.tvOrderItemSn = Utils.findRequiredViewAsType(source, R.id.tv_order_item_sn, "field 'tvOrderItemSn'", TextView.class);
        target.rbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rbScore'", RatingBar.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        // The view is remembered so unbind can remove its listener.
        viewIvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        viewTvSubmit = view;
        // Debouncing stops a quick double tap on submit from sending addAssess twice from one
        // gesture.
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
        EvaluationActivity target = this.target;
        // The first unbind sets target to null, so a second one throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the seven bound fields is cleared, so the activity drops its references to views
        // of the old layout.
        target.tvTitle = null;
        target.ivAvatar = null;
        target.tvDriverName = null;
        target.tvCarNumber = null;
        target.tvOrderItemSn = null;
        target.rbScore = null;
        target.etContent = null;

        // Listeners go first, so neither view keeps an anonymous class that captures the activity.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
