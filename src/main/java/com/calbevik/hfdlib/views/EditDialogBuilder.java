/*
 * Collects text, callbacks and flags through chained setters, then build() turns the single layout
 * view inflated in the constructor into a Dialog. Setters only store fields and nothing reaches
 * the views until build(), so they must be called before it. build() fills the input, title,
 * message and button texts, hides the dividers and buttons that have no non-blank text, and swaps
 * background drawables to match. The confirm button hands the input's text to OnSureClickListener
 * and cancels the dialog, the cancel button calls its listener and cancels, and the close icon
 * only dismisses.
 */
package com.calbevik.hfdlib.views;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.R;
import com.calbevik.hfdlib.utils.EditUtils;

public class EditDialogBuilder {

    private Context context;
    /**
     * Inflated once with no parent; every build() reuses this same view instead of inflating
     * again.
     */
    private View layout_2;
    private CharSequence title;
    private CharSequence message;
    private CharSequence defaultValue;
    private CharSequence cancelText;
    private CharSequence sureText;
    private OnSureClickListener sureClickListener;
    private View.OnClickListener cancelClickListener;
    private View.OnClickListener messageClickListener;
    private int themeResId = R.style.BaseDialog;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private boolean titleIsClickable = false;
    private boolean isShowMenuClose = false;
    /**
     * -1 means keep the layout's own confirm text color; any other value is applied to tv_yes in
     * setText().
     */
    private int sureColor = -1;
    /**
     * Starting gravity of the message; build() still replaces it with CENTER once the message lays
     * out on a single line.
     */
    private int MessageGravity = Gravity.CENTER;

    public interface OnSureClickListener {
        /**
         * Receives the input's text when the confirm button is tapped, right before the dialog is
         * cancelled.
         */
        void onSureBack(String value);
    }

