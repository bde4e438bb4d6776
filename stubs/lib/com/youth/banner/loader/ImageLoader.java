// Stand-in for Banner 1.4 (com.youth.banner, not served by Maven Central): only the members that this app uses.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads one banner image into its ImageView. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
