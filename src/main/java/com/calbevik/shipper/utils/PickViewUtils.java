/*
 * Builds a date-and-time picker, from year down to second, with a custom layout whose finish and
 * cancel views control the picker. The picked time reaches the caller's listener only when finish
 * is tapped. The built picker is returned without being shown.
 */
package com.calbevik.shipper.utils;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calbevik.shipper.R;

import java.util.Calendar;

public class PickViewUtils {

    /**
     * The layout's click handlers read this field when clicked, so it must hold the picker they
     * belong to.
     */
    private TimePickerView timePickerView;

    /**
     * 年月日时分秒选择器，点完成后把所选时间交给 listener；范围为前后各 100 年
     */
    public TimePickerView dateClick(Activity activity, OnTimeSelectListener listener) {
        Calendar now = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 on the next line is December. For
        // a current year Y, the range runs from January 1 of Y-100 to December 31 of Y+100.
        start.set(now.get(Calendar.YEAR) - 100, 0, 1);
        Calendar end = Calendar.getInstance();
        end.set(now.get(Calendar.YEAR) + 100, 11, 31);
        timePickerView = new TimePickerBuilder(activity, listener)
                .setRangDate(start, end)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    TextView ivCancel = v.findViewById(R.id.iv_cancel);
                    tvSubmit.setOnClickListener(v1 -> {
                        // returnData passes the selected time to the OnTimeSelectListener given to
                        // the builder; dismissing alone, as on cancel, discards it.
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });
                    ivCancel.setOnClickListener(v1 -> timePickerView.dismiss());
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setContentTextSize(16)
                .setSubCalSize(16)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setDividerColor(Color.WHITE)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTitleColor(Color.parseColor("#333333"))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2f)
                .isCenterLabel(false)
                .build();
        return timePickerView;
    }
}
