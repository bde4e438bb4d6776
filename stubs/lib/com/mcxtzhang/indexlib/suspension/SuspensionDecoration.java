// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib, not served by Maven Central): only the members that this app uses.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Draws a title band with the tag above the first item of each tag, and keeps the tag of the
 * first visible item floating at the top of the list (pushed up by the next title).
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private List<? extends ISuspensionInterface> mDatas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private int mTitleHeight;
    private int colorTitleBg = 0xFFEEEEEE;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setmTitleHeight(int mTitleHeight) {
        this.mTitleHeight = mTitleHeight;
        return this;
    }

    public SuspensionDecoration setTitleFontSize(int titleFontSize) {
        paint.setTextSize(titleFontSize);
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        this.colorTitleBg = colorTitleBg;
        return this;
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> mDatas) {
        this.mDatas = mDatas;
        return this;
    }

    private String tag(int position) {
        if (mDatas == null || position < 0 || position >= mDatas.size() || !mDatas.get(position).isShowSuspension()) {
            return null;
        }
        return mDatas.get(position).getSuspensionTag();
    }

    private boolean isTitleStart(int position) {
        String tag = tag(position);
        return tag != null && (position == 0 || !tag.equals(tag(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, isTitleStart(parent.getChildAdapterPosition(view)) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isTitleStart(position)) {
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent, bottom - mTitleHeight, tag(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        String tag = tag(position);
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(position);
        if (tag == null || holder == null) {
            return;
        }
        int top = parent.getPaddingTop();
        View child = holder.itemView;
        if (isTitleStart(position + 1) && child.getBottom() < top + mTitleHeight) {
            top = child.getBottom() - mTitleHeight;
        }
        drawTitle(c, parent, top, tag);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        paint.setColor(colorTitleBg);
        c.drawRect(left, top, right, top + mTitleHeight, paint);
        paint.setColor(0xFF999999);
        paint.getTextBounds(tag, 0, tag.length(), bounds);
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, parent.getResources().getDisplayMetrics());
        c.drawText(tag, left + padding, top + mTitleHeight / 2f + bounds.height() / 2f, paint);
    }
}
