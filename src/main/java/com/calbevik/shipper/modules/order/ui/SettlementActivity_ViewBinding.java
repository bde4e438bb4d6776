/*
 * Fills six view fields of SettlementActivity and sends clicks on three views (return icon, mask
 * view, menu icon) to its single onViewClicked(View) method. That method must tell the three apart
 * by the view it receives. Every lookup fails at once when the id is absent or the view has
 * another type. unbind nulls the fields and detaches all three listeners, and it throws if it is
 * called a second time.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.hfdlib.views.SDDrawableRadioButton;
import com.calbevik.shipper.R;

public class SettlementActivity_ViewBinding implements Unbinder {
    private SettlementActivity target;
    private View viewIvReturn;
    private View viewVMask;
    private View viewIvMenu;

    public SettlementActivity_ViewBinding(SettlementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view; the copy kept in a field is what unbind
        // later uses.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.sdTitle = Utils.findRequiredViewAsType(source, R.id.sd_title, "field 'sdTitle'", SDDrawableRadioButton.class);
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
        // vMask is both a bound field and a click target, so its id is looked up twice: once for
        // the field and once for the listener.
        target.vMask = Utils.findRequiredViewAsType(source, R.id.v_mask, "field 'vMask'", View.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        // DebouncingOnClickListener filters out rapid repeated clicks so a double tap does not run
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view; passing it on lets the shared handler branch on which
                // view was tapped.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_mask, "method 'onViewClicked'");
        viewVMask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The menu icon is the third click target and is also bound as the ivMenu field above.
        view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClicked'");
        viewIvMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettlementActivity target = this.target;
        // Guards against unbinding twice; the target is cleared before the fields so a repeat call
        // hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.sdTitle = null;
        target.ivMenu = null;
        target.rgGroup = null;
        target.llType = null;
        target.vMask = null;

        // Each listener is removed before its reference is dropped, so none of the three views
        // keeps the activity reachable.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewVMask.setOnClickListener(null);
        viewVMask = null;
        viewIvMenu.setOnClickListener(null);
        viewIvMenu = null;
    }
}
