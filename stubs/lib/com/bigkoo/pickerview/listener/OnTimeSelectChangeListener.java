// Stand-in for Android-PickerView 4.x (not served by Maven Central): only the members that this app calls.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
