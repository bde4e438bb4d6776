// Stand-in for Android-PickerView 4.x (not served by Maven Central): only the members that this app calls.
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
