/*
 * Butter Knife binding for the company logo screen. The constructor fills the activity's title and
 * logo fields from the layout and routes the back and upload views through debouncing listeners to
 * onViewClicked. unbind undoes all of it once: the fields and listeners are cleared, and a repeat
 * call throws.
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
 * Binds the logo screen's title and image and its two click targets; unbind clears them.
 */
public class CompanyLogoActivity_ViewBinding implements Unbinder {
    private CompanyLogoActivity target;

    private View viewIvReturn;
    private View viewTvUploadLogo;

    @UiThread
    public CompanyLogoActivity_ViewBinding(CompanyLogoActivity target) {
        // The decor view holds the whole window, so the lookups only succeed after the content
        // view is in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyLogoActivity_ViewBinding(final CompanyLogoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if tv_title or iv_logo is absent or has a
        // different type, naming the field from its description string.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload_logo, "method 'onViewClicked'");
        // The view is stored so unbind can detach the listener that captures the activity.
        viewTvUploadLogo = view;
        // Debouncing keeps a quick double tap from running the permission and picker flow twice.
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
        CompanyLogoActivity target = this.target;
        // target is set to null on the first call, so a second unbind is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivLogo = null;

        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        // The listener is cleared before the reference is dropped, so the view no longer keeps the
        // activity reachable through it.
        viewTvUploadLogo.setOnClickListener(null);
        viewTvUploadLogo = null;
    }
}
