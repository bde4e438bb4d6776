/*
 * Draws the theme's list divider between RecyclerView items in a vertical or horizontal list, and
 * reserves its thickness below or to the right of every item. Each constructor loads the drawable,
 * checks the orientation and sets some of the flags. onDraw picks drawVertical or drawHorizontal,
 * which use hasHeader, hasFooter and showBottom to decide which visible children at the start and
 * end get no divider.
 */
package com.calbevik.shipper.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Uses LinearLayoutManager's own constants, so the orientation value given to the layout
     * manager can be passed here unchanged.
     */
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;

    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    /**
     * android:listDivider is resolved from the context's theme; the drawable's intrinsic size sets
     * the divider thickness.
     */
    private static final int[] ATTRS = new int[] { android.R.attr.listDivider };

    private Drawable mDivider;

    private int mOrientation;


    /**
     * Boxed and may stay null: drawVertical treats null like true and skips the first child, while
     * drawHorizontal treats null like false.
     */
    private Boolean hasHeader;

    /**
     * Vertical lists only: when true, the last child (or the last one before a footer) also gets a
     * divider.
     */
    private boolean showBottom = false;

    //是否有尾布局
    private boolean hasFooter = false;

    public DividerItemDecoration(Context context, int orientation) {
        // The styled attributes must be recycled once the drawable is read; every constructor
        // repeats this step.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    public DividerItemDecoration(Context context, int orientation, Boolean hasHeader) {
        this.hasHeader = hasHeader;
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    public DividerItemDecoration(Context context, int orientation, Boolean hasHeader,
                                                                                    boolean showBottom) {
        this.hasHeader = hasHeader;
        this.showBottom = showBottom;
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    public DividerItemDecoration(Context context, int orientation, Boolean hasHeader,
                                                                                    boolean hasFooter, boolean showBottom) {
        this.hasHeader = hasHeader;
        this.showBottom = showBottom;
        this.hasFooter = hasFooter;
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Only the two LinearLayoutManager constants are allowed; anything else throws before
        // mOrientation changes.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {

        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        int startIndex = 0;
        int endIndex = 0;
        // startIndex and endIndex count the children skipped at each end; the indexes refer to
        // laid-out children, not adapter positions.
        if (hasHeader == null || hasHeader)
            startIndex = 1;
        else
            startIndex = 0;
        if (showBottom) {
            if (hasFooter) {
                endIndex = 1;
            } else {
                endIndex = 0;
            }
        } else {
            if (hasFooter)
                endIndex = 2;
            else
                endIndex = 1;
        }
        // Example: 5 children, header, no footer, showBottom false gives startIndex 1 and endIndex
        // 1, so dividers go under children 1, 2 and 3.
        for (int i = startIndex; i < childCount - endIndex; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView mRecyclerView = new RecyclerView(parent.getContext());
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                                                                  .getLayoutParams();
            // The divider starts one pixel below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            final int top = child.getBottom() + params.bottomMargin + 1;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        int startIndex = 0;
        if (hasHeader != null && hasHeader)
            startIndex = 1;
        else
            startIndex = 0;
        // Horizontal lists never draw after the last visible child, whatever the footer flags say.
        for (int i = startIndex; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                                                                  .getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            // The line fills the space reserved to the right of the child, the drawable's width
            // wide.
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            // Space is reserved for every position, including those where no divider is drawn.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
