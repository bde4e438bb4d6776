/*
 * Binds SetPasswordActivity's title, its three password fields, the old-password row and five
 * clickable views. Every click goes to onViewClicked(View), which receives the tapped view. Each
 * view that is both a field and a click target is found once, cast for the field and kept for
 * unbind. unbind nulls all ten fields and removes the five listeners, and a second call throws.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.calbevik.shipper.views.ClearEditText;

/**
 * Binds the password form's fields and its five click targets; unbind clears them.
 */
public class SetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Held from the constructor until unbind, which nulls it.
     */
    private SetPasswordActivity target;

    /**
     * These five hold the clicked views so unbind can detach their listeners.
     */
    private View viewIvReturn;
    private View viewTvSubmit;
    private View viewIvShowOld;
    private View viewIvShowNew;
    private View viewIvShowAgain;

    @UiThread
    public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
        // The decor view of the whole window is the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups: a missing id or a view not of the given class throws here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", ClearEditText.class);
        target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", ClearEditText.class);
        target.edAgainNewPwd = Utils.findRequiredViewAsType(source, R.id.ed_again_new_pwd, "field 'edAgainNewPwd'", ClearEditText.class);
        // rlOldPwd is typed as LinearLayout, so the layout must use that class for this id or
        // binding fails.
        target.rlOldPwd = Utils.findRequiredViewAsType(source, R.id.rl_old_pwd, "field 'rlOldPwd'", LinearLayout.class);
        // findRequiredView yields a plain View; castView checks that it is an ImageView before
        // assigning the field.
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        viewIvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view so the one handler can branch on its id.
                target.onViewClicked(p0);
            }
        });
        // Submit also goes through a debouncing listener, so a quick double tap reaches
        // onViewClicked once.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three show icons share the handler with submit and return, so each is told apart
        // only by id.
        view = Utils.findRequiredView(source, R.id.iv_show_old, "field 'ivShowOld' and method 'onViewClicked'");
        target.ivShowOld = Utils.castView(view, R.id.iv_show_old, "field 'ivShowOld'", ImageView.class);
        viewIvShowOld = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_show_new, "field 'ivShowNew' and method 'onViewClicked'");
        target.ivShowNew = Utils.castView(view, R.id.iv_show_new, "field 'ivShowNew'", ImageView.class);
        viewIvShowNew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_show_again, "field 'ivShowAgain' and method 'onViewClicked'");
        target.ivShowAgain = Utils.castView(view, R.id.iv_show_again, "field 'ivShowAgain'", ImageView.class);
        viewIvShowAgain = view;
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
        SetPasswordActivity target = this.target;
        // Throws rather than clearing a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etOldPwd = null;
        target.etNewPwd = null;
        target.edAgainNewPwd = null;
        target.rlOldPwd = null;
        target.ivReturn = null;
        target.tvSubmit = null;
        target.ivShowOld = null;
        target.ivShowNew = null;
        target.ivShowAgain = null;

        // Removing each listener cuts the view's reference back to the activity.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewIvShowOld.setOnClickListener(null);
        viewIvShowOld = null;
        viewIvShowNew.setOnClickListener(null);
        viewIvShowNew = null;
        viewIvShowAgain.setOnClickListener(null);
        viewIvShowAgain = null;
    }
}
