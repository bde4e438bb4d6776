/*
 * Barcode scanner viewfinder that darkens the area outside the framing rectangle. While scanning,
 * it animates a gradient bar growing down from the frame's top edge and draws thick marks at the
 * four corners. Each draw advances the bar and schedules a redraw of just the frame area 1000 / 60
 * = 16 ms later, so the animation keeps running. Once a result bitmap exists, it is drawn
 * semi-transparent over the frame and no further redraw is scheduled from here.
 */
package com.calbevik.hfdlib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.calbevik.hfdlib.R;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * 二维码扫描界面 激光线自定义view*/
public class CustomViewfinderView extends ViewfinderView {
    /**
     * Extra height in pixels of the bar below frame.top + 10. It carries over between draws.
     */
    public int laserLinePosition = 0;
    public LinearGradient linearGradient;
    public float[] position = new float[]{0.0f, 1.0f};
    /**
     * Gradient stops: fully transparent at the frame top, the second colour at the bar's bottom
     * edge.
     */
    public int[] colors = new int[]{Color.parseColor("#00000000"), Color.parseColor("#ED970F")};

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();
        // Nothing is drawn until both the framing rectangle and the preview size are known.
        if (framingRect == null || previewSize == null) {
            return;
        }
        Rect frame = framingRect;
        Size previewFrame = previewSize;

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // The four rectangles cover the areas above, left of, right of and below the frame. The
        // right and below ones start one pixel past frame.right and frame.bottom, so those edge
        // pixels stay undarkened.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {

            // Draw the gradient laser line growing down from the top of the frame

            int middle = frame.height() / 2;
            int top = frame.top;
            // Grows 5 px per frame and wraps to 0 after passing the frame height. With a 400 px
            // frame it goes 0, 5, … 400, then 405 > 400 resets it to 0.
            laserLinePosition = laserLinePosition + 5 > frame.height() ? 0 : laserLinePosition + 5;

            linearGradient = new LinearGradient(frame.left, frame.top, frame.left,
                    frame.top + 10 + laserLinePosition, colors, position, Shader.TileMode.CLAMP);
            paint.setShader(linearGradient);
            // The bar spans the frame width less one pixel on each side. The shader is cleared
            // right after so the corner marks draw in a solid colour.
            canvas.drawRect(frame.left + 1, frame.top, frame.right - 1, frame.top + 10 + laserLinePosition, paint);
            paint.setShader(null);

            float scaleX = frame.width() / (float) previewFrame.width;
            float scaleY = frame.height() / (float) previewFrame.height;

            int frameLeft = frame.left;
            int frameTop = frame.top;

            // Corner marks: a horizontal and a vertical bar at each corner
            paint.setColor(getResources().getColor(R.color.theme));
            paint.setStyle(Paint.Style.FILL);
            // Each corner gets a 70 by 10 px horizontal bar and a 10 by 70 px vertical bar, both
            // reaching 5 px outside the frame.
            canvas.drawRect(frame.left - 5, frame.top - 5, frame.left + 65, frame.top + 5, paint);

            canvas.drawRect(frame.left - 5, frame.top - 5, frame.left + 5, frame.top + 65, paint);

            canvas.drawRect(frame.right - 65, frame.top - 5, frame.right + 5, frame.top + 5, paint);

            canvas.drawRect(frame.right - 5, frame.top - 5, frame.right + 5, frame.top + 65, paint);

            canvas.drawRect(frame.left - 5, frame.bottom - 5, frame.left + 65, frame.bottom + 5, paint);

            canvas.drawRect(frame.left - 5, frame.bottom - 65, frame.left + 5, frame.bottom + 5, paint);

            canvas.drawRect(frame.right - 65, frame.bottom - 5, frame.right + 5, frame.bottom + 5, paint);

            canvas.drawRect(frame.right - 5, frame.bottom - 65, frame.right + 5, frame.bottom + 5, paint);

            // Request another update at the animation interval, but only repaint the laser line,
            // not the entire viewfinder mask.
            postInvalidateDelayed(1000 / 60,
                    frame.left,
                    frame.top,
                    frame.right,
                    frame.bottom);
        }
    }
}
