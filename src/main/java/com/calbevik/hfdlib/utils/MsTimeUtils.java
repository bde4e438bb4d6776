/*
 * Converts between time strings, Date values and epoch milliseconds using a caller-supplied
 * pattern and Locale.CHINA. A new SimpleDateFormat is built on every call. strToDate is the one
 * parsing path, and its null for empty or unparseable input becomes 0 in compareTime and
 * dateToLongTime.
 */
package com.calbevik.hfdlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 按给定格式在时间字符串、Date 与毫秒时间戳之间转换
 */
public class MsTimeUtils {

    /**
     * end 与 start 相差的小时数（end 早于 start 为负）；任一无法解析时为 0
     */
    public static double compareTime(String end, String start, String format) {
        Date endDate = strToDate(end, format);
        Date startDate = strToDate(start, format);
        if (endDate == null || startDate == null) {
            return 0;
        }
        // The difference in milliseconds is divided by 3,600,000; for example, 10:30 minus 08:00
        // is 9,000,000 ms, which gives 2.5 hours.
        return (endDate.getTime() - startDate.getTime()) / (1000d * 60 * 60);
    }

    /**
     * 时间字符串转毫秒时间戳，无法解析时为 0
     */
    public static long dateToLongTime(String time, String format) {
        Date date = strToDate(time, format);
        return date == null ? 0 : date.getTime();
    }

    public static String getDateToString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * 时间字符串转 Date，为空或无法解析时返回 null
     */
    public static Date strToDate(String time, String format) {
        // Empty input returns null without trying to parse, so it is treated the same as a bad
        // format.
        if (time == null || time.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String timeStampToDate(long timeStamp, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(timeStamp));
    }
}
