/*
 * Small UI and system helpers: checking for an active network connection, building a translucent
 * loading dialog and hiding the soft keyboard. They keep no state, and the network check takes its
 * context from MyApplicationLike rather than from the caller.
 */
package com.calbevik.shipper.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;

public class CommonUtils {


    /**
     * 　　* 判断是否有可用网络
     * 　　* @return
     */
    public static boolean isNetworkConnected() {
        Context context = MyApplicationLike.getContext();
        //得到网络连接信息
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //去进行判断网络是否连接
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null, which counts as not
        // connected.
        if (activeNetworkInfo != null) {
            return activeNetworkInfo.isConnected();
        }
        return false;
    }

    /**
     * 获取LoadingDialog
     *
     * @param context
     * @param msg
     * @return
     */
    public static AlertDialog getLoadingDialog(Context context, String msg) {
        ViewGroup rootView = null;

        // Inflating with a null parent and attachToRoot false returns the layout root unattached,
        // ready to become the dialog's view.
        View v = LayoutInflater.from(context).inflate(R.layout.loading_progressbar, rootView, false);
        TextView messageLoading = (TextView) v.findViewById(R.id.loading_text);
        messageLoading.setText(msg);
        //加载动画
        LinearLayout llLoad = (LinearLayout) v.findViewById(R.id.ll_load);
        llLoad.setAlpha(0.7f);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(v)
                .create();
        try {
            // A transparent window background and no dim flag leave only the 70% opaque loading
            // panel visible over the screen. Any failure here is logged, and the dialog is still
            // returned.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog is only created here; the caller must show and dismiss it.
        return dialog;
    }

    /**
     * 关闭软键盘
     */
    public static void hideKeyBoard(Context applicationContext, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) applicationContext.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown by a forced request.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
