// Stand-in for CalendarView (com.haibin, not served by Maven Central): only the members that this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A month grid in range-select mode: the first tap picks the start, a tap on the same or a later
 * day the end; days outside setRange are refused. A horizontal swipe moves to the next or previous
 * month within the range.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        /**
         * Never called by this stub; the library calls it when a selected range is shorter or
         * longer than the allowed range size.
         */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView[] cells = new TextView[42];
    private final Calendar today;
    private Calendar min = new Calendar(1971, 1, 1);
    private Calendar max = new Calendar(2055, 12, 31);
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private int shownYear;
    private int shownMonth;
    private OnCalendarRangeSelectListener rangeSelectListener;
    private OnMonthChangeListener monthChangeListener;
    private float downX;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        LinearLayout week = new LinearLayout(context);
        for (String name : WEEK) {
            week.addView(cell(name), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView cell = cell("");
                cell.setOnClickListener(v -> {
                    if (v.getTag() instanceof Calendar) {
                        onDayClick((Calendar) v.getTag());
                    }
                });
                cells[row * 7 + col] = cell;
                line.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(line);
        }
        showMonth(today.getYear(), today.getMonth());
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setText(text);
        return view;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        this.rangeSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        min = new Calendar(minYear, minYearMonth, minYearDay);
        max = new Calendar(maxYear, maxYearMonth, maxYearDay);
        render();
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void scrollToCurrent() {
        showMonth(today.getYear(), today.getMonth());
    }

    /**
     * Ignores day and smoothScroll and jumps straight to the month, while the library can animate
     * the scroll.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        showMonth(year, month);
    }

    /** Selects the range as two taps would, so the listener hears the start and then the end. */
    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        rangeStart = null;
        rangeEnd = null;
        onDayClick(new Calendar(startYear, startMonth, startDay));
        onDayClick(new Calendar(endYear, endMonth, endDay));
    }

    private void onDayClick(Calendar day) {
        if (day.key() < min.key() || day.key() > max.key()) {
            if (rangeSelectListener != null) {
                rangeSelectListener.onCalendarSelectOutOfRange(day);
            }
            return;
        }
        boolean isEnd = rangeStart != null && rangeEnd == null && day.key() >= rangeStart.key();
        if (isEnd) {
            rangeEnd = day;
        } else {
            rangeStart = day;
            rangeEnd = null;
        }
        render();
        if (rangeSelectListener != null) {
            rangeSelectListener.onCalendarRangeSelect(day, isEnd);
        }
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        render();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void render() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            int d = i - offset + 1;
            TextView cell = cells[i];
            if (d < 1 || d > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            Calendar day = new Calendar(shownYear, shownMonth, d);
            int key = day.key();
            boolean enabled = key >= min.key() && key <= max.key();
            boolean edge = (rangeStart != null && key == rangeStart.key()) || (rangeEnd != null && key == rangeEnd.key());
            boolean inside = rangeStart != null && rangeEnd != null && key > rangeStart.key() && key < rangeEnd.key();
            cell.setText(String.valueOf(d));
            cell.setTag(day);
            cell.setTextColor(edge ? Color.WHITE : enabled ? Color.BLACK : Color.LTGRAY);
            cell.setBackgroundColor(edge ? 0xFF3F7CFF : inside ? 0xFFDCE7FF : Color.TRANSPARENT);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > getWidth() / 5f) {
                int index = shownYear * 12 + shownMonth - 1 + (dx < 0 ? 1 : -1);
                int year = index / 12;
                int month = index % 12 + 1;
                if (year * 100 + month >= min.getYear() * 100 + min.getMonth()
                        && year * 100 + month <= max.getYear() * 100 + max.getMonth()) {
                    showMonth(year, month);
                }
            }
        }
        return true;
    }
}
