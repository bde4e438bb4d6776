/*
 * Builds a pull-to-refresh header entirely in code, as a horizontal row with a spinner and the
 * fixed text "正在刷新...". All sizes are given in dp and turned into pixels with the screen density.
 * The light flag only picks the text colour.
 */
package com.calbevik.hfdlib.views;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.calbevik.hfdlib.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * 下拉刷新头：转圈加“正在刷新...”。light 为 true 时文字为白色，用于主题色背景
 */
public class MsSmartHeader extends LinearLayout implements RefreshHeader {

    public MsSmartHeader(Context context, boolean light) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Sizes are multiplied by density to turn dp into pixels; for example, 12 dp at density
        // 2.0 gives 24 px of top and bottom padding.
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        setPadding(0, pad, 0, pad);

        int size = (int) (18 * density);
        // The spinner is forced into an 18 dp square instead of its default size.
        addView(new ProgressBar(context), new LayoutParams(size, size));

        TextView text = new TextView(context);
        text.setText("正在刷新...");
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setTextColor(light ? Color.WHITE : ContextCompat.getColor(context, R.color.C_888888));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // An 8 dp left margin keeps the text apart from the spinner.
        lp.leftMargin = (int) (8 * density);
        addView(text, lp);
    }

    @NonNull
    @Override
    public View getView() {
        // The header is its own view, so the refresh layout adds this LinearLayout directly.
        return this;
    }
}
