/*
 * Looks up the versionCode of this app's own installed package through PackageManager, and returns
 * 0 if the package cannot be found.
 */
package com.calbevik.hfdlib.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class GetVersionInfoUtils {

    /**
     * 当前安装包的版本号（versionCode），取不到时为 0
     */
    public static int getVersionCode(Context context) {
        try {
            // Flag 0 asks for no extra package details, since only versionCode is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
