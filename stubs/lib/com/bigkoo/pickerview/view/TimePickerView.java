// Stand-in for Android-PickerView 4.x (not served by Maven Central): only the members that this app calls.
package com.bigkoo.pickerview.view;

import android.view.Gravity;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.text.ParseException;
import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private final WheelTime wheelTime;

    public TimePickerView(PickerOptions options) {
        super(options, "timepicker");
        wheelTime = new WheelTime(wheelContainer, options.type, Gravity.CENTER, options.textSizeContent);
        wheelTime.styleWheels(options.textSizeContent, options.textColorCenter);
        wheelTime.setLabels(options.labels, options.isCenterLabel);
        if (options.startDate != null && options.endDate != null) {
            wheelTime.setRangDate(options.startDate, options.endDate);
        }
        wheelTime.setCyclic(options.cyclic);
    }

    public void setDate(Calendar date) {
        wheelTime.setPicker(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        try {
            // The view argument is always null here, while the library passes the clicked confirm
            // view.
            mPickerOptions.timeSelectListener.onTimeSelect(WheelTime.dateFormat.parse(wheelTime.getTime()), null);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
