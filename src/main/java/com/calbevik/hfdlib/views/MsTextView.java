/*
 * Text view that draws its text with fake bold by default. The two constructors that take an
 * AttributeSet read the Ms_style attribute, while the Context-only constructor leaves the paint
 * unchanged.
 */
package com.calbevik.hfdlib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calbevik.hfdlib.R;

/**
 * 功能:常加粗的字体
 */
public class MsTextView extends AppCompatTextView {


    public MsTextView(Context context) {
        super(context);
    }

    public MsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.MsTextView);
        TextPaint tp = getPaint();
        // A missing Ms_style falls back to true, so any XML use without the attribute is drawn
        // bold.
        tp.setFakeBoldText(t.getBoolean(R.styleable.MsTextView_Ms_style, true));
    }
}
