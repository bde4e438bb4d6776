/*
 * Connects OilRechargeActivity's recharge-form fields to its layout and sends taps on the back,
 * clear and submit views to a single onViewClicked(View). Views that are both fields and click
 * targets are found once and then cast. unbind nulls all eight fields, detaches the three
 * listeners and throws if run a second time.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.hfdlib.views.MsTextView;
import com.calbevik.shipper.R;
import com.lihang.ShadowLayout;

/**
 * Binds the oil recharge form's views and its three click targets; unbind clears them.
 */
public class OilRechargeActivity_ViewBinding implements Unbinder {
    private OilRechargeActivity target;

    /**
     * Held only so that unbind can detach the listeners from the back, clear and submit views.
     */
    private View viewIvReturn;
    private View viewIvClear;
    private View viewTvSubmit;

    @UiThread
    public OilRechargeActivity_ViewBinding(OilRechargeActivity target) {
        // Searches from the window's decor view, which needs the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OilRechargeActivity_ViewBinding(final OilRechargeActivity target, View source) {
        this.target = target;

        View view;
        // tv_title must be a MsTextView here; any other view class at that id makes this lookup
        // throw.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MsTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // sl_submit is bound as a ShadowLayout, separate from the tv_submit text that receives the
        // clicks.
        target.slSubmit = Utils.findRequiredViewAsType(source, R.id.sl_submit, "field 'slSubmit'", ShadowLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Found as a View and cast to ImageView for the field; the same view then gets the click
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        viewIvClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each of the three listeners passes the tapped view, so one handler receives
                // every tap together with its source view.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OilRechargeActivity target = this.target;
        // A null target means unbind has already run; the throw stops a second pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.tvAllMoney = null;
        target.etMoney = null;
        target.tvTips = null;
        target.slSubmit = null;
        target.ivClear = null;
        target.tvSubmit = null;

        // Removing the listeners drops each view's reference to the activity.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewIvClear.setOnClickListener(null);
        viewIvClear = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
