/*
 * Builds the version name shown for debugging, and appends "(测试)" unless ApiConstants.isOnLine
 * marks the online environment.
 */
package com.calbevik.shipper;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.core.http.constants.ApiConstants;

/**
 * 调试信息
 */
public class DebugUtils {

    /**
     * 版本名；测试环境包后加 "(测试)"
     */
    public static String getDeubgVersionName() {
        String versionName = M.getAppVersionName(MyApplicationLike.getContext());
        return ApiConstants.isOnLine ? versionName : versionName + "(测试)";
    }
}
