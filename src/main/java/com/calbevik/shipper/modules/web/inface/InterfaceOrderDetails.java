/*
 * Connects an order-details web page to native screens, dialogs and presenter requests, and serves
 * as the presenter's view for the results. Most bridge methods parse a JSON string from the page
 * and then do one of three things: start an activity, open another web page through
 * WebParamsUtils, or post a dialog to the UI thread. The activity, the WebView and the order id
 * are fixed at construction and shared by every call. Shelf and export requests go through
 * mPresenter, which calls back into underShelfOrderSuccess, refreshDeatails or
 * businessOrderItemExportAppSuccess. A malformed payload is only printed, and the call then does
 * nothing further.
 */
package com.calbevik.shipper.modules.web.inface;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.order.ui.AgentListActivity;
import com.calbevik.shipper.modules.order.ui.ApplyAcceptActivity;
import com.calbevik.shipper.modules.order.ui.CauseActivity;
import com.calbevik.shipper.modules.order.ui.DriverListActivity;
import com.calbevik.shipper.modules.order.ui.OrderItemDetailsActivity;
import com.calbevik.shipper.modules.order.ui.SetupOrderFreightActivity;
import com.calbevik.shipper.modules.web.JsFunctionName;
import com.calbevik.shipper.modules.web.WebParamsUtils;
import com.calbevik.shipper.modules.web.contract.OrderDetailsContract;
import com.calbevik.shipper.modules.web.contract.OrderDetailsPresenter;
import com.calbevik.shipper.utils.DialogUtil;
import com.calbevik.shipper.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InterfaceOrderDetails extends BaseAndroidInterFace<OrderDetailsPresenter> implements OrderDetailsContract.View {
    private BaseActivity ac;
    private WebView mWebView;
    private JsFunctionName functionName = JsFunctionName.none;
    /**
     * Order id handed in at construction; getOrderId returns this value to the page, and the other
     * methods take ids from their JSON payloads instead.
     */
    private String id;

    public InterfaceOrderDetails(BaseActivity ac, WebView webView, String id) {
        this.ac = ac;
        this.mWebView = webView;
        this.id = id;
        setBaseAc(ac, mWebView);
    }

    /**
     * A nonzero status opens a selection screen: type 1 opens the agent list with the id as a long
     * plus the status, and any other type opens the driver list in broadcast mode with the id as a
     * string. Status 0 does nothing. Example: {"status":2,"type":1,"id":"15"} starts
     * AgentListActivity with order_id 15 and intent_status 2.
     */
    @JavascriptInterface
    public void getDriverList(String data) {
        try {
            JSONObject object = new JSONObject(data);
            int status = object.getInt("status");
            // This local shadows the id field, so the JSON id is the one used here.
            String id = object.getString("id");
            if (0 != status) {
                int type = object.getInt("type");
                if (1 == type) {
                    ac.startActivity(new Intent(ac, AgentListActivity.class).
                            putExtra("order_id", object.getLong("id")).putExtra("intent_status", status));
                } else {
                    ac.startActivity(new Intent(ac, DriverListActivity.class).
                            putExtra("intent_type", "broadcast").putExtra("order_id", id));
                }
            }
        } catch (JSONException e) {
            // A missing key or malformed JSON is only printed, and no screen opens.
            e.printStackTrace();
        }
    }

    /**
     * Ignores data and answers with the constructor id. Bridge calls arrive off the main thread,
     * so the push into the WebView is posted to the UI thread.
     */
    @JavascriptInterface
    public void getOrderId(String data) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        ac.runOnUiThread(() -> WebParamsUtils.getParams(mWebView, JsFunctionName.pushOrderId, map));
        M.log("传递id", id + "  ~~~");
    }

    /**
     * Opens the FreightArrangement web page for the same order id, taken from the payload.
     */
    @JavascriptInterface
    public void getSendOrderAgain(String data) {
        try {
            JSONObject object = new JSONObject(data);
            Map<String, Object> params = new HashMap<>();
            params.put("id", object.getString("id"));
            WebParamsUtils.intentWebPager(ac, "FreightArrangement", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The cancel-reason screen always gets intent_type 0 and intent_status true; only order_id
     * varies.
     */
    @JavascriptInterface
    public void getCancelOrder(String data) {
        try {
            JSONObject object = new JSONObject(data);
            ac.startActivity(new Intent(ac, CauseActivity.class).
                    putExtra("intent_type", 0).
                    putExtra("intent_status", true)
                    .putExtra("order_id", object.getLong("id")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getPhoneDialog(String data) {
        try {
            JSONObject object = new JSONObject(data);
            String tel = object.getString("tel");
            // The dialog has to be built on the UI thread, so the bridge thread only reads tel and
            // hands it over.
            ac.runOnUiThread(() -> clickPhoneDialog(tel));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the dialog_copy_phone layout with the number and wires three actions, each of which
     * closes the dialog.
     */
    private void clickPhoneDialog(String phone) {
        AlertDialog alertDialog = DialogUtil.initDialog(ac);
        Window window = DialogUtil.getDialogWindow(alertDialog, R.layout.dialog_copy_phone, 0.95);
        TextView tvPhone = window.findViewById(R.id.tv_phone);
        TextView tvMakeCall = window.findViewById(R.id.tv_make_call);
        TextView tvCopyText = window.findViewById(R.id.tv_copy_text);
        TextView tvCancel = window.findViewById(R.id.tv_cancel);
        tvPhone.setText(phone);
        tvMakeCall.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            ac.startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + phone)));
            alertDialog.dismiss();
        });
        tvCopyText.setOnClickListener(v -> {
            if (UserUtils.getInstance().copySuccessOrNot(ac, phone)) {
                ToastUtil.show("复制成功", ac);
            } else {
                ToastUtil.show("复制失败,请确认信息", ac);
            }
            alertDialog.dismiss();
        });
        tvCancel.setOnClickListener(v -> alertDialog.dismiss());
    }

    /**
     * Dispatches in two steps: the menu title text is mapped to a code, and the code picks the
     * action. A title that is not listed leaves the code at -1, which matches no case, so nothing
     * happens.
     */
    @JavascriptInterface
    public void clickMoreMenu(String data) {
        try {
            JSONObject object = new JSONObject(data);
            String title = object.getString("title");
            // The id is read as a long before dispatch, so a payload whose id cannot be read as a
            // number throws here and no menu action runs.
            long orderId = object.getLong("id");
            int numb = -1;
            switch (title) {
                case "订单上架":
                    numb = 2;
                    break;
                case "订单下架":
                    numb = 1;
                    break;
                case "订单二维码":
                    numb = 0;
                    break;
                case "申请接单":
                    numb = 4;
                    break;
                case "修改运费":
                    numb = 3;
                    break;
                case "导出订单":
                    numb = 5;
                    break;
            }
            switch (numb) {
                case 0://订单二维码
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", object.getString("id"));
                    WebParamsUtils.intentWebPager(ac, "order-qr", params);
                    break;
                case 2://订单上架
                case 1://订单下架
                    // Both shelf titles take this path. The hidden flag, not the title, chooses
                    // the prompt and is passed to the presenter. Example: with hidden true the
                    // take-down warning is shown, and confirming calls underShelfOrder(orderId,
                    // true, true), whose success refreshes through underShelfOrderSuccess.
                    boolean hidden = object.getBoolean("hidden");
                    String message = hidden ? "订单下架后司机无法继续接单，但订单不会取消您是否确认要下架订单？" : "您是否确认要上架订单？";
                    ac.runOnUiThread(() -> new DialogBuilder(ac)
                            .title("确认提示")
                            .message(message)
                            .sureText("确认")
                            .cancelText("取消")
                            .setSureOnClickListener(v -> mPresenter.underShelfOrder(orderId, hidden, true))
                            .build().show());
                    break;
                case 3://修改运费
                    // All three keys are required; if any is missing the exception is thrown
                    // before the activity starts.
                    int openPendingShipping = object.getInt("openPendingShipping");
                    int freightCalcType = object.getInt("freightCalcType");
                    double freight = object.getDouble("freight");
                    ac.startActivity(new Intent(ac, SetupOrderFreightActivity.class).putExtra("order_id", orderId).
                            putExtra("intent_openPendingShipping",openPendingShipping).
                            putExtra("intent_type", freightCalcType).putExtra("intent_freight", freight));
                    break;
                case 4://申请接单
                    ac.startActivity(new Intent(ac, ApplyAcceptActivity.class).
                            putExtra("order_id", orderId));
                    break;
                case 5://导出订单
                    // The result comes back through businessOrderItemExportAppSuccess.
                    mPresenter.businessOrderItemExportApp(orderId, true);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the export-link dialog. tv_cancel copies the URL to the clipboard and closes the
     * dialog; tv_yes offers a browser chooser for a VIEW intent on the URL.
     */
    @Override
    public void businessOrderItemExportAppSuccess(String url) {
        AlertDialog alertDialog = DialogUtil.initDialog(ac);
        Window window = DialogUtil.getDialogWindow(alertDialog, R.layout.dialog_export_report, 1.0);
        TextView tvCancel = window.findViewById(R.id.tv_cancel);
        TextView tvYes = window.findViewById(R.id.tv_yes);
        tvCancel.setOnClickListener(v -> {
            if (UserUtils.getInstance().copySuccessOrNot(ac, url)) {
                ToastUtil.show("复制成功", ac);
            } else {
                ToastUtil.show("复制失败,请确认信息", ac);
            }
            alertDialog.dismiss();
        });
        tvYes.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            ac.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        });
    }

    @JavascriptInterface
    public void copyContent(String data) {
        try {
            JSONObject object = new JSONObject(data);
            String content = object.getString("content");

            // Writes straight to the system clipboard rather than through copySuccessOrNot, so the
            // success toast appears whenever the content key can be read.
            ClipboardManager cmb = (ClipboardManager) ac.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
            ToastUtil.showSuccess("复制成功！", ac);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开运单详情
     */
    @JavascriptInterface
    public void openWaybillDetail(String data) {
        try {
            JSONObject object = new JSONObject(data);
            String itemId = object.getString("itemId");
            M.log("打开运单详情", itemId);
            Intent intent = new Intent(ac, OrderItemDetailsActivity.class);
            // itemId arrives as a string and is parsed to a long. Only JSONException is caught
            // here, so a non-numeric value leaves this call as a NumberFormatException.
            intent.putExtra("order_item_id", Long.parseLong(itemId));
            ac.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * After a shelf change, and whenever the presenter asks through refreshDeatails, the page is
     * reloaded through the inherited onRefresh.
     */
    @Override
    public void underShelfOrderSuccess() {
        onRefresh();
    }

    @Override
    public void refreshDeatails() {
        onRefresh();
    }
}
