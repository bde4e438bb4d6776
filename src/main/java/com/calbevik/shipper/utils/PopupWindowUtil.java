/*
 * Builds PopupWindows around an inflated layout view and can show them against a parent view.
 * initPopView inflates the focusable content view. The getPopupWindow overloads wrap it in a
 * focusable, outside-dismissable window with an animation style, and the overloads that take a
 * parent also show it. setBackgroundAlpha dims the activity while a popup is open, and only the
 * activity overload calls it.
 */
package com.calbevik.shipper.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.calbevik.shipper.R;

public class PopupWindowUtil {

    public static View initPopView(Activity activity, int layoutId) {

        // With a null root, layout params on the layout's root element are ignored, so the window
        // size comes from the PopupWindow constructor.
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);
        return view;
    }

    /**
     * 初始化PopupWindow，同时设置动画
     */
    public static PopupWindow getPopupWindow(View view) {

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(999999));
        // 如果希望点击外部消失需要设置以下两项
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popWindowMenuAnimal);
        popupWindow.update();
        return popupWindow;
    }

    /**
     * One shared params object sets alpha to 0.5 now and back to 1 on dismiss, so the activity
     * stays dimmed exactly while the popup is open; a later setOnDismissListener on the same
     * window replaces this restore.
     */
    public static void setBackgroundAlpha(PopupWindow pw, Activity f) {
        final WindowManager.LayoutParams params = f.getWindow().getAttributes();
        pw.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false passes every touch on to normal handling, including
                // outside-touch dismissal.
                return false;
            }
        });
        pw.setBackgroundDrawable(f.getResources().getDrawable(
                R.color.transparent));

        params.alpha = 0.5f;//设置透明度
        f.getWindow().setAttributes(params);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;//恢复透明度
                f.getWindow().setAttributes(params);
            }
        });
    }

    public static PopupWindow getPopupWindow(Activity activity, View view, View parent){
        PopupWindow popupWindow=new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(999999));
        //如果希望点击外部消失需要设置以下两项
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        view.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        int popupHeight =view.getMeasuredHeight();
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        setBackgroundAlpha(popupWindow,activity);
        // BOTTOM with zero offsets shows the full-width popup at the bottom of the parent's
        // window.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM,0,0);
        popupWindow.update();
        return popupWindow;
    }


    public static PopupWindow getPopupWindow(View view, View parent){
        PopupWindow popupWindow=new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(999999));
        //如果希望点击外部消失需要设置以下两项
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popWindowLoginAnimal);
        view.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        int popupHeight =view.getMeasuredHeight();
        // 显示在parent的正下方
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // NO_GRAVITY makes x and y screen offsets from the top-left, so a parent at (20, 300) with
        // height 48 puts the popup at (20, 348), just below it.
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0],location[1]+parent.getHeight());
        popupWindow.update();
        return popupWindow;
    }
}
