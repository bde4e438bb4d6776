/*
 * Shows centered, long-duration SystemToast messages in plain, success, warning and error
 * variants, and also offers a short platform Toast. Each show call replaces mSystemToast with the
 * newest toast before showing it. logE passes long strings to M.log in chunks of 4000 characters.
 */
package com.calbevik.hfdlib.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.views.SystemToast;

public class ToastUtil {
    public static SystemToast mSystemToast;
    private static final boolean ISDEBUG = true;

    public static void show(String str, Context context) {
        // The last argument to makeText is 0 here and 1 in the three variants below.
        mSystemToast = SystemToast.makeText(context, str, Toast.LENGTH_LONG, 0)
                .setGravity(Gravity.CENTER, 0, 0);
        mSystemToast.show();
    }
    public static void showSuccess(String str, Context context) {
        mSystemToast = SystemToast.makeText(context, str, Toast.LENGTH_LONG, 1)
                .setGravity(Gravity.CENTER, 0, 0);
        mSystemToast.showSuccess();
    }
    public static void showWarning(String str, Context context) {
        mSystemToast = SystemToast.makeText(context, str, Toast.LENGTH_LONG, 1)
                .setGravity(Gravity.CENTER, 0, 0);
        mSystemToast.showWarning();
    }
    public static void showError(String str, Context context) {
        mSystemToast = SystemToast.makeText(context, str, Toast.LENGTH_LONG, 1)
                .setGravity(Gravity.CENTER, 0, 0);
        mSystemToast.showError();
    }
    public static void logE(String key, String str) {
        // A 9000-character string is logged as key0, key4000 and key8000, with the last chunk
        // holding 1000 characters. A string of exactly 4000 characters is logged whole under key.
        // str must be non-null.
        int max_str_length = 4000;
        if (str.length() > max_str_length) {
            for (int i = 0; i < str.length(); i += max_str_length) {
                //剩余的字符串大于规定分割长度
                if (i + max_str_length < str.length()) {
                    M.log(key + i, str.substring(i, i + max_str_length));
                } else {
                    M.log(key + i, str.substring(i, str.length()));
                }
            }
        } else {
            M.log(key, str);
        }
    }

    public static void toastSys(Context context, String showText){
        Toast.makeText(context,showText,Toast.LENGTH_SHORT).show();
    }
}
