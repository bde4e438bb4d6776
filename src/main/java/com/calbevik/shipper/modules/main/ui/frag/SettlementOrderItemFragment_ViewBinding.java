/*
 * Wires SettlementOrderItemFragment to its layout. The constructor fills nine view fields from the
 * inflated root and sends clicks on tv_search and rl_show_type to onViewClicked, throwing if any
 * id is missing or has another type. unbind() reverses this once, and a second call throws.
 */
package com.calbevik.shipper.modules.main.ui.frag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.hfdlib.views.SDDrawableRadioButton;
import com.calbevik.hfdlib.views.tablayout.SlidingTabLayout;
import com.calbevik.shipper.R;
import com.calbevik.shipper.views.ClearEditText;
import com.calbevik.shipper.views.ControlScrollViewPager;

public class SettlementOrderItemFragment_ViewBinding implements Unbinder {
    private SettlementOrderItemFragment target;
    /**
     * Kept only so unbind() can detach the listeners: tv_search here and rl_show_type below.
     */
    private View view7f0a0687;
    private View view7f0a0435;

    public SettlementOrderItemFragment_ViewBinding(SettlementOrderItemFragment target, View source) {
        this.target = target;
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ControlScrollViewPager.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
        target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", SDDrawableRadioButton.class);
        target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", SDDrawableRadioButton.class);
        target.tvCanAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_amount, "field 'tvCanAmount'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        this.view7f0a0687 = view;
        // The anonymous listener captures the constructor's target parameter, not this.target, so
        // it keeps the fragment reachable until unbind() removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTopRb = Utils.findRequiredViewAsType(source, R.id.ll_top_rb, "field 'llTopRb'", LinearLayout.class);
        // rl_show_type has no fragment field; only its click is bound.
        View view2 = Utils.findRequiredView(source, R.id.rl_show_type, "method 'onViewClicked'");
        this.view7f0a0435 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before this.target is cleared, so the fields can still be nulled;
        // clearing it first makes a repeated call fail the check.
        SettlementOrderItemFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tablayout = null;
        target.viewpager = null;
        target.etSearch = null;
        target.rgGroup = null;
        target.rbOne = null;
        target.rbTwo = null;
        target.tvCanAmount = null;
        target.tvSearch = null;
        target.llTopRb = null;
        // Listeners are removed before the view fields are dropped, because those fields are the
        // binder's only handle to the views.
        this.view7f0a0687.setOnClickListener(null);
        this.view7f0a0687 = null;
        this.view7f0a0435.setOnClickListener(null);
        this.view7f0a0435 = null;
    }
}
