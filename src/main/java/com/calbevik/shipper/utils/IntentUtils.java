/*
 * Shows a confirm dialog asking the user to set a payment password. Confirming starts
 * SMSModificationActivity with intent_type 1, while cancelling only closes the dialog because its
 * listener is empty.
 */
package com.calbevik.shipper.utils;

import android.app.Activity;
import android.content.Intent;

import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.shipper.modules.self.ui.SMSModificationActivity;

public class IntentUtils {

    /**
     * 未设置支付密码时提示，确定后经短信验证（类型 1）去设置支付密码
     */
    public static void dialogSetPassWord(Activity activity) {
        // The activity serves both as the dialog's context and as the starter of the next screen.
        new DialogBuilder(activity)
                .title("提示")
                .message("您还未设置支付密码，是否去设置？")
                .cancelText("取消")
                .sureText("去设置")
                .setCancelOnClickListener(v -> {
                })
                .setSureOnClickListener(v -> activity.startActivity(
                        new Intent(activity, SMSModificationActivity.class).putExtra("intent_type", 1)))
                .build()
                .show();
    }
}
