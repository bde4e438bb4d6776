/*
 * Subclasses the library SuspensionDecoration without changes and passes the context and the list
 * of grouped items straight to the parent constructor.
 */
package com.calbevik.shipper.views;

import android.content.Context;

import com.mcxtzhang.indexlib.suspension.ISuspensionInterface;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.List;

/**
 * 收款人列表的字母分组悬停标题
 */
public class MsSuspensionDecoration extends SuspensionDecoration {

    public MsSuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        super(context, datas);
    }
}
