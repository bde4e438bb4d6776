/*
 * Builder for a confirm-style dialog built on a single inflated layout. Setters store the title,
 * message, button texts, listeners and flags, and build() reads them only then, creating the
 * Dialog and shaping the layout from them. Which separators, buttons and backgrounds show depends
 * on whether the cancel and confirm texts are non-blank. This gives a two-button, one-button or
 * button-less dialog. Each builder holds one inflated view, so calling build() again moves that
 * view into the newest dialog.
 */
package com.calbevik.hfdlib.views;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.R;

public class DialogBuilder {

    private Context context;
    private int themeResId;
    private CharSequence title;
    private CharSequence message;
    private CharSequence cancelText;
    private CharSequence sureText;
    private View layoutView;
    private boolean cancelable;
    private boolean canceledOnTouchOutside;
    private boolean titleIsClickable;
    private OnDismissListener onDismissListener;
    private boolean isShowMenuClose;
    private boolean hideTitle;
    /**
     * -1 marks that no confirm text colour was set, which leaves the layout's colour.
     */
    private int sureColor;
    private int MessageGravity;
    private int messageSize;

    private View.OnClickListener sureClickListener;
    private View.OnClickListener messageClickListener;
    private View.OnClickListener cancelClickListener;

    public DialogBuilder(Context context) {
        this(context, R.layout.dialog_base);


    }

    public DialogBuilder(Context context, boolean titleIsClickable) {
        this(context, R.layout.dialog_base);
        this.titleIsClickable = titleIsClickable;
    }

    /**
     * Every constructor ends here. The defaults are: cancelable, closed by an outside touch, title
     * visible, close icon hidden, centred message and the layout's text size. The layout is
     * inflated without a parent; setContentView in build() supplies its size.
     */
    public DialogBuilder(Context context, int layoutId) {
        themeResId = R.style.BaseDialog;
        cancelable = true;
        canceledOnTouchOutside = true;
        titleIsClickable = false;
        isShowMenuClose = false;
        hideTitle = true;
        sureColor = -1;
        MessageGravity = Gravity.CENTER;
        messageSize = 0;
        this.context = context;
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutView = inflate.inflate(layoutId, null);
    }


