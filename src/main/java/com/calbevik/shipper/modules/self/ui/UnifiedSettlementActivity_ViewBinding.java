/*
 * Binds the settlement list screen's views and click handlers to a UnifiedSettlementActivity, and
 * unbind undoes it. The constructor looks up each required view by id in a root view and stores it
 * in the target's fields. The three clickable views forward every click to target.onViewClicked
 * through a debouncing listener. Those views are also kept here, so unbind can remove their
 * listeners and clear the target's fields; unbind works once only.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.calbevik.shipper.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnifiedSettlementActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind; null marks the bindings as cleared, which is how a second unbind is
     * detected.
     */
    private UnifiedSettlementActivity target;
    private View view7f0a0631;
    private View view7f0a0250;
    private View view7f0a0687;

    public UnifiedSettlementActivity_ViewBinding(UnifiedSettlementActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public UnifiedSettlementActivity_ViewBinding(final UnifiedSettlementActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_option is both a field and a click source, so it is found once and then cast, rather
        // than looked up twice.
        view = Utils.findRequiredView(source, R.id.tv_option, "field 'tvOption' and method 'onViewClicked'");
        target.tvOption = Utils.castView(view, R.id.tv_option, "field 'tvOption'", TextView.class);
        view7f0a0631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // iv_return has a click handler but no field on the target, so this class's own field is
        // the only reference kept for detaching it.
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        view7f0a0250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view7f0a0687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UnifiedSettlementActivity target = this.target;
        // A second call throws instead of touching views already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvOption = null;
        target.etSearch = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;

        // Removing each listener drops the anonymous listener that still refers to the target
        // activity.
        view7f0a0631.setOnClickListener(null);
        view7f0a0631 = null;
        view7f0a0250.setOnClickListener(null);
        view7f0a0250 = null;
        view7f0a0687.setOnClickListener(null);
        view7f0a0687 = null;
    }
}
