// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): only the members that this app calls.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Added with RecyclerView.addOnItemTouchListener: a tap on a child view that the row registered
 * with BaseViewHolder.addOnClickListener reaches onSimpleItemChildClick.
 */
public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {

    private float downX;
    private float downY;

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            return false;
        }
        if (e.getActionMasked() != MotionEvent.ACTION_UP) {
            return false;
        }
        int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
        if (Math.abs(e.getX() - downX) > slop || Math.abs(e.getY() - downY) > slop) {
            return false;
        }
        View itemView = rv.findChildViewUnder(e.getX(), e.getY());
        if (itemView == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return false;
        }
        RecyclerView.ViewHolder vh = rv.getChildViewHolder(itemView);
        if (!(vh instanceof BaseViewHolder) || vh.getLayoutPosition() == RecyclerView.NO_POSITION) {
            return false;
        }
        BaseViewHolder holder = (BaseViewHolder) vh;
        for (int id : holder.getChildClickViewIds()) {
            View child = holder.getView(id);
            if (child == null || !child.isShown() || !child.isEnabled()) {
                continue;
            }
            Rect rect = new Rect(0, 0, child.getWidth(), child.getHeight());
            rv.offsetDescendantRectToMyCoords(child, rect);
            if (rect.contains((int) e.getX(), (int) e.getY())) {
                // Reports the tap on finger-up without any pressed-state feedback on the child,
                // while the library's version detects taps with a GestureDetector and sets the
                // child pressed.
                onSimpleItemChildClick((BaseQuickAdapter) rv.getAdapter(), child, holder.getLayoutPosition());
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
