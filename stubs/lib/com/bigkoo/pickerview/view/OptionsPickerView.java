// Stand-in for Android-PickerView 4.x (not served by Maven Central): only the members that this app calls.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/** One to three linked wheels: the second lists options2.get(option1), the third options3.get(option1).get(option2). */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private final int[] selected = new int[3];

    public OptionsPickerView(PickerOptions options) {
        super(options, "optionspicker");
        selected[0] = options.option1;
        selected[1] = options.option2;
        selected[2] = options.option3;
        for (int i = 0; i < 3; i++) {
            final int column = i;
            wheels[i] = newWheel(options.cyclics[i]);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(column, newVal));
            wheels[i].setVisibility(LinearLayout.GONE);
            wheelContainer.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        options2 = options2Items;
        options3 = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1) {
        selected[0] = option1;
        if (options1 != null) {
            refresh();
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The view argument is always null in this stub, while the library passes the view
            // that was clicked to confirm.
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], null);
        }
    }

    private void onWheelChanged(int column, int value) {
        selected[column] = value;
        for (int i = column + 1; i < 3; i++) {
            if (mPickerOptions.isRestoreItem) {
                selected[i] = 0;
            }
        }
        refresh();
    }

    /** the items of a column for the current selection above it; null when the column is not used */
    private List<T> column(int column) {
        if (column == 0) {
            return options1;
        }
        if (column == 1) {
            return options2 == null ? null : at(options2, selected[0]);
        }
        List<List<T>> level = options3 == null ? null : at(options3, selected[0]);
        return level == null ? null : at(level, selected[1]);
    }

    private static <E> E at(List<E> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void refresh() {
        for (int i = 0; i < 3; i++) {
            List<T> items = column(i);
            boolean used = i == 0 || (i == 1 ? options2 != null : options3 != null);
            NumberPicker wheel = wheels[i];
            wheel.setVisibility(used ? LinearLayout.VISIBLE : LinearLayout.GONE);
            int size = items == null ? 0 : items.size();
            selected[i] = Math.max(0, Math.min(selected[i], size - 1));
            String[] shown = new String[Math.max(size, 1)];
            shown[0] = "";
            for (int k = 0; k < size; k++) {
                T item = items.get(k);
                shown[k] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            boolean wrap = mPickerOptions.cyclics[i];
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(shown.length - 1);
            wheel.setDisplayedValues(shown);
            wheel.setValue(selected[i]);
            wheel.setWrapSelectorWheel(wrap);
        }
    }
}
