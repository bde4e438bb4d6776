// Stand-in for Android-PickerView 4.x (not served by Maven Central): only the members that this app uses.
package com.contrarywind.interfaces;

/** An item of an options picker shows this text (other items show toString()). */
public interface IPickerViewData {
    String getPickerViewText();
}
