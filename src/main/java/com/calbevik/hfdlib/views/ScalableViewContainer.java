/*
 * FrameLayout that zooms and pans its first child by setting that child's scale and translation
 * from pinch, double-tap and drag gestures. onTouchEvent feeds every event to both detectors.
 * setScale clamps the zoom to 1–3 and, when the value changes, applies it and calls updateTrans.
 * updateTrans recomputes the pan limits from the size recorded in onSizeChanged and re-clamps the
 * current offset through setTrans. The limits keep the scaled child's edges at or beyond the
 * container's edges. The gesture handlers act only on API 24 and above and return false otherwise.
 */
package com.calbevik.hfdlib.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * 功能:可缩放的view容器
 */
public class ScalableViewContainer extends FrameLayout {

    private final float MIN_SCALE = 1f;
    private final float MID_SCALE = 1.5f;
    private final float MAX_SCALE = 3f;

    //当前缩放倍数
    private float curScale = MIN_SCALE;
    /**
     * Current offset in pixels applied to the child; always kept inside the min/max limits below.
     */
    private float translateX, translateY;//view偏移量
    /**
     * These stay 0 until the first scale change, so no panning is possible at scale 1.
     */
    private float minTransX, maxTransX, minTransY, maxTransY;
    /**
     * Container size from onSizeChanged, used to derive the pan limits.
     */
    private int width, height;

    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;

    public ScalableViewContainer(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public ScalableViewContainer(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalableViewContainer(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        gestureDetector = new GestureDetector(context, new CustomOnGestureListener());
        scaleDetector = new ScaleGestureDetector(context, new CustomOnScaleGestureListener());
    }

    /**
     * 0 clamps to MIN_SCALE. From scale 2, the limits drop to 0 and the child is re-centred; at
     * scale 1 nothing changes.
     */
    public void resetScale() {
        setScale(0);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors get every event. Returning true keeps the later events of each gesture
        // coming to this view.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * 功能:让子view显示所有且不超过容器边界（外层容器大小）
     */
    private void setTrans(float transX, float transY) {
        if (transX < minTransX) {
            translateX = minTransX;
        } else if (transX > maxTransX) {
            translateX = maxTransX;
        } else {
            translateX = transX;
        }
        if (transY < minTransY) {
            translateY = minTransY;
        } else if (transY > maxTransY) {
            translateY = maxTransY;
        } else {
            translateY = transY;
        }
        getChild().setTranslationX(translateX);
        getChild().setTranslationY(translateY);
    }

    private void setScale(float scale) {

        float oldScale = curScale;
        if (scale < MIN_SCALE) {
            curScale = MIN_SCALE;
        } else if (scale > MAX_SCALE) {
            curScale = MAX_SCALE;
        } else {
            curScale = scale;
        }
        // Applies and recomputes only on a real change, so pinching further at a limit does
        // nothing.
        if (oldScale != curScale) {
            getChild().setScaleX(curScale);
            getChild().setScaleY(curScale);

            updateTrans();
        }
    }

    /**
     * 功能:更新translate
     */
    private void updateTrans() {
        //更新偏移量最大最小值
        minTransX = (-1) * width * (curScale - 1) / 2f;
        maxTransX = width * (curScale - 1) / 2f;
        minTransY = (-1) * height * (curScale - 1) / 2f;
        maxTransY = height * (curScale - 1) / 2f;

        // Re-clamps the existing offset into the new limits. For example, zooming from 3 to 1.5
        // with translateX 800 and width 1000 moves it to 250.
        setTrans(translateX, translateY);
    }

    private View getChild() {
        return getChildAt(0);
    }


    private class CustomOnGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(@NonNull @NotNull MotionEvent e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                float s;//期望缩放倍数
                // Toggles the zoom: any scale from 1 up to but not including 1.5 goes to 1.5, and
                // anything from 1.5 upward, such as 2.7 after a pinch, goes back to 1.
                if (curScale >= MIN_SCALE && curScale < MID_SCALE) {
                    s = MID_SCALE;
                } else {
                    s = MIN_SCALE;
                }
                setScale(s);
                return true;
            } else {
                return false;
            }
        }


        @Override
        public boolean onScroll(@NonNull @NotNull MotionEvent e1, @NonNull @NotNull MotionEvent e2, float distanceX, float distanceY) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                float transX = translateX;
                float transY = translateY;
                //更新平移距离
                transX -= distanceX;
                transY -= distanceY;

                setTrans(transX, transY);
                return true;
            } else {
                return false;
            }
        }

    }

    private class CustomOnScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(@NonNull @NotNull ScaleGestureDetector detector) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //当前缩放倍数 * 期望倍数
                float s = curScale * detector.getScaleFactor();

                setScale(s);

                return true;
            } else {
                return false;
            }

        }
    }
}
