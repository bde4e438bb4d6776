/*
 * Centered, cancelable dialog asking the user to accept a bank member agreement. Its text view
 * carries a sentence whose agreement title is a tappable, recoloured, non-underlined span. Taps on
 * the text, or on the title span, are reported as onUserProtocol, while the confirm button reports
 * onSure and then closes the dialog. The listener is optional, and every callback is null-checked
 * before use.
 */
package com.calbevik.hfdlib.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.calbevik.hfdlib.R;

/**
 * 功能：平安渠道协议对话框
 */
public class PingAnDialog extends Dialog {

    private Activity ac;
    private String driverName;

    public PingAnDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PingAnDialog(Activity ac, String driverName) {
        this(ac, R.style.BaseDialog);
        this.ac = ac;
        this.driverName = driverName;
    }

    private OnDialogClickListener onDialogClickListener;

    /**
     * Returns this so the listener can be chained onto the constructor before show().
     */
    public PingAnDialog setOnDialogListener(OnDialogClickListener onDialogClickListener) {

        this.onDialogClickListener = onDialogClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pingan_protocol);
        // The dialog closes on back press or an outside touch without calling any listener method.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        initView();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.anim_menu_bottombar);
    }

    private void initView() {
        TextView tv_user_protocol = findViewById(R.id.tv_user_protocol);
        TextView tv_sure = findViewById(R.id.tv_sure);
        // Fires for a tap anywhere on the text view, not only on the agreement title.
        tv_user_protocol.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onUserProtocol();
            }
        });
        tv_sure.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onSure();
            }
            // Dismisses whether or not a listener is set.
            dismiss();
        });
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String s = "为不影响您的提现，平台钱包第三方合作方“平安银行”需要您认真阅读并同意如下协议：《平安银行“产业结算通”会员服务协议》";
        builder.append(s);
        // The span runs from the opening 《 to the end of the string, so it covers the whole
        // bracketed agreement title, closing 》 included.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onUserProtocol();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Lets the base span set its link styling first, then overrides the colour and
                // drops the underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ED970F"));
                ds.setUnderlineText(false);
            }
        }, s.indexOf("《"), s.length(), 0);

        // Without LinkMovementMethod, the ClickableSpan would draw but never receive taps.
        tv_user_protocol.setMovementMethod(LinkMovementMethod.getInstance());
        // SPANNABLE keeps the text's spans in the view's buffer so the clickable range stays
        // active.
        tv_user_protocol.setText(builder, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void show() {
        if (Build.VERSION.SDK_INT >= 21) {
            // API 21 and above only, where Window.setNavigationBarColor exists; applied before the
            // window appears.
            getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        super.show();
    }

    public interface OnDialogClickListener {

        void onUserProtocol();

        void onPrivacyProtocol();

        void onSure();

        void onReplace();

    }
}
