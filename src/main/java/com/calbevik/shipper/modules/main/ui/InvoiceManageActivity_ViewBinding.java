/*
 * Wires InvoiceManageActivity's views by id. It assigns the title TextView and attaches a
 * debouncing click listener to each of the five tappable views; every listener forwards to
 * onViewClicked, where the switch on view id decides the action. Each clickable view is kept in a
 * field so that unbind can later detach its listener and drop the reference.
 */
package com.calbevik.shipper.modules.main.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class InvoiceManageActivity_ViewBinding implements Unbinder {
    private InvoiceManageActivity target;

    private View view7f0a0250;
    private View view7f0a042a;
    private View view7f0a0425;
    private View view7f0a0423;
    private View view7f0a0434;

    @androidx.annotation.UiThread
    public InvoiceManageActivity_ViewBinding(InvoiceManageActivity target) {
        // The window's decor view is the search root, so the layout must already be set or the
        // lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @androidx.annotation.UiThread
    public InvoiceManageActivity_ViewBinding(final InvoiceManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException quoting the description string when the
        // id is not in the layout. A renamed id therefore fails at bind time, not on the first
        // click.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        view7f0a0250 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_open_invoice, "method 'onViewClicked'");
        view7f0a042a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_invoice_history, "method 'onViewClicked'");
        view7f0a0425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_frim_info, "method 'onViewClicked'");
        view7f0a0423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_send_address, "method 'onViewClicked'");
        view7f0a0434 = view;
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
        InvoiceManageActivity target = this.target;
        // target doubles as the bound flag: the first unbind nulls it, so a second call throws
        // instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        // The listeners are removed because each anonymous listener captures the activity.
        view7f0a0250.setOnClickListener(null);
        view7f0a0250 = null;
        view7f0a042a.setOnClickListener(null);
        view7f0a042a = null;
        view7f0a0425.setOnClickListener(null);
        view7f0a0425 = null;
        view7f0a0423.setOnClickListener(null);
        view7f0a0423 = null;
        view7f0a0434.setOnClickListener(null);
        view7f0a0434 = null;
    }
}
