/*
 * Horizontal bar of four equal-width tabs built in code. Each tab is a FrameLayout holding a
 * centred title and a red count badge. A tab click highlights that tab through showTab and then
 * notifies the listener. titleViews and pointViews hold the views by tab index for showTab and
 * setPointCount. The constructor highlights no tab, so the host calls showTab for the first
 * selection.
 */
package com.calbevik.shipper.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calbevik.shipper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部导航栏：首页、订单、消息、我的四个标签，每个标签右上角有红色数字角标
 */
public class BottomBarLayout extends LinearLayout {

    /**
     * The array's length sets the tab count, and its order sets the position indexes used by
     * listeners and setPointCount.
     */
    private static final String[] TITLES = {"首页", "订单", "消息", "我的"};

    /**
     * Filled in tab order during construction, so index i always refers to tab i.
     */
    private final List<TextView> titleViews = new ArrayList<>();
    private final List<TextView> pointViews = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TITLES.length; i++) {
            // Width 0 with weight 1 splits the bar evenly among the four tabs.
            addView(createTab(context, i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    private View createTab(Context context, int position) {
        FrameLayout tab = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setText(TITLES[position]);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setGravity(Gravity.CENTER);
        int pad = dp(10);
        title.setPadding(0, pad, 0, pad);
        tab.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        TextView point = new TextView(context);
        point.setTextColor(Color.WHITE);
        point.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        point.setGravity(Gravity.CENTER);
        // A minimum width equal to the 16dp height keeps a one-digit badge round; longer text
        // widens it into a pill with the 8dp corner radius.
        point.setMinWidth(dp(16));
        point.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(dp(8));
        point.setBackground(bg);
        // The badge stays hidden until setPointCount gives a positive count.
        point.setVisibility(GONE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, dp(16),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = dp(2);
        // The badge is centred horizontally, and the 24dp left margin shifts it right of centre,
        // near the title's upper-right corner.
        lp.leftMargin = dp(24);
        tab.addView(point, lp);

        tab.setOnClickListener(v -> {
            // The tab is highlighted before the listener runs, so the new selection is already
            // shown when the listener is called.
            showTab(position);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
        titleViews.add(title);
        pointViews.add(point);
        return tab;
    }

    /**
     * 选中第 position 个标签（只改变显示，不回调点击监听）
     */
    public void showTab(int position) {
        // A position outside 0..3, such as -1, leaves every title grey.
        for (int i = 0; i < titleViews.size(); i++) {
            titleViews.get(i).setTextColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.theme : R.color.C_888888));
        }
    }

    /**
     * 设置角标数字，count 不大于 0 时隐藏，超过 99 显示 99+
     */
    public void setPointCount(int index, int count) {
        if (index < 0 || index >= pointViews.size()) {
            return;
        }
        TextView point = pointViews.get(index);
        if (count > 0) {
            // For example, 5 shows "5", 120 shows "99+", and 0 or -3 hide the badge.
            point.setText(count > 99 ? "99+" : String.valueOf(count));
            point.setVisibility(VISIBLE);
        } else {
            point.setVisibility(GONE);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private int dp(float value) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 2dp at density 2.75 is 5.5,
        // which becomes 6.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
