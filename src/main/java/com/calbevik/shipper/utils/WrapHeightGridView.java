/*
 * A GridView that measures its height to fit every row instead of the parent's limit, so all items
 * are laid out at full height instead of scrolling inside the grid.
 */
package com.calbevik.shipper.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class WrapHeightGridView extends GridView {
    public WrapHeightGridView(Context context) {
        this(context, null);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 0x1FFFFFFF equals Integer.MAX_VALUE >> 2 and fits in MeasureSpec's size bits. AT_MOST
        // with this bound lets GridView sum all row heights.
        int wrapTypeHeight = MeasureSpec.makeMeasureSpec(0x1FFFFFFF, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, wrapTypeHeight);
    }
}
