/*
 * Builds a horizontal bar in code. On the left is a wrap-content horizontal RecyclerView fed by
 * the adapter the caller sets, and on the right a borderless single-line EditText that takes the
 * remaining width. Every text change and the keyboard's search action go to one optional listener.
 * The callbacks read that field at the moment they fire, so the listener can be set or replaced at
 * any time.
 */
package com.calbevik.shipper.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.shipper.R;

/**
 * 搜索条：左侧横向列表（如已选头像），右侧输入框；输入变化回调 onQueryTextChange，软键盘搜索回调 onQueryTextSubmit
 */
public class SearchView extends LinearLayout {

    private final RecyclerView recyclerView;
    private final EditText editText;
    /**
     * Stays null until setOnQueryTextListener is called. Both callbacks check for null, so text
     * typed before a listener is set is not reported.
     */
    private OnQueryTextListener onQueryTextListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addView(recyclerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setBackground(null);
        editText.setSingleLine(true);
        editText.setHint("搜索");
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setTextColor(ContextCompat.getColor(context, R.color.C_333333));
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.C_CCCCCC));
        // Makes the keyboard offer a search action, which the editor action listener below
        // matches.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A width of 0 with weight 1 gives the input field all the space the list leaves over.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onQueryTextListener != null) {
                    // Fires on every change, including setText calls, and passes the full current
                    // text rather than only the changed span.
                    onQueryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Handles only the search action. For other actions, or when no listener is set,
            // returning false leaves the editor's default handling in place. The listener's own
            // return value tells the editor whether the action was consumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && onQueryTextListener != null) {
                return onQueryTextListener.onQueryTextSubmit(editText.getText().toString());
            }
            return false;
        });
    }

    /**
     * Takes a raw Adapter, so any item type can be shown in the left-hand list.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setOnQueryTextListener(OnQueryTextListener onQueryTextListener) {
        this.onQueryTextListener = onQueryTextListener;
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
