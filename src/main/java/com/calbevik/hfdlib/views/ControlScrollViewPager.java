/*
 * ViewPager whose swiping stays off until setScroll(true) is called, since isScroll starts false.
 * While it is off, horizontal gestures are left to other views.
 */
package com.calbevik.hfdlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/*viewpager 控制左右滚动事件冲突*/
public class ControlScrollViewPager extends ViewPager {
    private boolean isScroll;

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean retn = false;
        try {
            // With scrolling off the pager never intercepts. An IllegalArgumentException from the
            // superclass is swallowed and treated as no interception.
            if (isScroll) retn = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
        }
        return retn;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When scrolling is off, the event is reported as consumed without reaching the
        // superclass, so pages do not move.
        return !isScroll || super.onTouchEvent(ev);
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

}
