/*
 * Static helpers that check whether runtime permissions are missing, request a set of them through
 * RxPermissions, and show a dialog that opens this app's system settings page.
 */
package com.calbevik.shipper.core.manage;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.calbevik.hfdlib.views.DialogBuilder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

/**
 * @description 权限管理
 */
public class PermissionManager {

    //是否缺少权限
    public static boolean isPermission(Context mContext, String permission) {
        // True means the permission is missing, so the two grouped checks below return true if
        // either permission of their pair is not granted.
        return ActivityCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED;
    }

    //判断读写权限
    public static boolean isReadAndWritePermission(Context mContext) {
        return isPermission(mContext, "android.permission.READ_EXTERNAL_STORAGE")
                || isPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    //判断通讯录权限
    public static boolean isAddressBookPermission(Context mContext) {
        return isPermission(mContext, "android.permission.READ_CONTACTS")
                || isPermission(mContext, "android.permission.READ_PHONE_STATE");
    }

    /**
     * Each permission's result is received and ignored; the returned Disposable is the caller's to
     * dispose.
     */
    public static Disposable applyPermission(RxPermissions rxPermissions,String... permissions){
        return rxPermissions.requestEach(permissions)
                .subscribe(permission -> {
                });
    }

    public static void noDisplay(Context context,String str){
        new DialogBuilder(context)
                .title("提示")
                .message("云帆需要"+str+"权限才能正常使用,是否去权限管理中设置权限")
                .sureText("去设置")
                .cancelText("稍后设置")
                .setSureOnClickListener(v -> {
                    // Opens the details page for the fixed package name in this URI, so it must
                    // match the app's real application id.
                    Uri packageURI = Uri.parse("package:com.calbevik.shipper");
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    context.startActivity(intent);
                })
                .build()
                .show();
    }
}
