/*
 * Builds directory paths inside the app's external files area for pictures, movies, music, a
 * recording cache, ID-card images and a general save cache. Each of these getters ends its path
 * with the platform separator, so callers can append a bare file name. getBaiDuOcrSaveImagePath
 * builds a full file name inside the save cache. getAppDataCachePath chooses between the external
 * and internal cache directories. Every path getter is static and needs only a Context;
 * getInstance lazily creates one shared FileManager object.
 */
package com.calbevik.hfdlib.system;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件管理
 */
public class FileManager {
    private static FileManager fileManager;

    /**
     * 图片保存路径
     */
    public static String getAppDataImageSavePath(Context context) {
        // getExternalFilesDir with a standard type name gives the app-specific Pictures folder;
        // the appended separator lets a caller write getAppDataImageSavePath(ctx) + "a.jpg".
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + File.separator;
    }

    /**
     * 该方法是BaiDuOcr插件结果回调的文件路径
     */
    public static String getBaiDuOcrSaveImagePath(Context context) {
        // Produces "<save_cache dir>/" + current epoch milliseconds + ".jpg", so the name differs
        // from call to call only by the millisecond clock.
        return getAppDataFileSavePath(context) + System.currentTimeMillis() + ".jpg";
    }

    /**
     * 视频保存路径
     */
    public static String getAppDataVideoSavePath(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath() + File.separator;
    }

    /**
     * 音频保存路径
     */
    public static String getAppDataRecordSavePath(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getPath() + File.separator;
    }


    /**
     * 录音缓存路径
     */
    public static String getAppDataRecordCachePath(Context context) {
        // A non-standard type string such as "Music_Cache" becomes a subfolder of that name under
        // the app's external files root.
        return context.getExternalFilesDir("Music_Cache").getPath() + File.separator;
    }

    public static String getAppDataIdCardImageSavePath(Context context) {
        return context.getExternalFilesDir("IdCard_Image").getPath() + File.separator;
    }

    public static FileManager getInstance() {
        if (fileManager == null) {
            fileManager = new FileManager();
        }
        return fileManager;
    }

    /**
     * 获取App存储所有附加文件(文件位置:sd卡)此处存储如压缩图片的缓存
     */
    public static String getAppDataFileSavePath(Context context) {
        return context.getExternalFilesDir("save_cache").getPath() + File.separator;
    }

    public static String getAppDataCachePath(Context context) {
        String cachePath;
        // Uses the external cache when external storage is mounted or built in (not removable),
        // and the internal cache only otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        // Unlike the other getters, no trailing separator is appended here.
        return cachePath;
    }
}
