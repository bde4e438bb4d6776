// Stand-in for Android-PickerView 4.x (not served by Maven Central): only the members that this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final PickerOptions options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    /** The layout must hold a LinearLayout with id "optionspicker"; the wheel columns go into it. */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        options.textSizeContent = textSizeContent;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        options.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        options.option1 = option1;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        options.option1 = option1;
        options.option2 = option2;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String textContentTitle) {
        options.textContentTitle = textContentTitle;
        return this;
    }

    /** The wheel columns here draw their own divider. */
    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        // The color argument is dropped in this stub, while the library applies it to the divider
        // lines of its wheels.
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String textContentConfirm) {
        options.textContentConfirm = textContentConfirm;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String textContentCancel) {
        options.textContentCancel = textContentCancel;
        return this;
    }

    public OptionsPickerBuilder setSubCalSize(int textSizeSubmitCancel) {
        options.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int textSizeTitle) {
        options.textSizeTitle = textSizeTitle;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int textColorTitle) {
        options.textColorTitle = textColorTitle;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int textColorConfirm) {
        options.textColorConfirm = textColorConfirm;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int textColorCancel) {
        options.textColorCancel = textColorCancel;
        return this;
    }

    /** The app gives the options no labels, so there is none to centre. */
    public OptionsPickerBuilder isCenterLabel(boolean isCenterLabel) {
        // The flag is dropped in this stub, while the library keeps it and uses it for where the
        // option labels are drawn.
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        options.cyclics = new boolean[]{cyclic1, cyclic2, cyclic3};
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    /** true: a change of an upper column puts the lower columns back on their first item. */
    public OptionsPickerBuilder isRestoreItem(boolean isRestoreItem) {
        options.isRestoreItem = isRestoreItem;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
