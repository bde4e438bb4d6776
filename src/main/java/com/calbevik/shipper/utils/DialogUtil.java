/*
 * Builds bottom-docked or centred popup dialogs: initDialog creates and shows an empty AlertDialog
 * that closes on outside taps, then getDialogWindow or alertDialog fills its window with a layout,
 * a transparent background, a shared animation and a width relative to the display.
 */
package com.calbevik.shipper.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.calbevik.shipper.R;

public class DialogUtil {

    public static AlertDialog initDialog(Activity activity) {
        AlertDialog dlg = new AlertDialog.Builder(activity).create();
        // The dialog is shown before its window is filled, so the dialog's own content setup has
        // already run and the layout set later replaces it.
        dlg.show();
        dlg.setCanceledOnTouchOutside(true);
        return dlg;
    }

    /**
     * dialog底部
     */
    public static Window getDialogWindow(AlertDialog dlg, int layoutId, double scale) {
        Window window = dlg.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.mypopwindow_anim_style);
            window.setContentView(layoutId);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is display width times scale, truncated: 1080 px at 0.9 gives 972.
            params.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * scale);

            window.setAttributes(params);
        }
        return window;
    }

    /**
     * center中央
     */
    public static Window alertDialog(AlertDialog dlg, int layoutId) {
        Window window = dlg.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.mypopwindow_anim_style);
            window.setContentView(layoutId);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            // Fixed at 85% of the display width, e.g. 1080 px gives 918.
            params.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.85);
            window.setAttributes(params);
        }
        return window;
    }
}
