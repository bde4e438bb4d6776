/*
 * Full-screen consent dialog that back press and outside touches cannot close. The user agreement
 * and privacy links report to the listener. Accept reports onSure and closes. Decline closes the
 * dialog and opens a second DialogBuilder prompt that also cannot be cancelled: its retry button
 * reports onReplace, and its exit button ends the process with System.exit(0).
 */
package com.calbevik.hfdlib.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.calbevik.hfdlib.R;

/**
 * 功能：隐私协议对话框
 */
public class PrivacyDialog extends Dialog {

    /**
     * Passed to DialogBuilder for the decline prompt; set only by the one-argument constructor.
     */
    private Activity ac;

    public PrivacyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PrivacyDialog(Activity ac) {
        this(ac, R.style.BaseDialog);
        this.ac = ac;
    }

    private OnDialogClickListener onDialogClickListener;

    /**
     * Returns this so the listener can be chained before show().
     */
    public PrivacyDialog setOnDialogListener(OnDialogClickListener onDialogClickListener) {

        this.onDialogClickListener = onDialogClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_protocol);
        // The user must pick accept or decline; back press and outside touches do nothing.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        initView();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // MATCH_PARENT height makes this dialog fill the screen, while the other dialogs here wrap
        // their content.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.anim_menu_bottombar);
    }

    private void initView() {
        TextView tv_privacy_protocol = findViewById(R.id.tv_privacy_protocol);
        TextView tv_user_protocol = findViewById(R.id.tv_user_protocol);
        TextView tv_sure = findViewById(R.id.tv_sure);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        tv_user_protocol.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onUserProtocol();
            }
        });
        tv_privacy_protocol.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onPrivacyProtocol();
            }
        });
        tv_sure.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onSure();
            }
            dismiss();
        });
        tv_cancel.setOnClickListener(v -> {
            // This dialog is dismissed before the follow-up prompt is built and shown.
            dismiss();
            DialogBuilder builder = new DialogBuilder(ac)
                    .title("温馨提示")
                    .message("根据相关法律法规，您同意后即可继续使用示例平台提供的服务。若您拒绝，将无法使用我们为您提供的服务。")
                    .sureText("重试")
                    .cancelText("退出");
            // The prompt cannot be dismissed by back press or an outside touch, so the user has to
            // choose retry or exit.
            builder.setCancelable(false).setCanceledOnTouchOutside(false).setSureOnClickListener(v1 -> {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onReplace();
                }
                // Unqualified inside the lambda, this dismiss() is the PrivacyDialog's own, not
                // the prompt's.
                dismiss();
            }).setCancelOnClickListener(v1 -> {
                // Terminates the whole app process with status 0.
                System.exit(0);
            }).build().show();
        });
    }

    @Override
    public void show() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        super.show();

    }

    /**
     * onReplace is reported from the decline prompt's retry button; the other three come from this
     * dialog's views.
     */
    public interface OnDialogClickListener {

        void onUserProtocol();

        void onPrivacyProtocol();

        void onSure();

        void onReplace();

    }
}
