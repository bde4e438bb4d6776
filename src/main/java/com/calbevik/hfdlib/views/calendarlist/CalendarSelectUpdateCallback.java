/*
 * Declares two callbacks, updateMultView and refreshLocate with an int diff.
 */
package com.calbevik.hfdlib.views.calendarlist;

public interface CalendarSelectUpdateCallback {
    void updateMultView();

    void refreshLocate(int diff);
}
