/*
 * Helpers for EditText. They read the trimmed text, turn an IME search action or an Enter key into
 * a goSearch callback, and forward every text change as a trimmed string. An empty or blank change
 * is passed on as null rather than as "".
 */
package com.calbevik.hfdlib.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.calbevik.hfdlib.M;

public class EditUtils {
    /**
     * 提取editText内容
     */
    public static String getEditTextString(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static void setEditKeySearchListener(final EditText editText, EditKeySearchListener l) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            //可根据实际需求定
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // An Enter press sends both a DOWN and an UP event; acting only on UP, or on a
                // null event from an IME action, makes goSearch run once per press.
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {//起作用的event
                    l.goSearch(getEditTextString(editText));//执行某些操作
                    M.hideSoftKeyboard(editText);
                }
                // Returns true for both events of the press, so the editor does not also handle
                // Enter itself.
                return true;
            }
            return false;
        });

    }

    public interface EditKeySearchListener {
        void goSearch(String data);
    }

    public interface onChangeListener {
        /**
         * 输入框内容变化后的留存值
         *
         * @param editText 输入框
         * @param s        trim 后的内容, 为空时为 null
         */
        void onTextChange(View editText, String s);
    }


    public static void addTextChangedListener(final EditText edit, onChangeListener listener) {
        edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit; for example, "  ab " is reported as "ab", and "   " is
                // reported as null.
                String trim = s.toString().trim();
                if (trim.isEmpty()) {
                    listener.onTextChange(edit, null);
                } else {
                    listener.onTextChange(edit, trim);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Gives the same result as getEditTextString.
     */
    public static String getEditText(EditText et) {
        return et.getText().toString().trim();
    }
}
