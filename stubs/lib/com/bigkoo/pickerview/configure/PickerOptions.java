// Stand-in for Android-PickerView 4.x (not served by Maven Central): only the members that this app calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** What the builders collect and the picker views read. */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;

    // time picker: shown columns year, month, day, hour, minute, second
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public boolean cyclic;
    public String[] labels;
    public boolean isCenterLabel = true;

    // options picker
    public boolean[] cyclics = {false, false, false};
    public int option1;
    public int option2;
    public int option3;
    public boolean isRestoreItem;

    // both
    public boolean cancelable = true;
    public boolean isDialog;
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textSizeTitle = 18;
    public int textSizeSubmitCancel = 17;
    public int textColorTitle = 0xFF000000;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
