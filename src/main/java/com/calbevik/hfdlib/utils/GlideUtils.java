/*
 * Loads images into ImageViews through Glide. The shared requestOptions use one logo drawable as
 * placeholder, error image and fallback. The other helpers add options for no caching, a circle
 * crop, or a circular user avatar with its own default image. Each call binds the load to the
 * given Context through Glide.with.
 */
package com.calbevik.hfdlib.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.calbevik.hfdlib.R;

public class GlideUtils {

    static int deftImg = R.drawable.ic_company_example_logo;
    /**
     * In Glide, the fallback image is shown when the loaded model is null, and the error image
     * when a load fails.
     */
    private static RequestOptions requestOptions = new RequestOptions().error(deftImg).placeholder(deftImg).fallback(deftImg);

    private static RequestOptions getCircleOption() {
        // DiskCacheStrategy.RESOURCE caches the decoded, transformed result on disk, and the
        // memory cache stays enabled.
        return RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.ic_default_head_avatar).error(R.drawable.ic_default_head_avatar).skipMemoryCache(false);
    }

    public static void glideImg(Context context, Object path, ImageView view) {
        Glide.with(context).load(path).apply(requestOptions).into(view);
    }


    public static void GlideNoCache(String imagUrl, ImageView headView, Context context) {
        // Turns off both disk and memory caching so the URL is fetched again each time, while the
        // logo placeholder and error images still apply.
        Glide.with(context).load(imagUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .apply(requestOptions)
                .apply(RequestOptions.skipMemoryCacheOf(true)).into(headView);
    }

    public static void glideRoundImg(Context context, Object path, ImageView view) {
        // Uses only a circle crop, with no placeholder, error or fallback image.
        Glide.with(context).load(path).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);
    }

    /**
     * 用户头像
     */
    public static void glideRoundUserIcon(Context context, Object path, ImageView view) {
        // The options from getCircleOption, which already crop to a circle, are merged with a
        // second CircleCrop, and the default head avatar covers the loading and error states.
        Glide.with(context)
                .load(path)
                .apply(getCircleOption())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(view);
    }
}
