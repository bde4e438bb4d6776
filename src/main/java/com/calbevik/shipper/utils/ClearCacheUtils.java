/*
 * Measures and empties the app's internal cache directory, plus the external one when storage is
 * mounted. The size comes from recursive walks of both trees and is turned into a KB/MB/GB/TB
 * label. Clearing deletes both trees depth-first.
 */
package com.calbevik.shipper.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class ClearCacheUtils {
    /**
     * 获取缓存大小
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getTotalCacheCount(context);
        return getFormatSize(cacheSize);
    }

    /**
     * 获取缓存
     */
    public static long getTotalCacheCount(Context context) {
        try {
            // If a directory is null or cannot be listed, getFolderSize catches the resulting
            // exception and adds 0 for it, so a missing external cache dir does not fail the
            // total.
            long cacheSize = getFolderSize(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cacheSize += getFolderSize(context.getExternalCacheDir());
            }
            return cacheSize;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 清除缓存
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes children depth-first and stops at the first failure, returning false and leaving the
     * rest in place. When every child is gone, the directory itself is removed, so the cache
     * directories are deleted rather than only emptied.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null && children.length != 0) {
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteDir(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        // 目录此时为空，可以删除
        return dir.delete();
    }

    private static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // Subdirectories recurse and files add their length in bytes; if an exception
                // occurs part way through, the bytes counted so far are returned.
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * 格式化单位
     */
    public static String getFormatSize(double size) {
        // Each step divides by 1024, and the result is printed in the last unit that is still at
        // least 1, rounded half-up to two places. For example, 1536 bytes gives 1.5 KB, printed as
        // 1.50KB, and anything under 1024 bytes prints 0KB.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        return new BigDecimal(Double.toString(teraBytes)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }
}
