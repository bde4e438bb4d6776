// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib, not served by Maven Central): only the members that this app uses.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The letter column beside a list: setmSourceDatas gives each item its pinyin and index tag
 * (sorting them unless told they are sorted); touching a letter shows it in the pressed text view
 * and scrolls the layout manager to the first item with that tag.
 */
public class IndexBar extends View {

    private static final List<String> ALL_INDEX = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    private static Transliterator toPinyin;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexes = ALL_INDEX;
    private boolean needRealIndex;
    private boolean sourceDatasAlreadySorted;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private List<? extends BaseIndexPinyinBean> mSourceDatas = Collections.emptyList();

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // Gray 12sp text is fixed here, and attrs go only to View. The library's IndexBar reads
        // its text size and pressed background from XML attributes, and it shows that background
        // while touched. This stub has neither.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    /** true: only the tags that the data has; false: A-Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    public IndexBar setSourceDatasAlreadySorted(boolean sourceDatasAlreadySorted) {
        this.sourceDatasAlreadySorted = sourceDatasAlreadySorted;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> mSourceDatas) {
        this.mSourceDatas = mSourceDatas;
        for (BaseIndexPinyinBean bean : mSourceDatas) {
            if (bean.isNeedToPinyin()) {
                String pinyin = pinyin(bean.getTarget());
                char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
                bean.setBaseIndexPinyin(pinyin);
                bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
            }
        }
        if (!sourceDatasAlreadySorted) {
            Collections.sort(mSourceDatas, (a, b) -> order(a).compareTo(order(b)));
        }
        if (needRealIndex) {
            List<String> real = new ArrayList<>();
            for (BaseIndexPinyinBean bean : mSourceDatas) {
                if (bean.getBaseIndexTag() != null && !real.contains(bean.getBaseIndexTag())) {
                    real.add(bean.getBaseIndexTag());
                }
            }
            indexes = real;
        } else {
            indexes = ALL_INDEX;
        }
        return this;
    }

    /** "#" items after the letters, then by pinyin */
    private static String order(BaseIndexPinyinBean bean) {
        String tag = bean.getBaseIndexTag() == null ? "#" : bean.getBaseIndexTag();
        return ("#".equals(tag) ? "\uffff" : tag) + (bean.getBaseIndexPinyin() == null ? "" : bean.getBaseIndexPinyin());
    }

    private static synchronized String pinyin(String text) {
        if (text == null) {
            return "";
        }
        if (toPinyin == null) {
            toPinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return toPinyin.transliterate(text).replace(" ", "").toUpperCase(Locale.ROOT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexes.isEmpty()) {
            return;
        }
        float gap = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
        for (int i = 0; i < indexes.size(); i++) {
            float baseline = getPaddingTop() + gap * i + gap / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(indexes.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (indexes.isEmpty()) {
                    return true;
                }
                float gap = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
                int index = (int) ((event.getY() - getPaddingTop()) / gap);
                String tag = indexes.get(Math.max(0, Math.min(indexes.size() - 1, index)));
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(VISIBLE);
                    mPressedShowTextView.setText(tag);
                }
                for (int i = 0; i < mSourceDatas.size(); i++) {
                    if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                        if (mLayoutManager != null) {
                            mLayoutManager.scrollToPositionWithOffset(i, 0);
                        }
                        break;
                    }
                }
                return true;
            default:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
                return true;
        }
    }
}
