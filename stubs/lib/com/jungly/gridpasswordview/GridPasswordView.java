// Stand-in for GridPasswordView (com.jungly, not served by Maven Central): only the members that this app calls.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six cells over one EditText: each typed character shows as a dot in its cell; every change
 * reaches onTextChanged, the sixth character also onInputFinish.
 */
public class GridPasswordView extends FrameLayout {

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    /**
     * Fixed at six, and the constructor reads no XML attributes, while the library takes the
     * length and other settings from its attributes.
     */
    private static final int LENGTH = 6;

    private final EditText input;
    private final TextView[] cells = new TextView[LENGTH];
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setCursorVisible(false);
        input.setTextColor(Color.TRANSPARENT);
        input.setBackground(null);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout grid = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            cells[i] = new TextView(context);
            cells[i].setGravity(Gravity.CENTER);
            cells[i].setTextColor(Color.BLACK);
            grid.addView(cells[i], new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        grid.setOnClickListener(v -> {
            input.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String psw = s.toString();
                for (int i = 0; i < LENGTH; i++) {
                    cells[i].setText(i < psw.length() ? "●" : "");
                }
                if (listener != null) {
                    listener.onTextChanged(psw);
                    if (psw.length() == LENGTH) {
                        listener.onInputFinish(psw);
                    }
                }
            }
        });
    }

    public void setPasswordType(PasswordType passwordType) {
        // Only NUMBER exists in this stub's enum, so no other password type can be set, unlike the
        // library.
        if (passwordType == PasswordType.NUMBER) {
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }
}
