/*
 * Connects FriendInfoActivity's eight view fields to the layout. It also routes four views' clicks
 * to the single onViewClicked(View), which switches on the view id. The constructor resolves each
 * required view, casts those that are both fields and click targets, and keeps a handle on every
 * clicked view. unbind nulls the fields and detaches the listeners, and a second call throws.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

/**
 * Binds the friend profile's views and its four click targets; unbind clears them.
 */
public class FriendInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private FriendInfoActivity target;

    /**
     * The four view fields exist only so unbind can detach the listeners set on them.
     */
    private View viewIvReturn;
    private View viewTvAdd;
    private View viewTvDefriend;
    private View viewTvDelete;

    @UiThread
    public FriendInfoActivity_ViewBinding(FriendInfoActivity target) {
        // Using the decor view as root searches the whole window for each id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendInfoActivity_ViewBinding(final FriendInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another class, so layout
        // mismatches surface when the activity binds.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // The return icon is only a click target; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view, whose id onViewClicked switches on.
                target.onViewClicked(p0);
            }
        });
        // Looked up once, then used both as the activity's field after a checked cast and as the
        // click target.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        viewTvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_defriend, "field 'tvDefriend' and method 'onViewClicked'");
        target.tvDefriend = Utils.castView(view, R.id.tv_defriend, "field 'tvDefriend'", TextView.class);
        viewTvDefriend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        viewTvDelete = view;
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
        FriendInfoActivity target = this.target;
        // Throws on a repeated unbind rather than clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivUserIcon = null;
        target.tvName = null;
        target.tvNumber = null;
        target.tvType = null;
        target.tvAdd = null;
        target.tvDefriend = null;
        target.tvDelete = null;

        // Removing the listeners drops the references from the views back to the activity.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
        viewTvDefriend.setOnClickListener(null);
        viewTvDefriend = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
    }
}
