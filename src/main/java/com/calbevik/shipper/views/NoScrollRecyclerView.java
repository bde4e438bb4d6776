/*
 * Measures a RecyclerView at the full height of its rows, so a scrolling parent lays it out whole
 * instead of giving it a window to scroll.
 */
package com.calbevik.shipper.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在 ScrollView 中的列表：按全部内容的高度测量，自身不滚动
 */
public class NoScrollRecyclerView extends RecyclerView {

    public NoScrollRecyclerView(Context context) {
        super(context);
    }

    public NoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A huge AT_MOST height lets the layout manager size itself to every row. Shifting
        // MAX_VALUE right by two keeps the size inside the bits that MeasureSpec reserves for it.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
