/*
 * Parses and formats the app's date strings, most of them in the yyyy年MM月dd日 HH:mm form held by
 * YMDHM, and turns second counts into clock-style durations. The public SimpleDateFormat fields
 * are single shared instances, used by the methods here and open to callers. A parse failure is
 * printed and then becomes null, -1 or the untouched input, depending on the method.
 */
package com.calbevik.shipper.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间转换，判断
 */
public class DateUtils {


    /**
     * One instance serves every user of this field, so any change to its pattern, zone or leniency
     * reaches all of them.
     */
    public static SimpleDateFormat YMDHM = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    public static SimpleDateFormat YMDH = new SimpleDateFormat("yyyy-MM-dd HH时");
    public static SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd");
    public static SimpleDateFormat sdf3 = new SimpleDateFormat("yy-MM-dd");
    public static SimpleDateFormat sdf4 = new SimpleDateFormat("昨天 HH:mm");
    public static SimpleDateFormat sdf5 = new SimpleDateFormat("yyyyMMdd");
    public static SimpleDateFormat sdf6 = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat sdf7 = new SimpleDateFormat("yyyy");
    public static SimpleDateFormat sdf8 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static Date getDate(String timeStr) {
        if (StringUtils.isEmpty(timeStr)) {
            return null;
        }
        Date updateTime = null;
        try {
            updateTime = YMDHM.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updateTime;
    }

    public static String getDateString(String timeStr) {
        if (StringUtils.isEmpty(timeStr)) {
            return null;
        }
        String timeToString = "";
        try {
            Date updateTime = YMDHM.parse(timeStr);
            Date time = new Date();

            long timeTmp = updateTime.getTime();
            long timeNow = time.getTime();

            // These are the elapsed milliseconds from the parsed time to now; a time in the future
            // gives a negative value and so falls into the first branch.
            long timeBetween = timeNow - timeTmp;

            // Under 10 minutes shows 刚刚, then whole minutes, then whole hours; 90 minutes ago
            // gives 1小时前 because the division truncates.
            if (timeBetween < 10 * 60 * 1000) {
                timeToString = "刚刚";
            } else if (timeBetween < 60 * 60 * 1000) {
                int minute = (int) (timeBetween / 1000 / 60);
                timeToString = minute + "分钟前";
            } else if (timeBetween < 24 * 60 * 60 * 1000) {
                int hour = (int) (timeBetween / 1000 / 60 / 60);
                timeToString = hour + "小时前";
            } else {
                // Beyond a day, an update dated yesterday shows as 昨天 HH:mm, one from this year as
                // MM-dd, and older ones as yy-MM-dd.
                String yesterdayString = getSpecifiedDayBefore(time);
                String yesterdayString1 = sdf6.format(updateTime);
                if (yesterdayString.equals(yesterdayString1)) {
                    timeToString = sdf4.format(updateTime);
                } else {
                    String yearUpdateString = sdf7.format(updateTime);
                    String yearCurrentString = sdf7.format(time);
                    if (yearUpdateString.equals(yearCurrentString)) {
                        timeToString = sdf2.format(updateTime);
                    } else {
                        timeToString = sdf3.format(updateTime);
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return timeToString;
    }

    public static String getSpecifiedDayBefore(Date date) {
        Calendar today = Calendar.getInstance();
        today.setTime(date);
        // On the 1st of a month the day becomes 0, which a lenient Calendar rolls back to the last
        // day of the previous month.
        int day = today.get(Calendar.DAY_OF_MONTH) - 1;
        today.set(Calendar.DAY_OF_MONTH, day);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(today.getTime());
    }

    public static String getDateFormat(String format, String calendar) {
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Parsing and formatting with the same pattern returns the text normalised by it; with
        // HH:mm, for example, 9:5 becomes 09:05.
        return sdf.format(sdf.parse(calendar, pos));
    }

    public static String getHHMMSS(long timeSecond) {
        String timeString = "";

        // Hours are not wrapped at 24: 3725 seconds gives 01:02:05, and 90000 seconds gives
        // 25:00:00.
        String hour = String.format("%02d", timeSecond / 3600);
        String min = String.format("%02d", timeSecond % 3600 / 60);
        String second = String.format("%02d", timeSecond % 60);
        String threeSecond = "";
        timeString += hour + ":" + min + ":" + second;
        return timeString + threeSecond;
    }
    public static String getMMSS(long timeSecond) {
        String timeString = "";
        // Minutes are not folded into hours, so 3725 seconds gives 62:05.
        String min = String.format("%02d", timeSecond / 60);
        String second = String.format("%02d", timeSecond % 60);
        timeString += min + ":" + second;
        return timeString;
    }
    public static String getHHMMSSForDay(long timeSecond) {
        // Whole days come out separately and hours wrap at 24: 90061 seconds gives 01天 01:01:01,
        // while anything under 86400 seconds drops the day part.
        String day = String.format("%02d", timeSecond / 60 / 60 / 24);
        String hour = String.format("%02d", timeSecond / 60 / 60 % 24);
        String min = String.format("%02d", timeSecond % 3600 / 60);
        String second = String.format("%02d", timeSecond % 60);
        StringBuilder timeString = new StringBuilder();
        // The %02d day string is never empty, so this check only decides whether the day part
        // appears; at zero or below, it is left out.
        if (StringUtils.isNotEmpty(day)) {
            if (Double.parseDouble(day) <= 0) {
                timeString.append(hour + ":" + min + ":" + second);
            } else {
                timeString.append(day + "天 " + hour + ":" + min + ":" + second);
            }
        }
        return timeString.toString();
    }


    /**
     * 时间点转
     *
     * @param timeStr
     * @return
     */
    public static long toLong(String timeStr) {
//        yyyy-MM-dd HH时
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH时");
        Date updateTime = null;
        try {
            updateTime = sdf.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // -1 marks a string that did not match yyyy-MM-dd HH时.
        if (updateTime == null) {
            return -1;
        } else {
            return updateTime.getTime();
        }
    }

    /**
     * Works like toLong(String) but with a pattern chosen by the caller; -1 again signals a parse
     * failure.
     */
    public static long toLong(String timeStr, SimpleDateFormat sdf) {
        Date updateTime = null;
        try {
            updateTime = sdf.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (updateTime == null) {
            return -1;
        } else {
            return updateTime.getTime();
        }
    }

    public static long toLongMin(String timeStr) {
        Date updateTime = null;
        try {
            updateTime = YMDHM.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (updateTime == null) {
            return -1;
        } else {
            return updateTime.getTime();
        }
    }


    /**
     * Converts the YMDHM form to yyyy-MM-dd HH时, dropping the minutes. Empty input fails to parse
     * and comes back as an empty string, and other unparseable text is returned unchanged.
     */
    public static String textToLine(String timeStr) {
        if (StringUtils.isEmpty(timeStr)) {
            timeStr = "";
        }
        try {
            Date t = YMDHM.parse(timeStr);
            timeStr = YMDH.format(t);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static String yearMonthDay(String timeStr) {
        if (StringUtils.isEmpty(timeStr)) {
            timeStr = "";
        }
        try {
            Date t = YMDHM.parse(timeStr);
            timeStr = sdf6.format(t);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }
    /**
     * Has the same shape as yearMonthDay, but reads the yyyy-MM-dd HH:mm:ss form of sdf8.
     */
    public static String yearMonthDayFromSS(String timeStr) {
        if (StringUtils.isEmpty(timeStr)) {
            timeStr = "";
        }
        try {
            Date t = sdf8.parse(timeStr);
            timeStr = sdf6.format(t);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }
    /**
     * The parameter shadows the sdf5 field, so the caller's pattern is used; a formatting failure
     * yields an empty string.
     */
    public static String longToString(long time, SimpleDateFormat sdf5) {
        Date date = new Date(time);
        try {
            return sdf5.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
