/*
 * Shows a dialog anchored to the bottom of the screen with a calendar for picking a single day or
 * a range, then hands the pick to a callback. Range selection events write the start or end into
 * one TimeEntity and record in isCanBack whether an end has been chosen. The confirm button checks
 * that a start exists, fills the end from the start when no end was picked, calls onMult and
 * closes. setDefaultTime must be called before the dialog is first shown, because onCreate builds
 * the views and reads defaultTime only once.
 */
package com.calbevik.hfdlib.views.calendarlist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.calbevik.hfdlib.R;
import com.calbevik.hfdlib.utils.ToastUtil;

/**
 * 选择日期对话框
 */
public class CalendarSelectDialog extends Dialog {

    /**
     * Set only by the Activity constructor.
     */
    private Activity ac;
    /**
     * True once an end day has been picked after the current start; picking a new start clears it.
     */
    private boolean isCanBack = false;
    private CalendarView mCalendarView;
    private TextView tvYear;
    private TextView clear;

    private OnSelectDateResult onSelectDateResult;
    private TextView confirm;
    private TimeEntity defaultTime;
    /**
     * Holds the running selection, where a zero field means nothing has been picked yet; this same
     * object is passed to the callback on confirm.
     */
    private TimeEntity timeEntity = new TimeEntity();

    public CalendarSelectDialog setOnResultCallbackListener(OnSelectDateResult onSelectDateResult) {
        this.onSelectDateResult = onSelectDateResult;
        return this;
    }


    public CalendarSelectDialog(Activity ac) {
        this(ac, R.style.BaseDialog);
        this.ac = ac;
    }

    public CalendarSelectDialog setDefaultTime(TimeEntity time) {
        this.defaultTime = time;
        return this;
    }


    /**
     * Used directly, this constructor leaves ac unset.
     */
    public CalendarSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_calendar);
        // Cancelling is blocked while the window is set up and is turned back on at the end of
        // onCreate.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        initView();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is 70% of the display height, for example 1400 px on a 2000 px display, with
        // the int cast truncating any fraction.
        lp.height = (int) (window.getWindowManager().getDefaultDisplay().getHeight() * 0.7);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.anim_menu_bottombar);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

    }

    private void initView() {
        mCalendarView = findViewById(R.id.calendarview);
        tvYear = findViewById(R.id.tv_year);
        clear = findViewById(R.id.clear);
        // Tapping v_view or clear closes the dialog without calling back.
        findViewById(R.id.v_view).setOnClickListener(view -> dismiss());
        confirm = findViewById(R.id.confirm);
        clear.setOnClickListener(view -> dismiss());
        confirm.setOnClickListener(view -> {
            // A zero start day or year means no start was picked, so a toast is shown and the
            // dialog stays open.
            if (timeEntity.getStartDay() == 0 || timeEntity.getStartYear() == 0) {
                ToastUtil.show("请选择有效日期", getContext());
                return;
            }
            // With no end pick, the result becomes a single-day range whose end equals its start.
            if (isCanBack == false) {
                timeEntity.setEndtDay(timeEntity.getStartDay());
                timeEntity.setEndMonth(timeEntity.getStartMonth());
                timeEntity.setEndYear(timeEntity.getStartYear());
            }
            if (onSelectDateResult != null) onSelectDateResult.onMult(timeEntity);
            dismiss();
        });
        mCalendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {
            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                // A start pick resets isCanBack, so an end left over from an earlier range is
                // overwritten by the start on confirm.
                if (isEnd == false) {
                    timeEntity.setStartDay(calendar.getDay());
                    timeEntity.setStartMonth(calendar.getMonth());
                    timeEntity.setStartYear(calendar.getYear());
                    isCanBack = false;
                } else {
                    timeEntity.setEndtDay(calendar.getDay());
                    timeEntity.setEndMonth(calendar.getMonth());
                    timeEntity.setEndYear(calendar.getYear());
                    isCanBack = true;
                }
            }
        });
        mCalendarView.setOnMonthChangeListener((year, month) -> tvYear.setText(year + "年" + month + "月"));
        // Selectable days run from the first day of 2000 through today.
        mCalendarView.setRange(2000, 1, 1,
                mCalendarView.getCurYear(),
                mCalendarView.getCurMonth(),
                mCalendarView.getCurDay()
        );
        // Posted so the scroll runs after the calendar has been laid out.
        mCalendarView.post(() -> {
            mCalendarView.scrollToCurrent();
        });
        // The scroll to the default start is posted after the scroll to today, so the view ends on
        // the default range.
        if (defaultTime != null) {
            mCalendarView.setSelectCalendarRange(defaultTime.getStartYear(), defaultTime.getStartMonth(), defaultTime.getStartDay(),
                    defaultTime.getEndYear(), defaultTime.getEndMonth(), defaultTime.getEndtDay());
            mCalendarView.post(() -> {
                mCalendarView.scrollToCalendar(defaultTime.getStartYear(), defaultTime.getStartMonth(), defaultTime.getStartDay(), true);
            });
        }
    }


    @Override
    public void show() {
        // Setting the navigation bar color needs API 21, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        super.show();
    }

    public interface OnSelectDateResult {
        void onMult(TimeEntity timeEntity);
    }

    /**
     * A non-static inner class, so each instance needs an enclosing dialog; every field starts at
     * zero.
     */
    public class TimeEntity {
        private int startYear;
        private int startMonth;
        private int startDay;
        private int endYear;
        private int endMonth;
        private int endtDay;

        public int getStartYear() {
            return startYear;
        }

        public void setStartYear(int startYear) {
            this.startYear = startYear;
        }

        public int getStartMonth() {
            return startMonth;
        }

        public void setStartMonth(int startMonth) {
            this.startMonth = startMonth;
        }

        public int getStartDay() {
            return startDay;
        }

        public void setStartDay(int startDay) {
            this.startDay = startDay;
        }

        public int getEndYear() {
            return endYear;
        }

        public void setEndYear(int endYear) {
            this.endYear = endYear;
        }

        public int getEndMonth() {
            return endMonth;
        }

        public void setEndMonth(int endMonth) {
            this.endMonth = endMonth;
        }

        public int getEndtDay() {
            return endtDay;
        }

        public void setEndtDay(int endtDay) {
            this.endtDay = endtDay;
        }
    }
}
