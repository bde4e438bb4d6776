/*
 * Draws an on/off switch as a rounded track, colored theme when on and C_DCDFE6 when off, with a
 * white knob at the right or left end. A touch that ends in ACTION_UP goes through performClick,
 * which flips isOn, redraws the view and notifies the listener with the view's id, so one listener
 * can serve several switches.
 */
package com.calbevik.shipper.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calbevik.shipper.R;

/**
 * iOS 风格开关：点击切换并回调 onStateSwitched(isOn, 视图 id)；setOn 只改状态，不回调
 */
public class IOSSwitchView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean isOn;
    private OnSwitchStateChangeListener listener;

    public IOSSwitchView(Context context) {
        this(context, null);
    }

    public IOSSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOn(boolean on) {
        if (isOn != on) {
            isOn = on;
            invalidate();
        }
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 50 by 30 dp, and resolveSize gives way to exact or smaller parent limits; at
        // density 2 the default is 100 by 60 px.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // A radius of half the height gives the track semicircular ends, and the knob's centre
        // sits one radius in from the chosen end.
        float radius = h / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), isOn ? R.color.theme : R.color.C_DCDFE6));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The inset leaves a rim of track around the knob: at h = 60 the knob radius is 30 - 4.8 =
        // 25.2.
        float inset = h * 0.08f;
        paint.setColor(Color.WHITE);
        float cx = isOn ? w - radius : radius;
        canvas.drawCircle(cx, radius, radius - inset, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled switch leaves the touch unconsumed.
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Every event must be consumed, ACTION_DOWN included, for the later ACTION_UP to arrive.
        // Any ACTION_UP toggles the switch; ACTION_CANCEL does not.
        return true;
    }

    @Override
    public boolean performClick() {
        // Runs any OnClickListener and the accessibility click first, before isOn flips.
        super.performClick();
        isOn = !isOn;
        invalidate();
        if (listener != null) {
            listener.onStateSwitched(isOn, getId());
        }
        return true;
    }

    public interface OnSwitchStateChangeListener {
        void onStateSwitched(boolean isOn, int id);
    }
}
