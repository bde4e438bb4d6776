package com.calbevik.shipper.utils;

import android.content.Context;
import android.content.res.Resources;

public class StatusBarUtils1 {

    /**
     * 底部虚拟导航栏高度（px），没有时为 0
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
