/*
 * Subclass that only forwards both constructors to the library ControlScrollViewPager. Layouts can
 * reference it under this app's package and get the inherited scroll switch.
 */
package com.calbevik.shipper.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可控制能否左右滑动的 ViewPager（setScroll），行为同 hfdlib 中的同名控件
 */
public class ControlScrollViewPager extends com.calbevik.hfdlib.views.ControlScrollViewPager {

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlScrollViewPager(Context context) {
        super(context);
    }
}
