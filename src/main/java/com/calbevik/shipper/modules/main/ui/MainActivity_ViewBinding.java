/*
 * Binds MainActivity's bottom bar and content pager from the given root view, and fails at bind
 * time if either id is missing or has the wrong type. unbind clears both fields and the target
 * reference. A second call throws, because the target is already null.
 */
package com.calbevik.shipper.modules.main.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.calbevik.shipper.views.BottomBarLayout;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @androidx.annotation.UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @androidx.annotation.UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.bottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomBarLayout'", BottomBarLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomBarLayout = null;
        target.vpContent = null;
    }
}
