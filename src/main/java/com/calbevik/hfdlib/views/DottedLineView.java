/*
 * View that draws a single grey dashed vertical line along its left edge, from top to bottom.
 */
package com.calbevik.hfdlib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.calbevik.hfdlib.R;

//虚线
public class DottedLineView extends View {
    public DottedLineView(Context context) {
        super(context);
    }

    public DottedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DottedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        // 重置画笔
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(getContext().getResources().getColor(R.color.C_CCCCCC));
        // Dashes and gaps are 5 px each, with the pattern shifted by a phase of 2. The 2 px stroke
        // is centred on x = 0, so half of its width falls outside the view.
        paint.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 2));
        canvas.drawLine(0, 0, 0, canvas.getHeight(), paint);
    }
}
