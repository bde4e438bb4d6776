/*
 * Draws a translucent black rectangle from the top of the view down to a height that shrinks as
 * progress grows, with the percentage centred on top. Any thread can push a value through
 * setProgress, which stores it in the shared progress field and requests a redraw. onDraw reads
 * that field to place the mask's bottom edge.
 */
package com.calbevik.shipper.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 图片上传进度：半透明遮罩自下而上随进度变浅，中间显示百分比
 */
public class ImageUpdateProgress extends View {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public ImageUpdateProgress(Context context) {
        this(context, null);
    }

    public ImageUpdateProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.parseColor("#99000000"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 进度 0~100；上传回调可能在子线程，用 postInvalidate 重绘
     */
    public void setProgress(int progress) {
        // Clamps the value so the mask height below stays within the view: 130 becomes 100 and -5
        // becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With h = 200 and progress 30, the mask covers y 0 to 140, which leaves the bottom 60 px
        // uncovered.
        int w = getWidth();
        int h = getHeight();
        // 未完成部分保留遮罩
        canvas.drawRect(0, 0, w, h * (100 - progress) / 100f, maskPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifts the baseline by half of ascent plus descent, so the glyphs' vertical middle lands
        // on h/2; ascent is negative, so this moves the text down.
        canvas.drawText(progress + "%", w / 2f, h / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
