/*
 * Adds nothing to the library IndexBar and only forwards the two-argument constructor, so the bar
 * can be declared in layouts.
 */
package com.calbevik.shipper.views;

import android.content.Context;
import android.util.AttributeSet;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

/**
 * 收款人列表右侧的字母索引条
 */
public class MsIndexBar extends IndexBar {

    public MsIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
