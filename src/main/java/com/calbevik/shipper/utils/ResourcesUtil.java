/*
 * Reads app resources through MyApplicationLike's context, so callers need no Context of their
 * own.
 */
package com.calbevik.shipper.utils;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.calbevik.shipper.application.MyApplicationLike;

public class ResourcesUtil {

    public static String getString(int id) {
        // Any failure, such as an unknown id, returns "" instead of throwing.
        try {
            return MyApplicationLike.getContext().getResources().getString(id);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getString(int id, Object... args) {
        try {
            // Placeholders that don't match args also end in the catch and return "".
            return String.format(MyApplicationLike.getContext().getResources().getString(id), args);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor( MyApplicationLike.getContext(), id);

    }
    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(MyApplicationLike.getContext(),resId);
    }

    public static Drawable getCompoundDrawable(int resId) {
        Drawable drawable=getDrawable(resId);
        // Sets bounds to the minimum size, since setCompoundDrawables draws a drawable at its
        // bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }


}
