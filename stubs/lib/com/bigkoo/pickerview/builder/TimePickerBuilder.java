// Stand-in for Android-PickerView 4.x (not served by Maven Central): only the members that this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    /** The layout must hold a LinearLayout with id "timepicker"; the wheel columns go into it. */
    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        options.layoutRes = res;
        options.customListener = customListener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        options.textSizeContent = textSizeContent;
        return this;
    }

    public TimePickerBuilder setSubCalSize(int textSizeSubmitCancel) {
        options.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    /** The wheel columns here draw their own divider. */
    public TimePickerBuilder setDividerColor(int dividerColor) {
        // The color argument is dropped in this stub, while the library applies it to its wheels'
        // divider lines.
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        options.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerBuilder setTitleColor(int textColorTitle) {
        options.textColorTitle = textColorTitle;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** The wheel columns here keep their own row spacing. */
    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // The multiplier is dropped in this stub, while the library uses it to space the rows of
        // its wheels.
        return this;
    }

    /** The wheel columns here keep their text centred. */
    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hours, int minutes, int seconds) {
        // All six offsets are dropped in this stub, while the library shifts each wheel's text
        // sideways by them.
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        options.isCenterLabel = isCenterLabel;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
