/*
 * Draws a horizontal tab bar that follows a ViewPager. setViewPager rebuilds one TextView tab per
 * title and registers this view as the pager's page-change listener. Clicking a tab moves the
 * pager, and the pager's callbacks move the selection and indicator back. currentTab and
 * positionOffset are shared between the page callbacks and onDraw, which slides the underline
 * between tabs while the user swipes.
 */
package com.calbevik.hfdlib.views.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calbevik.hfdlib.R;

/**
 * 与 ViewPager 联动的标签栏：标题取自传入数组或适配器的 getPageTitle，选中标签变色并在下方画指示条；
 * 标签放不下时可横向滚动。
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ViewPager viewPager;
    private int currentTab;
    private float positionOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // fillViewport lets the tab container stretch to the full width, so tabs with weight 1
        // share the space evenly whenever they fit.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default, and the indicator would never appear without this
        // call.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.theme));
    }

    public void setViewPager(ViewPager vp) {
        PagerAdapter adapter = vp.getAdapter();
        if (adapter == null) {
            // This message is only reached through this overload; the two-argument version checks
            // again for direct callers.
            throw new IllegalStateException("ViewPager does not have adapter instance");
        }
        String[] titles = new String[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null page title becomes an empty tab instead of failing.
            titles[i] = title == null ? "" : title.toString();
        }
        setViewPager(vp, titles);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL");
        }
        // The listener is removed from any previous pager, so switching pagers does not leave two
        // pagers driving this bar.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = vp;
        viewPager.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            // WRAP_CONTENT with weight 1 gives each tab its text width plus an equal share of any
            // leftover space.
            tabsContainer.addView(createTab(i, titles[i]),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        currentTab = viewPager.getCurrentItem();
        positionOffset = 0;
        updateTabSelection();
    }

    private View createTab(int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) (12 * density);
        tab.setPadding(pad, 0, pad, 0);
        // The clicked position is captured, and clicking the tab that is already selected does
        // nothing.
        tab.setOnClickListener(v -> {
            if (viewPager != null && viewPager.getCurrentItem() != position) {
                viewPager.setCurrentItem(position);
            }
        });
        return tab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        if (viewPager != null) {
            // setCurrentItem also triggers onPageSelected when the page changes, which repeats the
            // same selection update.
            viewPager.setCurrentItem(currentTab);
        }
        updateTabSelection();
    }

    private void updateTabSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // The selected tab uses the theme colour and all other tabs use 333333.
            tab.setTextColor(ContextCompat.getColor(getContext(), i == currentTab ? R.color.theme : R.color.C_333333));
        }
        scrollToCurrentTab();
        invalidate();
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            // The tab is centred in the visible width; for example, a tab at left 300 with width
            // 100 in a 400-wide view scrolls to 300 - (400 - 100) / 2 = 150.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        // While swiping, the edges move toward the next tab by the swipe fraction; for example, a
        // left edge of 100, a next tab's left edge of 200 and an offset of 0.25 give a left edge
        // of 125.
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null && positionOffset > 0) {
            left += (next.getLeft() - left) * positionOffset;
            right += (next.getRight() - right) * positionOffset;
        }
        // The indicator is a fixed 20 dp by 2 dp bar centred under the tab, whatever the tab's
        // width.
        float width = 20 * density;
        float center = (left + right) / 2;
        float height = 2 * density;
        canvas.drawRect(center - width / 2, getHeight() - height, center + width / 2, getHeight(), indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a swipe, position is the page on the left, so only the indicator moves here; tab
        // colours change in onPageSelected.
        this.currentTab = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        positionOffset = 0;
        updateTabSelection();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
