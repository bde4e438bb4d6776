// Stand-in for XPopup (not served by Maven Central): only the members that this app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** XPopup.Builder.asBottomList: a title and one row per item at the bottom; a tap selects. */
class BottomListPopupView extends BasePopupView {

    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
        setBackgroundColor(0x66000000);
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        list.setClickable(true);
        if (title != null) {
            list.addView(row(title, Color.GRAY));
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = row(data[i], Color.BLACK);
            item.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                // Dismisses after every tap, while the library's list popup does so only when its
                // auto-dismiss option is on.
                dismiss();
            });
            list.addView(item);
        }
        addView(list, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView row(CharSequence text, int color) {
        TextView view = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }
}
