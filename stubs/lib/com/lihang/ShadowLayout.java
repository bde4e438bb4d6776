// Stand-in for ShadowLayout (com.lihang, not served by Maven Central): only the members that this app calls.
package com.lihang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame whose background colour the app sets (the real one also draws a shadow around it). */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutBackground(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        // Fixed at 4dp here; the library reads the radius from XML.
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setBackground(background);
    }
}
