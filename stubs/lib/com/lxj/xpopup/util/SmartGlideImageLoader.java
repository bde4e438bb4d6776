// Stand-in for XPopup (not served by Maven Central): only the members that this app calls.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads the image viewer's picture (a URL, a file path or a drawable resource id) with Glide. */
public class SmartGlideImageLoader {

    public void loadImage(Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).into(imageView);
    }
}
