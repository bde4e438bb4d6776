/*
 * Opens a full-screen image viewer popup that grows from the given ImageView's position. It takes
 * either a network URL or a drawable resource, and both overloads load through the same
 * XpopupImageLoad loader.
 */
package com.calbevik.shipper.utils;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;

public class ImageUtils {

    /**
     * 从 imageView 位置放大查看网络图片
     */
    public static void showImageViewPopup(Context context, ImageView imageView, String url) {
        new XPopup.Builder(context)
                .asImageViewer(imageView, url, new XpopupImageLoad())
                .show();
    }

    /**
     * 放大查看本地图片资源（如示例图）
     */
    public static void showImageViewPopup(Context context, ImageView imageView, int drawableRes) {
        new XPopup.Builder(context)
                .asImageViewer(imageView, drawableRes, new XpopupImageLoad())
                .show();
    }
}