    public EditDialogBuilder(Context context, int layout) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the layout's root params are not applied here; build() supplies
        // MATCH_PARENT width and WRAP_CONTENT height through setContentView.
        layout_2 = inflater.inflate(layout, null);
    }

    public EditDialogBuilder(Context context) {
        this(context, R.layout.dialog_edit);
    }

    /**
     * Uses the base layout instead of the edit layout; build() still looks up et_input, tv_message
     * and iv_close in it without null checks, so that layout must contain them.
     */
    public EditDialogBuilder(Context context, boolean isShowTitle) {
        this(context, R.layout.dialog_base);
        this.titleIsClickable = isShowTitle;
    }

    public EditDialogBuilder setCancelable(Boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public EditDialogBuilder setCanceledOnTouchOutside(Boolean can) {
        this.canceledOnTouchOutside = can;
        return this;
    }

    public EditDialogBuilder title(CharSequence value) {
        // Any CharSequence is accepted, including a Spanned. An empty value falls back to the
        // default title text.
        title = M.isEmpty(value == null ? null : value.toString()) ? "提示" : value;
        return this;
    }

    public EditDialogBuilder message(CharSequence value) {
        this.message = value;
        return this;
    }

    public EditDialogBuilder defaultValue(CharSequence value) {
        this.defaultValue = value;
        return this;
    }

    public EditDialogBuilder cancelText(CharSequence value) {
        this.cancelText = value;
        return this;
    }

    public EditDialogBuilder setMessageGravity(int messageGravity) {
        this.MessageGravity = messageGravity;
        return this;
    }


    public EditDialogBuilder sureText(CharSequence value) {
        this.sureText = value;
        return this;
    }

    public EditDialogBuilder sureTextColor(int color) {
        this.sureColor = color;
        return this;
    }

    public EditDialogBuilder setMenuCloseShow() {
        this.isShowMenuClose = true;
        return this;
    }

    public EditDialogBuilder setSureOnClickListener(final OnSureClickListener listener) {
        this.sureClickListener = listener;
        return this;
    }

    public EditDialogBuilder setCancelOnClickListener(final View.OnClickListener listener) {
        this.cancelClickListener = listener;
        return this;
    }

    public EditDialogBuilder setMessageClickListener(View.OnClickListener listener) {
        this.messageClickListener = listener;
        return this;
    }

    public Dialog build() {
        // Each call makes a new Dialog around the same view and reads the flags at this moment, so
        // setter calls made later affect only later builds.
        Dialog dialog = new Dialog(context, themeResId);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // A second build() takes the one view over from the dialog built before
        if (layout_2.getParent() != null) {
            ((ViewGroup) layout_2.getParent()).removeView(layout_2);
        }
        dialog.setContentView(layout_2, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
        // et_input, tv_message and iv_close are used without null checks and must exist in the
        // layout; the other views are optional and are guarded below.
        EditText et_input = (EditText) layout_2.findViewById(R.id.et_input);
        TextView tv_message = (TextView) layout_2.findViewById(R.id.tv_message);
        View lineH = layout_2.findViewById(R.id.lineH);
        View lineV = layout_2.findViewById(R.id.lineV);
        View tv_yes = layout_2.findViewById(R.id.tv_yes);
        View ll_bottom = layout_2.findViewById(R.id.ll_bottom);
        View iv_close = layout_2.findViewById(R.id.iv_close);
        TextView tv_cancel = (TextView) layout_2.findViewById(R.id.tv_cancel);
        LinearLayout ll_top = (LinearLayout) layout_2.findViewById(R.id.ll_top);
        et_input.setText(defaultValue);
        setText(title, R.id.tv_title);
        tv_message.setText(message);
        tv_message.setGravity(MessageGravity);
        setText(cancelText, R.id.tv_cancel);
        setText(sureText, R.id.tv_yes);
        // The close icon dismisses rather than cancels, so neither cancelClickListener nor any
        // cancel listener on the Dialog runs.
        iv_close.setVisibility(isShowMenuClose ? View.VISIBLE : View.GONE);
        iv_close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Which texts are non-blank decides the bottom bar: both give both buttons and both
        // dividers; one alone hides the other button and the vertical divider and gives the
        // remaining button the full-width bottom background; neither hides the whole bottom bar
        // and gives the top block the rounded background instead.
        if (isValid(cancelText) || isValid(sureText)) {
            if (lineH != null) {
                lineH.setVisibility(View.VISIBLE);
            }
        }
        if (isValid(cancelText) && isValid(sureText)) {
            if (lineV != null) {
                lineV.setVisibility(View.VISIBLE);
            }
        }
        if (!(isValid(cancelText) && isValid(sureText))) {
            if (lineV != null) {
                lineV.setVisibility(View.GONE);
            }
            if (isValid(cancelText)) {
                if (tv_yes != null) tv_yes.setVisibility(View.GONE);
                if (tv_cancel != null)
                    tv_cancel.setBackground(context.getResources().getDrawable(R.drawable.bg_bottom_other_theme));
            } else if (isValid(sureText)) {
                if (tv_cancel != null) tv_cancel.setVisibility(View.GONE);
                if (tv_yes != null)
                    tv_yes.setBackground(context.getResources().getDrawable(R.drawable.bg_bottom_other_theme));
            }
        }
        if (!isValid(cancelText) && !isValid(sureText)) {
            if (lineH != null) {
                lineH.setVisibility(View.GONE);
            }
            if (ll_bottom != null) ll_bottom.setVisibility(View.GONE);
            if (ll_top != null)
                ll_top.setBackground(context.getResources().getDrawable(R.drawable.layout_license_corner));
        }
        if (tv_message != null) {
            // With a blank title the message is set to 16dip; with a title its size stays as the
            // layout defines it.
            if (!isValid(title)) {
                tv_message.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }
            // Runs before every draw, after layout has counted lines: a one-line message is forced
            // to CENTER, replacing MessageGravity, while longer messages keep it. Returning true
            // lets the draw go ahead.
            tv_message.getViewTreeObserver().addOnPreDrawListener(() -> {
                if (tv_message.getLineCount() == 1) {
                    tv_message.setGravity(Gravity.CENTER);
                }
                return true;
            });
        }
        if (tv_yes != null) {
            // The listener gets the input text first, then cancel() closes the dialog and fires
            // any cancel listener set on it.
            tv_yes.setOnClickListener(v -> {
                if (sureClickListener != null) {
                    sureClickListener.onSureBack(EditUtils.getEditText(et_input));
                }
                dialog.cancel();
            });
        }

        if (tv_cancel != null) {
            tv_cancel.setOnClickListener(v -> {
                if (cancelClickListener != null) {
                    cancelClickListener.onClick(v);
                }
                dialog.cancel();
            });
        }

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is 48% of the screen width, truncated to int: a 1080 px wide screen gives 518
        // px.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.48);
        dialog.getWindow().setAttributes(params);
        // A transparent window background leaves only the layout's own drawables visible around
        // the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    /**
     * Text is only set and the view shown when the value is non-blank, so blank values leave the
     * layout's own visibility. sureColor applies only to the confirm button.
     */
    private void setText(CharSequence value, int id) {
        if (isValid(value)) {
            TextView textView = (TextView) layout_2.findViewById(id);
            if (textView != null) {
                textView.setText(value);
                textView.setVisibility(View.VISIBLE);
            }
            if (sureColor != -1 && textView != null && id == R.id.tv_yes) {
                textView.setTextColor(sureColor);
            }
        }
    }

    private boolean isValid(CharSequence text) {
        // Trims before comparing, so null, "" and whitespace-only text such as "  " all count as
        // blank.
        return text != null && !"".equals(text.toString().trim());
    }
}
