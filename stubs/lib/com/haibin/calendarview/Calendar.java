// Stand-in for CalendarView (com.haibin, not served by Maven Central): only the members that this app calls.
package com.haibin.calendarview;

/** A day of the calendar; month is 1-12. */
public class Calendar {

    private final int year;
    private final int month;
    private final int day;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** yyyyMMdd, for ordering */
    int key() {
        return year * 10000 + month * 100 + day;
    }
}
