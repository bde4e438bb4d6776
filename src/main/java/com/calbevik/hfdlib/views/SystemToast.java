/*
 * Builds styled toasts from one of two inflated layouts and lets callers adjust them through
 * chained setters before showing. makeText cancels any toast still held, creates a new Toast,
 * inflates the universal or emphasize layout, puts the text into that layout's text view and
 * returns a wrapper. The Toast and its text view live in static fields, so every wrapper acts on
 * whatever the latest makeText call built. Call makeText first, then any setters, then show or one
 * of the status shows.
 */
package com.calbevik.hfdlib.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.calbevik.hfdlib.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;

public class SystemToast {
    private static final String TAG = "SystemToast";

    private final Context mContext;
    /**
     * Shared by all instances, replaced on each makeText call and cancelled before it is replaced.
     */
    private static Toast mToast;
    private static View viewToast;
    private static TextView tvToast;

    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;
    public static final int UNIVERSAL = 0;
    public static final int EMPHASIZE = 1;//强调方式

    /**
     * Limits duration arguments to the two constants at compile time; makeText passes the value
     * straight to Toast.makeText, whose short and long constants are also 0 and 1.
     */
    @IntDef({LENGTH_SHORT,LENGTH_LONG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Duration {
    }

    @IntDef({UNIVERSAL,EMPHASIZE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    private static int lastType;
    private final int mType;

    /**
     * Private, so instances come only from makeText; by then makeText has already stored this same
     * toast in the static field.
     */
    private SystemToast(Context context, Toast toast, int type) {
        mContext = context;
        mToast = toast;
        mType = type;
    }

    public static SystemToast makeText(Context context, String text, @Duration int duration) {
        return makeText(context, text, duration, UNIVERSAL);
    }

    /**
     * Any type other than EMPHASIZE falls back to the universal layout.
     */
    public static SystemToast makeText(Context context, String text, @Duration int duration, @Type int type) {
        int layoutId = R.layout.toast_universal;//默认规范样式
        if (type == EMPHASIZE) {//强调方式
            layoutId = R.layout.toast_emphasize;
        }
        // Cancelling the held toast hides one still showing or waiting, so the new toast replaces
        // it instead of following it.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(context, text, duration);
        // Inflated without a parent, so the root layout parameters in the XML are not applied.
        viewToast = LayoutInflater.from(context).inflate(layoutId, null);
        tvToast = viewToast.findViewById(R.id.text);
        // Only emphasize toasts are centered; universal ones keep the platform's default position.
        if (type ==  EMPHASIZE) {
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }
        tvToast.setText(text);
        // The custom view replaces the default one, which is why both setText overloads write to
        // tvToast rather than calling Toast.setText.
        mToast.setView(viewToast);
        lastType = type;
        return new SystemToast(context, mToast, type);
    }

    private static void setContext(@NonNull View view, @NonNull Context context) {
        try {
            Field field = View.class.getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(view, context);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public SystemToast setDuration(@Duration int duration) {
        mToast.setDuration(duration);
        return this;
    }

    /**
     * The layout must contain a view with id icon; the drawable is set as that view's background
     * and the view is made visible.
     */
    public SystemToast setIcon(@DrawableRes int icon) {
        ImageView iv_toast_icon = mToast.getView().findViewById(R.id.icon);
        iv_toast_icon.setBackgroundResource(icon);
        iv_toast_icon.setVisibility(View.VISIBLE);
        return this;
    }

    @Deprecated
    public SystemToast setAnimations(@StyleRes int animation) {
        try {
            Field field = mToast.getClass().getDeclaredField("mTN");
            field.setAccessible(true);
            Object mTN = field.get(mToast);
            field = mTN.getClass().getDeclaredField("mParams");
            field.setAccessible(true);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) field.get(mTN);
            params.windowAnimations = animation;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return this;
    }

    public SystemToast setColor(@ColorRes int color) {
        // Recolors the existing background in place, so the layout's root background must be a
        // GradientDrawable or the cast throws ClassCastException.
        View view = mToast.getView();
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        drawable.setColor(mContext.getResources().getColor(color));
        return this;
    }

    public SystemToast setBackground(Drawable drawable) {
        mToast.getView().setBackground(drawable);
        return this;
    }

    public SystemToast setGravity(int gravity, int xOffset, int yOffset) {
        mToast.setGravity(gravity, xOffset, yOffset);
        return this;
    }

    public SystemToast setMargin(float horizontalMargin, float verticalMargin) {
        mToast.setMargin(horizontalMargin, verticalMargin);
        return this;
    }

    /**
     * Goes through tvToast, not Toast.setText, because the toast uses a custom view.
     */
    public SystemToast setText(@StringRes int text) {
        tvToast.setText(text);
        return this;
    }

    public SystemToast setText(CharSequence text) {
        tvToast.setText(text);
        return this;
    }

    public void show() {
        mToast.show();
    }

    /**
     * 显示更多状态种类如下接口
     */
    public void showSuccess() {
        // Emphasize toasts get the circled icon, universal ones the white icon.
        int res = R.drawable.ic_toast_success_circle;
        if (mType == UNIVERSAL) res = R.drawable.ic_toast_success_white;
        setIcon(res);
        show();
    }

    public void showError() {
        int res = R.drawable.ic_toast_error_circle;
        if (mType == UNIVERSAL) res = R.drawable.ic_toast_error_white;
        setIcon(res);
        show();
    }

    public void showWarning() {
        // The circled warning icon is used for both types.
        setIcon(R.drawable.ic_toast_warning_circle);
        show();
    }
}
