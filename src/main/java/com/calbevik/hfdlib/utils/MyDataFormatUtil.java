/*
 * Converts between date strings and Unix timestamps in seconds, which are passed as decimal
 * strings. It also shifts clock times by fractional hours and reports day boundaries, the current
 * time and weekday labels, all in the device's default time zone and locale. Every method is
 * static and builds its own SimpleDateFormat or Calendar on each call, so calls share no state.
 * The hour-shift methods parse with a fixed pattern, add or subtract whole seconds, then format
 * the result through timeStamphour or timeStamp3Date. In most methods a failed parse yields "" or
 * 0, but the timestamp-to-string methods throw NumberFormatException on non-numeric text.
 */
package com.calbevik.hfdlib.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyDataFormatUtil {
    /**
     * Returns the parsed instant's epoch milliseconds divided by 1000 as a string, so sub-second
     * parts are truncated; any failure, including an invalid pattern, returns "".
     */
    public static String dateToStamp(String source_data, String time_format_str) {
        String res;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(time_format_str);
            Date date = simpleDateFormat.parse(source_data);
            long ts = date.getTime();
            res = String.valueOf(ts / 1000);
        } catch (Exception e) {
            res = "";
        }
        return res;
    }
    /**
     * Parses the same way as dateToStamp but keeps milliseconds and returns them as a long; a
     * failed parse leaves res empty, which maps to 0.
     */
    public static long dateToStampInt(String source_data, String time_format_str) {
        long ret;
        String res;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(time_format_str);
            Date date = simpleDateFormat.parse(source_data);
            long ts = date.getTime();
            res = String.valueOf(ts);//毫秒
        } catch (Exception e) {
            res = "";
        }
        if (res.length() > 0) {
            ret = Long.valueOf(res);
        } else {
            ret = 0;
        }
        return ret;
    }

    /**
     * Parses an "HH:mm" clock time onto the epoch day, adds h hours and formats back to "HH:mm",
     * so the result wraps past midnight: "23:30" with h = 1.0 gives "00:30". Hours become seconds
     * by truncation, so 1.5 gives 5400 s. h must be non-null because it is unboxed outside the
     * try; an unparsable time returns "".
     */
    public static String baseTimeAdd2(String time, Double h) {
        Double h1 = h*3600;
        long ts = h1.longValue();//秒
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
        String res2 = "";
        try {
            Date date2 = simpleDateFormat2.parse(time);
            long ts2 = date2.getTime();
            long total = ts2/1000 + ts;
            res2 = timeStamphour(String.valueOf(total));
        } catch (Exception e) {
        }
        return res2;
    }
    /**
     * Subtracting counterpart of baseTimeAdd2 that wraps backward: "00:15" with h = 0.5 gives
     * "23:45".
     */
    public static String baseTimereduce2(String time, Double h) {
        Double h1 = h*3600;
        long ts = h1.longValue();//秒
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
        String res2 = "";
        try {
            Date date2 = simpleDateFormat2.parse(time);
            long ts2 = date2.getTime();
            long total = ts2/1000 - ts;
            res2 = timeStamphour(String.valueOf(total));
        } catch (Exception e) {
        }
        return res2;
    }
    /**
     * Works like baseTimeAdd2 but on a full "yyyy-MM-dd HH:mm" value, so the added hours carry
     * into the date: 22:00 plus 3.0 lands on 01:00 of the next day.
     */
    public static String baseTimeAdd5(String time, Double h) {
        Double h1 = h*3600;
        long ts = h1.longValue();//秒
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String res2 = "";
        try {
            Date date2 = simpleDateFormat2.parse(time);
            long ts2 = date2.getTime();
            long total = ts2/1000 + ts;
            res2 = timeStamp3Date(String.valueOf(total));
        } catch (Exception e) {
        }
        return res2;
    }
    /**
     * Subtracting counterpart of baseTimeAdd5, which carries back into the previous day when the
     * shift crosses midnight.
     */
    public static String baseTimereduce5(String time, Double h) {
        Double h1 = h*3600;
        long ts = h1.longValue();//秒
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String res2 = "";
        try {
            Date date2 = simpleDateFormat2.parse(time);
            long ts2 = date2.getTime();
            long total = ts2/1000 - ts;
            res2 = timeStamp3Date(String.valueOf(total));
        } catch (Exception e) {
        }
        return res2;
    }
    /**
     * Treats timestamp as whole seconds and appends "000" to form milliseconds, so "120" becomes
     * 120000. Null, empty or the literal text "null" return "", but other non-numeric text throws
     * NumberFormatException. The fixed-pattern formatters below use this same scheme.
     */
    public static String timeStampDate(String timestamp, String time_format_str) {
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
            return "";
        }
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(time_format_str);
        long lcc_time = Long.valueOf(timestamp + "000");
        Date date = new Date(lcc_time);
        return sdf.format(date);
    }

    public static String timeStamp2Date(String timestamp) {
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
            return "";
        }
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long lcc_time = Long.valueOf(timestamp + "000");
        Date date = new Date(lcc_time);
        return sdf.format(date);
    }

    public static String timeStamp2DateMD(String timestamp) {
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
            return "";
        }
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        long lcc_time = Long.valueOf(timestamp + "000");
        Date date = new Date(lcc_time);
        return sdf.format(date);
    }
    public static String timeStampYearMonthDate(String timestamp) {
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
            return "";
        }
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        long lcc_time = Long.valueOf(timestamp + "000");
        Date date = new Date(lcc_time);
        return sdf.format(date);
    }

    public static String timeStamp5Date(String timestamp) {
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
            return "";
        }
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc_time = Long.valueOf(timestamp + "000");
        Date date = new Date(lcc_time);
        return sdf.format(date);
    }

    public static String timeStamp6Date(String timestamp) {
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
            return "";
        }
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc_time = Long.valueOf(timestamp + "000");
        Date date = new Date(lcc_time);
        return sdf.format(date);
    }
    /**
     * Returns the first time minus the second in seconds, with both parsed as "yyyy-MM-dd HH:mm":
     * 10:30 versus 10:00 on the same day gives 1800. If the first parse fails, both values stay 0
     * and the result is 0; if only the second fails, the result is the first value in seconds.
     */
    public static long compare(String string,String string1){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long res = 0;
        long res2 = 0;
        try {
            Date date = simpleDateFormat.parse(string);
            res = date.getTime()/1000;//秒
            Date date2 = simpleDateFormat.parse(string1);
            res2 = date2.getTime()/1000;//秒
        } catch (Exception e) {
        }
        return res-res2;
    }
    //时间戳转DATE
    public static String timeStamp3Date(String timestamp) {
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
            return "";
        }
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc_time = Long.valueOf(timestamp + "000");
        Date date = new Date(lcc_time);
        return sdf.format(date);
    }

    //时间戳转DATE
    public static String timeStamphour(String timestamp) {
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
            return "";
        }
        // Drops the date, so timestamps on different days with the same local clock time give the
        // same "HH:mm".
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        long lcc_time = Long.valueOf(timestamp + "000");
        Date date = new Date(lcc_time);
        return sdf.format(date);
    }
    //时间戳转DATE
    public static String getYear(String timestamp) {
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
            return "";
        }
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        long lcc_time = Long.valueOf(timestamp + "000");
        Date date = new Date(lcc_time);
        return sdf.format(date);
    }
    //时间戳转DATE
    public static String getMonth(String timestamp) {
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
            return "";
        }
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MM");
        long lcc_time = Long.valueOf(timestamp + "000");
        Date date = new Date(lcc_time);
        // Integer.valueOf strips the leading zero, so "07" comes back as "7"; getDay does the same
        // for the day of the month.
        return String.valueOf(Integer.valueOf(sdf.format(date)));
    }
    //时间戳转DATE
    public static String getDay(String timestamp) {
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
            return "";
        }
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd");
        long lcc_time = Long.valueOf(timestamp + "000");
        Date date = new Date(lcc_time);
        return String.valueOf(Integer.valueOf(sdf.format(date)));
    }


    /**
     * 获取当前传入格式七天的日期数
     *
     * @param dataFormat
     * @return
     */
    public static String getSevendate(String dataFormat) {
        // Today's date comes from getTimes() as "yyyy-MM-dd" and is parsed back with dataFormat.
        // If that pattern cannot read it, the stack trace is printed and the 7 days are added to
        // the current instant instead. The result is also printed to standard output.
        SimpleDateFormat sdf = new SimpleDateFormat(dataFormat);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(getTimes()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.DATE, 7);
        System.out.println(sdf.format(calendar.getTime()));
        return sdf.format(calendar.getTime());

    }
    /**
     * Uses the same parse-today-with-dataFormat step as getSevendate, so a pattern that cannot
     * read "yyyy-MM-dd" leaves the calendar at the current instant; the fixed 10:00:00 only shows
     * if dataFormat contains time fields.
     */
    public static String getFourteenDateTenHour(String dataFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dataFormat);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(getTimes()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Adds 14 days, then pins the time to 10:00:00. Milliseconds are not cleared.
        calendar.add(Calendar.DATE, 14);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        System.out.println(sdf.format(calendar.getTime()));
        return sdf.format(calendar.getTime());

    }

    /**
     * 获取当天零点时间,秒级
     *
     * @return
     */
    public static long getTimesmorning() {
        // All fields below the day are cleared, milliseconds included, so the division by 1000 is
        // exact.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    public static long getTimesnight() {
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY 24 relies on the lenient Calendar rolling over, so the result is midnight at
        // the start of tomorrow.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }
    public static long getTimes10() {
        Calendar calendar = Calendar.getInstance();
        // Gives today at 10:00:00.000 local time in seconds, even if that moment has already
        // passed.
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }


    /**
     * 获取系统时间,秒级
     *
     * @return
     */
    public static long getNowTime() {
        return Calendar.getInstance().getTimeInMillis()/1000;
    }


    /**
     * 获取系统时间
     *
     * @return
     */
    public static String getTimes() {
        // getSevendate and getFourteenDateTenHour parse this date-only string back as their
        // starting day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new java.util.Date(System.currentTimeMillis()));
    }

    /**
     * 获取系统时间
     *
     * @return
     */
    public static String getNowTime(String formatType) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatType);
        return simpleDateFormat.format(date);
    }

    /**
     * 时间戳转化为星期
     *
     * @param time 为秒数
     */
    public static String timestampToWeek(String time) {
        // Converts seconds to a date string and parses it back, which puts the calendar on local
        // midnight. For the text "null", timeStampDate returns "", the parse fails, the stack
        // trace is printed and the current day's weekday is returned.
        if (!TextUtils.isEmpty(time)) {
            String date = MyDataFormatUtil.timeStampDate(time, "yyyy-MM-dd");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Weekday labels start with Sunday, and each carries a leading space.
            String[] mWeekDays = {" 星期日", " 星期一", " 星期二", " 星期三", " 星期四", " 星期五", " 星期六"};
            Calendar cal = Calendar.getInstance();
            try {
                cal.setTime(simpleDateFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting 1 gives an index
            // from 0 to 6.
            int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if (w < 0) {
                w = 0;
            }
            return mWeekDays[w];
        }
        return "";
    }

    /**
     * 日期转化为星期
     *
     * @param date 格式为yyyy-MM-dd
     */
    public static String dateToWeek(String date) {
        if (!TextUtils.isEmpty(date)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String[] mWeekDays = {" 星期日", " 星期一", " 星期二", " 星期三", " 星期四", " 星期五", " 星期六"};
            Calendar cal = Calendar.getInstance();
            try {
                // Unlike timestampToWeek, a date that fails to parse returns "" here rather than
                // falling back to today.
                cal.setTime(simpleDateFormat.parse(date));
            } catch (ParseException e) {
                return "";
            }
            int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if (w < 0) {
                w = 0;
            }
            return mWeekDays[w];
        }
        return "";
    }
}
