/*
 * Radio button whose compound drawables come from custom sd_drawable attributes and are all forced
 * into one square size. Every constructor chains to the three-argument one, which reads the
 * attributes and passes the drawables to its own setCompoundDrawablesWithIntrinsicBounds override.
 * That override ignores the drawables' intrinsic sizes, so later callers of the method also get
 * squares of mDrawableSize pixels.
 */
package com.calbevik.hfdlib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.calbevik.hfdlib.R;

public class SDDrawableRadioButton extends AppCompatRadioButton {

    public static final String TAG = "SDDrawableRadioButton";

    /**
     * Side length in pixels of every compound drawable. Java assigns this initializer only after
     * the superclass constructor returns, so any call to the override made from inside that
     * constructor sees 0.
     */
    private int mDrawableSize = 50;

    public SDDrawableRadioButton(Context context) {
        this(context, null);
    }

    public SDDrawableRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SDDrawableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Drawable left = null, right = null, bottom = null, top = null;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SDDrawableRadioButton);

        int count = typedArray.getIndexCount();
        // getIndexCount covers only the attributes actually set, so drawables that are not set
        // stay null.
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.SDDrawableRadioButton_sd_drawableSize) {
                // When sd_drawableSize is missing, mDrawableSize keeps its default of 50.
                mDrawableSize = typedArray.getDimensionPixelSize(R.styleable.SDDrawableRadioButton_sd_drawableSize, 50);
            }
            if (attr == R.styleable.SDDrawableRadioButton_sd_drawableTop) {
                top = typedArray.getDrawable(attr);
            }
            if (attr == R.styleable.SDDrawableRadioButton_sd_drawableRight) {
                right = typedArray.getDrawable(attr);
            }
            if (attr == R.styleable.SDDrawableRadioButton_sd_drawableBottom) {
                bottom = typedArray.getDrawable(attr);
            }
            if (attr == R.styleable.SDDrawableRadioButton_sd_drawableLeft) {
                left = typedArray.getDrawable(attr);
            }
        }
        // Recycled after every value has been read; the drawables obtained stay usable.
        typedArray.recycle();

        // Goes through the override below, so the drawables read from XML are sized to
        // mDrawableSize.
        setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * @param left   左
     * @param top    上
     * @param right  右
     * @param bottom 下
     */
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (left != null) {
            // Bounds are set to a square whatever the drawable's shape: with size 50, a 24x48 icon
            // becomes 50x50 and its aspect ratio is not kept.
            left.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        if (right != null) {
            right.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        if (top != null) {
            top.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        // setCompoundDrawables uses the bounds set above as given, while the base method would
        // reset them to the intrinsic size.
        setCompoundDrawables(left, top, right, bottom);
    }

}
