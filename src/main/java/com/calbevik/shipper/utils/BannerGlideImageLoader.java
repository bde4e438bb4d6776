package com.calbevik.shipper.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 描  述：设置图片加载
 */
public class BannerGlideImageLoader extends ImageLoader {
    /**
     * 重写displayImage方法，管理器调用该方法为ImageView加载图片
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //调用glide加载图片的方法，其中path即为设置图片时传入的图片url
        Glide.with(context).load(path).into(imageView);
    }
}
