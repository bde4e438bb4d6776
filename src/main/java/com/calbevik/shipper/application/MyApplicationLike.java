/*
 * Runs once when the process starts. It stores the application context for static access, gives
 * that context to UserUtils, and turns M's logging on only for debuggable builds.
 */
package com.calbevik.shipper.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.utils.UserUtils;

/**
 * 应用入口。第三方 SDK（Bugly、OCR、高德、XPopup）在用户同意隐私协议后由 MainActivity 初始化，这里不做。
 */
public class MyApplicationLike extends Application {

    /**
     * The field stays null until onCreate runs, so getContext must not be called earlier.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is kept rather than this object, so it outlives any single
        // activity.
        context = getApplicationContext();
        // 偏好设置工具需要先拿到 Context，启动页和网络层都会读它
        UserUtils.getInstance().setContext(context);
        // 可调试包才输出日志
        M.logSwitch = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
