// Stand-in for XPopup (not served by Maven Central): only the members that this app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;

/** XPopup.Builder.asImageViewer: the picture over the whole window on black; a tap closes it. */
class ImageViewerPopupView extends BasePopupView {

    private final Object url;
    private final SmartGlideImageLoader imageLoader;

    ImageViewerPopupView(Context context, Object url, SmartGlideImageLoader imageLoader) {
        super(context);
        this.url = url;
        this.imageLoader = imageLoader;
        setBackgroundColor(Color.BLACK);
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate() {
        // No pinch zoom or drag here, unlike the library's viewer.
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dismiss());
        addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageLoader.loadImage(url, image);
    }
}
