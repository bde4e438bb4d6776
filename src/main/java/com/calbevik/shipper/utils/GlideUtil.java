/*
 * Supplies Glide request options for circular avatars. DiskCacheStrategy.RESOURCE caches only the
 * decoded, circle-cropped image on disk, not the original download.
 */
package com.calbevik.shipper.utils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calbevik.shipper.R;

public class GlideUtil {

    /**
     * 圆形头像：加载中与失败时显示默认头像
     */
    public static RequestOptions getCircleOption() {
        return RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.ic_default_head_avatar)
                .error(R.drawable.ic_default_head_avatar);
    }
}
