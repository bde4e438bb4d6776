/*
 * Edit text that swaps its right compound drawable by state. It shows a drawn clear icon when it
 * has text and either has focus or is not focusable in touch mode. It shows the
 * setDrawableResources icon when empty, and nothing otherwise. updateRightDrawable recomputes this
 * on every text change, focus change and setter call, keeping the other three drawables. A tap
 * inside the right drawable area empties the text and calls the optional listener.
 */
package com.calbevik.shipper.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带清除按钮的输入框：有内容且获得焦点（或不可输入、只做展示）时右侧显示清除图标，点击清空并回调 clickClearMenu；
 * 内容为空时右侧显示 setDrawableResources 设置的图标（如下拉箭头）。
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Null only while the superclass constructor runs; updateRightDrawable relies on that to skip
     * early calls.
     */
    private Drawable mClearDrawable;
    private Drawable mEmptyDrawable;
    private onClickClearMenu mOnClickClearMenu;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be assigned before the watcher and the first update, because updateRightDrawable
        // does nothing while it is null.
        mClearDrawable = newClearDrawable(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateRightDrawable();
            }
        });
        // Applies the initial state for any text set from XML, which the superclass set before
        // this watcher was attached.
        updateRightDrawable();
    }

    /**
     * 登录、密码页面的清除图标样式
     */
    public void setDrawableResourcesLogin() {
        mClearDrawable = newClearDrawable(true);
        updateRightDrawable();
    }

    /**
     * 内容为空时右侧显示的图标，null 表示不显示
     */
    public void setDrawableResources(Drawable drawable) {
        if (drawable != null) {
            // setCompoundDrawables uses each drawable's existing bounds, so the intrinsic size is
            // applied here first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        mEmptyDrawable = drawable;
        updateRightDrawable();
    }

    public void setOnClickClearMenu(onClickClearMenu onClickClearMenu) {
        this.mOnClickClearMenu = onClickClearMenu;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateRightDrawable();
    }

    private boolean isClearShown() {
        // Fields that cannot take focus in touch mode are display-only, so their clear icon shows
        // without focus.
        return getText() != null && getText().length() > 0 && (hasFocus() || !isFocusableInTouchMode());
    }

    private void updateRightDrawable() {
        if (mClearDrawable == null) {
            // 父类构造过程中的回调
            return;
        }
        // Empty text shows mEmptyDrawable, text with focus shows the clear icon, and text without
        // focus shows nothing.
        Drawable right = isClearShown() ? mClearDrawable
                : (getText() == null || getText().length() == 0 ? mEmptyDrawable : null);
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area runs from the right drawable's left edge to the inner right padding. For
        // example, width 600, total right padding 80 and padding 20 give x from 520 to 580.
        if (isClearShown() && event.getX() >= getWidth() - getTotalPaddingRight()
                && event.getX() <= getWidth() - getPaddingRight()) {
            // Down and move events inside the icon are also consumed, so the text view does not
            // handle any part of that tap.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Clearing fires the text watcher, which swaps in the empty-state icon before the
                // listener runs.
                setText("");
                if (mOnClickClearMenu != null) {
                    mOnClickClearMenu.clickClearMenu();
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private Drawable newClearDrawable(boolean loginStyle) {
        // 18dp truncated to whole pixels, for example 49 at density 2.75 (49.5).
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        Drawable drawable = new ClearDrawable(loginStyle, size);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    /**
     * 清除图标：默认为灰色圆底白色叉，登录样式为灰色叉
     */
    private static class ClearDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean loginStyle;
        private final int size;

        ClearDrawable(boolean loginStyle, int size) {
            this.loginStyle = loginStyle;
            this.size = size;
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            // The radius is half the shorter side, so the circle fits the bounds; the stroke width
            // and arm length scale with it.
            float r = Math.min(b.width(), b.height()) / 2f;
            int gray = Color.parseColor("#CCCCCC");
            if (!loginStyle) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(gray);
                canvas.drawCircle(cx, cy, r, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(r / 5f);
            paint.setColor(loginStyle ? gray : Color.WHITE);
            // Each arm reaches 0.4r either side of the centre. At 54px, r is 27, d is 10.8 and the
            // stroke is 5.4px.
            float d = r * 0.4f;
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the pixels outside the circle, or all but the cross
            // in login style, are transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }

    public interface onClickClearMenu {
        void clickClearMenu();
    }
}