    public DialogBuilder setCancelable(Boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(Boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public DialogBuilder title(CharSequence title) {
        // An empty title becomes the default title.
        this.title = M.isEmpty(title == null ? null : title.toString()) ? "提示" : title;
        return this;
    }

    public DialogBuilder hideTitle() {
        this.hideTitle = false;
        return this;
    }

    public DialogBuilder message(CharSequence message) {
        this.message = message;
        return this;
    }

    public DialogBuilder cancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public DialogBuilder setMessageGravity(int MessageGravity) {
        this.MessageGravity = MessageGravity;
        return this;
    }

    public DialogBuilder setMessageSize(int messageSize) {
        this.messageSize = messageSize;
        return this;
    }

    public DialogBuilder sureText(CharSequence sureText) {
        this.sureText = sureText;
        return this;
    }

    public DialogBuilder sureTextColor(int sureColor) {
        this.sureColor = sureColor;
        return this;
    }

    public DialogBuilder setMenuCloseShow() {
        this.isShowMenuClose = true;
        return this;
    }

    public DialogBuilder setSureOnClickListener(View.OnClickListener clickListener) {
        this.sureClickListener = clickListener;
        return this;
    }

    public DialogBuilder setCancelOnClickListener(View.OnClickListener clickListener) {
        this.cancelClickListener = clickListener;
        return this;
    }

    public DialogBuilder setMessageClickListener(View.OnClickListener clickListener) {
        this.messageClickListener = clickListener;
        return this;
    }

    public DialogBuilder setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }


    /**
     * 使用构造类的参数，进行实际对象的构造
     *
     * @return 实际Dialog对象
     */

    public Dialog build() {
        // themeResId is always the BaseDialog style, since no setter changes it.
        final Dialog dialog = new Dialog(context, themeResId);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // A second build() takes the one view over from the dialog built before
        if (layoutView.getParent() != null) {
            ((ViewGroup) layoutView.getParent()).removeView(layoutView);
        }
        dialog.setContentView(layoutView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
        /** 获取布局文件的控件 */
        TextView messageView = layoutView.findViewById(R.id.tv_message);
        View lineH = layoutView.findViewById(R.id.lineH);
        View lineV = layoutView.findViewById(R.id.lineV);
        View sureView = layoutView.findViewById(R.id.tv_yes);
        View llBottom = layoutView.findViewById(R.id.ll_bottom);
        View viewClose = layoutView.findViewById(R.id.iv_close);
        TextView cancelView = layoutView.findViewById(R.id.tv_cancel);
        LinearLayout topView = layoutView.findViewById(R.id.ll_top);
        // setText applies sureColor only to the confirm button text.
        setText(title, R.id.tv_title);
        View titleView = layoutView.findViewById(R.id.tv_title);
        // hideTitle is true by default, which shows the title; hideTitle() flips it to false and
        // removes the title. A shown title keeps the layout's own text when no non-blank title was
        // given, because setText skips blank text.
        titleView.setVisibility(hideTitle ? View.VISIBLE : View.GONE);
        messageView.setText(message);
        messageView.setGravity(MessageGravity);
        // setText fills and shows a button only if its text is non-blank. A blank one keeps
        // whatever the layout declares until the branches below hide it.
        setText(cancelText, R.id.tv_cancel);
        setText(sureText, R.id.tv_yes);
        viewClose.setVisibility(isShowMenuClose ? View.VISIBLE : View.GONE);
        viewClose.setOnClickListener(view -> dialog.dismiss());
        // The horizontal separator above the buttons shows when at least one button has text.
        if ((isValid(cancelText) || isValid(sureText)) && lineH != null) {
            lineH.setVisibility(View.VISIBLE);
        }
        if (onDismissListener != null) {
            dialog.setOnDismissListener(d -> onDismissListener.onDismissListener());
        }

        if (isValid(cancelText) && isValid(sureText)) {
            if (lineV != null) {
                lineV.setVisibility(View.VISIBLE);
            }
        }

        // Here exactly one button, or neither, has text. With one, the other button is hidden and
        // the remaining one gets the bg_bottom_other background; for example, only sureText "OK"
        // hides tv_cancel.
        if (!isValid(cancelText) || !isValid(sureText)) {
            if (lineV != null) {
                lineV.setVisibility(View.GONE);
            }
            if (isValid(cancelText)) {
                if (sureView != null) {
                    sureView.setVisibility(View.GONE);
                }
                if (cancelView != null) {
                    cancelView.setBackground(context.getResources().getDrawable(R.drawable.bg_bottom_other));
                }
            } else if (isValid(sureText)) {
                if (cancelView != null) {
                    cancelView.setVisibility(View.GONE);
                }
                if (sureView != null) {
                    sureView.setBackground(context.getResources().getDrawable(R.drawable.bg_bottom_other));
                }
            }
        }

        // With no button text at all, the separator and the whole bottom bar are hidden, and the
        // top area gets the layout_license_corner drawable.
        if (!isValid(cancelText) && !isValid(sureText)) {
            if (lineH != null) {
                lineH.setVisibility(View.GONE);
            }
            if (llBottom != null) {
                llBottom.setVisibility(View.GONE);
            }
            if (topView != null) {
                topView.setBackground(context.getResources().getDrawable(R.drawable.layout_license_corner));
            }
        }


        if (messageView != null) {
            // Without a non-blank title the message is drawn at 16 dip. A non-zero messageSize
            // overrides that, so 14 gives 14 dip whether or not there is a title.
            if (!isValid(title)) {
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }
            if (messageSize != 0) {
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, messageSize);
            }
            ViewTreeObserver vto = messageView.getViewTreeObserver();
            // Runs before every draw of the message. Once the text lays out on one line it is
            // centred, overriding setMessageGravity, so that gravity only matters for multi-line
            // messages. Returning true lets each draw go ahead.
            vto.addOnPreDrawListener(() -> {
                if (messageView.getLineCount() == 1) {
                    messageView.setGravity(Gravity.CENTER);
                }
                return true;
            });
        }
        if (sureView != null) {
            // The confirm and cancel buttons run their listener first and then cancel() the
            // dialog. cancel() also dismisses it, so a set OnDismissListener runs after the click
            // listener.
            sureView.setOnClickListener(v -> {
                if (sureClickListener != null) {
                    sureClickListener.onClick(v);
                }
                dialog.cancel();
            });
        }
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> {
                if (cancelClickListener != null) {
                    cancelClickListener.onClick(v);
                }
                dialog.cancel();
            });
        }
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // The width is 80% of the screen width, so 1080 px gives 864. The window background is
        // made transparent so only the layout's own backgrounds show.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    private void setText(CharSequence text, int tvId) {
        if (isValid(text)) {
            TextView tv = layoutView.findViewById(tvId);
            if (tv != null) {
                tv.setText(text);
                tv.setVisibility(View.VISIBLE);
                if (sureColor != -1 && tvId == R.id.tv_yes) {
                    tv.setTextColor(sureColor);
                }
            }
        }
    }

    /**
     * Null, empty and whitespace-only text all count as missing. This test decides every button
     * and separator visibility in build().
     */
    private boolean isValid(CharSequence text) {
        return text != null && !"".equals(text.toString().trim());
    }

    /**
     * Called with no arguments from the dialog's dismiss listener, which build() installs only
     * when one was set.
     */
    public interface OnDismissListener {
        void onDismissListener();
    }
}
