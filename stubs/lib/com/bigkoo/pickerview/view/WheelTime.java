// Stand-in for Android-PickerView 4.x (not served by Maven Central): only the members that this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Year, month, day, hour, minute and second wheels (NumberPicker columns) in the given
 * LinearLayout; the columns whose type flag is false are hidden but keep their value.
 */
public class WheelTime {

    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final TextView[] centerLabels = new TextView[6];
    /** year, month (1-12), day, hour, minute, second */
    private final int[] values = new int[6];
    private int startYear = 1900;
    private int endYear = 2100;
    private Calendar startDate;
    private Calendar endDate;
    private String[] labels;
    private boolean labelOnEachItem;
    private ISelectTimeCallback selectChangeCallback;

    public WheelTime(LinearLayout view, boolean[] type, int gravity, int textSize) {
        view.setGravity(gravity);
        for (int i = 0; i < 6; i++) {
            final int column = i;
            NumberPicker wheel = new NumberPicker(view.getContext());
            BasePickerView.styleWheel(wheel, textSize, 0xFF2A2A2A);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(column, newVal + min(column)));
            centerLabels[i] = new TextView(view.getContext());
            centerLabels[i].setVisibility(View.GONE);
            wheels[i] = wheel;
            if (type[i]) {
                view.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                view.addView(centerLabels[i]);
            }
        }
        Calendar now = Calendar.getInstance();
        setPicker(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        this.selectChangeCallback = callback;
    }

    /** Only the solar calendar is offered here; the app always passes false. */
    public void setLunarMode(boolean isLunarCalendar) {
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
        refresh();
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
        refresh();
    }

    /** month is 0-based, as in Calendar */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        values[0] = year;
        values[1] = month + 1;
        values[2] = day;
        values[3] = h;
        values[4] = m;
        values[5] = s;
        refresh();
    }

    /** The chosen time as dateFormat parses it. */
    public String getTime() {
        return values[0] + "-" + values[1] + "-" + values[2] + " " + values[3] + ":" + values[4] + ":" + values[5];
    }

    void setRangDate(Calendar start, Calendar end) {
        startDate = start;
        endDate = end;
        startYear = start.get(Calendar.YEAR);
        endYear = end.get(Calendar.YEAR);
        refresh();
    }

    void setLabels(String[] labels, boolean isCenterLabel) {
        this.labels = labels;
        this.labelOnEachItem = !isCenterLabel;
        for (int i = 0; i < 6; i++) {
            centerLabels[i].setText(labels == null ? null : labels[i]);
            centerLabels[i].setVisibility(labels != null && isCenterLabel ? View.VISIBLE : View.GONE);
        }
        refresh();
    }

    void setCyclic(boolean cyclic) {
        for (NumberPicker wheel : wheels) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    void styleWheels(int textSizeSp, int color) {
        for (NumberPicker wheel : wheels) {
            BasePickerView.styleWheel(wheel, textSizeSp, color);
        }
    }

    private int min(int column) {
        return column == YEAR ? startYear : column == MONTH || column == DAY ? 1 : 0;
    }

    private int max(int column) {
        switch (column) {
            case YEAR:
                return endYear;
            case MONTH:
                return 12;
            case DAY:
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(values[0], values[1] - 1, 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private void onWheelChanged(int column, int value) {
        values[column] = value;
        refresh();
        if (selectChangeCallback != null) {
            selectChangeCallback.onTimeSelectChanged();
        }
    }

    /** Keeps every value in its wheel's range and the whole time in the range date, then redraws. */
    private void refresh() {
        for (int i = 0; i < 6; i++) {
            values[i] = Math.max(min(i), Math.min(max(i), values[i]));
        }
        Calendar time = Calendar.getInstance();
        time.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        Calendar bound = startDate != null && time.before(startDate) ? startDate
                : endDate != null && time.after(endDate) ? endDate : null;
        if (bound != null) {
            values[0] = bound.get(Calendar.YEAR);
            values[1] = bound.get(Calendar.MONTH) + 1;
            values[2] = bound.get(Calendar.DAY_OF_MONTH);
            values[3] = bound.get(Calendar.HOUR_OF_DAY);
            values[4] = bound.get(Calendar.MINUTE);
            values[5] = bound.get(Calendar.SECOND);
        }
        for (int i = 0; i < 6; i++) {
            int min = min(i);
            String[] shown = new String[max(i) - min + 1];
            for (int k = 0; k < shown.length; k++) {
                int v = k + min;
                shown[k] = (i == YEAR || v >= 10 ? String.valueOf(v) : "0" + v)
                        + (labels != null && labelOnEachItem ? labels[i] : "");
            }
            NumberPicker wheel = wheels[i];
            boolean wrap = wheel.getWrapSelectorWheel();
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(shown.length - 1);
            wheel.setDisplayedValues(shown);
            wheel.setValue(values[i] - min);
            wheel.setWrapSelectorWheel(wrap);
        }
    }
}
