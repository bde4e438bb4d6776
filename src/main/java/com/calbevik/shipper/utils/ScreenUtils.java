/*
 * Screen helpers for display size, dp/sp/px conversion rounded to the nearest int, status bar
 * height from the visible frame, and the edges and centre of views placed in an AbsoluteLayout.
 * getScreenConstant stores the current size in static ScreenConstant fields that all callers
 * share.
 */
package com.calbevik.shipper.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;

import androidx.annotation.NonNull;

public class ScreenUtils {

    public static ScreenConstant getScreenConstant(Activity act) {
        DisplayMetrics metrics = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The fields are static, so every ScreenConstant instance, old or new, sees the latest
        // values.
        ScreenConstant.displayWidth = metrics.widthPixels;
        ScreenConstant.displayHeight = metrics.heightPixels;

        return new ScreenConstant();
    }

    /**
     * dip to px
     */
    public static int dp2px(Context context, float dip) {
        // Adding 0.5 before the int cast rounds a positive result to the nearest int; e.g. 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * px to dip
     */
    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * sp to px
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity also includes the user's font size setting, so sp values follow it while
        // dp values do not.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * px to sp
     * 把px的值转成sp的值
     */
    public static int px2sp(Context context, int pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int getScreenHeight(Activity context) {
        DisplayMetrics outMetrics = getDisplayMetrics();
        WindowManager wm =context.getWindowManager();

        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int getScreenWidth(Activity context) {
        DisplayMetrics outMetrics = getDisplayMetrics();
        WindowManager wm = context.getWindowManager();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getStatusBarHeight(Activity act) {
        Rect frame = new Rect();
        // The top of the visible frame lies just below the status bar, but the frame is filled
        // only after the window has been laid out, so early calls can return 0.
        act.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    public static class ScreenConstant {
        /**
         * Both stay 0 until getScreenConstant has run.
         */
        public static int displayHeight= 0;
        public static int displayWidth = 0;
    }

    public static int getMinX(View v) {
        if (v == null) {
            return 0;
        }

        // The view must sit in an AbsoluteLayout; any other layout params type makes this cast
        // throw ClassCastException.
        AbsoluteLayout.LayoutParams l = (AbsoluteLayout.LayoutParams)v.getLayoutParams();
        if (l == null) {
            return 0;
        }

        return l.x;
    }

    public static int getMidX(View v) {
       if (v == null) {
            return 0;
        }

        AbsoluteLayout.LayoutParams l = (AbsoluteLayout.LayoutParams)v.getLayoutParams();
        if (l == null) {
            return 0;
        }

        // Integer division drops the half pixel; e.g. x 100 and width 51 give 125.
        return l.x + (l.width / 2);
    }

    public static int getMaxX(View v) {
        if (v == null) {
            return 0;
        }

        AbsoluteLayout.LayoutParams l = (AbsoluteLayout.LayoutParams)v.getLayoutParams();
        if (l == null) {
            return 0;
        }

        return (l.x + l.width);
    }

    public static int getMinY(View v) {
        if (v == null) {
            return 0;
        }

        AbsoluteLayout.LayoutParams l = (AbsoluteLayout.LayoutParams)v.getLayoutParams();
        if (l == null) {
            return 0;
        }

        return l.y;
    }

    public static int getMidY(View v) {
        if (v == null) {
            return 0;
        }

        AbsoluteLayout.LayoutParams l = (AbsoluteLayout.LayoutParams)v.getLayoutParams();
        if (l == null) {
            return 0;
        }

        return (l.y + (l.height / 2));
    }

    public static int getMaxY(View v) {
        if (v == null) {
            return 0;
        }

        AbsoluteLayout.LayoutParams l = (AbsoluteLayout.LayoutParams)v.getLayoutParams();
        if (l == null) {
            return 0;
        }

        return (l.y + l.height);
    }

    public static float getDensityScale(Context context) {
        // 160 dpi is considered a scale of 1
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        // For example, a 480 dpi screen gives a scale of 3.0.
        return dpi / 160f;
    }

    @NonNull
    public static DisplayMetrics getDisplayMetrics() {
        // Returns empty metrics, which the screen size methods fill from the default display.
        return new DisplayMetrics();
    }
}
