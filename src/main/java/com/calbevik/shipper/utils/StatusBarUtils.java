/*
 * Adjusts the status bar. One method paints it an opaque colour with content laid out below it;
 * another lets content extend underneath a black bar of chosen alpha. A third reads the navigation
 * bar height. Both status-bar methods clear the translucent flag and enable system bar
 * backgrounds, which setStatusBarColor needs in order to take effect.
 */
package com.calbevik.shipper.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * 状态栏设为不透明的纯色，内容不延伸到状态栏下
     */
    public static void setColorNoTranslucent(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        // Only the layout-fullscreen bit is removed; any other visibility flags already set are
        // kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * 内容延伸到状态栏下（如全屏图片的启动页），状态栏为半透明黑色，alpha 0~255，0 为全透明
     */
    public static void setTranslucentForCoordinatorLayout(Activity activity, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // For example, alpha 112 gives a black bar at about 44% opacity.
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
    }

    /**
     * 底部虚拟导航栏高度（px），没有时为 0
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // The platform's own dimension is looked up by name; an id of 0 means the resource does
        // not exist on this device.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
