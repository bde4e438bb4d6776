// Stand-in for Android-PickerView 4.x (not served by Maven Central): only the members that this app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * The picker sheet: the app's layout (setLayoutRes, handed to its CustomListener) or a top bar
 * with cancel / title / confirm, over a dimmed background, added to the activity's content view
 * by show() and removed by dismiss(). Its wheels are NumberPicker columns put into the layout's
 * LinearLayout named by wheelContainerName() (or below the layout when it has none).
 */
public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    private final FrameLayout rootView;
    protected final LinearLayout wheelContainer;

    BasePickerView(PickerOptions options, String wheelContainerName) {
        mPickerOptions = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        sheet.setClickable(true);
        View content = null;
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(options.layoutRes, sheet, false);
            sheet.addView(content);
        } else {
            sheet.addView(topBar(context));
        }
        int id = context.getResources().getIdentifier(wheelContainerName, "id", context.getPackageName());
        View found = content == null || id == 0 ? null : content.findViewById(id);
        if (found instanceof LinearLayout) {
            wheelContainer = (LinearLayout) found;
        } else {
            wheelContainer = new LinearLayout(context);
            sheet.addView(wheelContainer);
        }
        wheelContainer.setOrientation(LinearLayout.HORIZONTAL);
        wheelContainer.setGravity(Gravity.CENTER);
        // With isDialog the sheet is only centred over the activity's content in this stub, while
        // the library shows the picker in a separate dialog window.
        rootView.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, options.isDialog ? Gravity.CENTER : Gravity.BOTTOM));
        if (content != null && options.customListener != null) {
            options.customListener.customLayout(content);
        }
    }

    private View topBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, mPickerOptions.textContentCancel, mPickerOptions.textColorCancel, mPickerOptions.textSizeSubmitCancel);
        TextView title = barText(context, mPickerOptions.textContentTitle, mPickerOptions.textColorTitle, mPickerOptions.textSizeTitle);
        TextView submit = barText(context, mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm, mPickerOptions.textSizeSubmitCancel);
        title.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        return bar;
    }

    private static TextView barText(Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    /** A wheel column in the picker's text size and colour. */
    NumberPicker newWheel(boolean cyclic) {
        NumberPicker wheel = new NumberPicker(mPickerOptions.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(cyclic);
        styleWheel(wheel, mPickerOptions.textSizeContent, mPickerOptions.textColorCenter);
        return wheel;
    }

    static void styleWheel(NumberPicker wheel, int textSizeSp, int color) {
        // Below API 29 the size and colour are not applied at all, so wheels keep the platform
        // NumberPicker look, unlike the library, whose own wheel view takes them on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    wheel.getResources().getDisplayMetrics()));
            wheel.setTextColor(color);
        }
    }

    /** Hands the chosen value to the builder's listener. */
    public abstract void returnData();

    public void show() {
        Activity activity = findActivity(mPickerOptions.context);
        if (rootView.getParent() != null || activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup container = activity.findViewById(android.R.id.content);
        container.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
