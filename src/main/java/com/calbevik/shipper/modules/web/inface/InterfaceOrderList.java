/*
 * Handles JavaScript calls from an order-list web page. Each call first checks login and sends a
 * logged-out user to the login flow instead of acting. For a logged-in user, calls open the native
 * search screen with one of two status values, or open the order-detail or order-QR web page for
 * an id read from the JSON payload through WebParamsUtils. Parse errors are only printed.
 */
package com.calbevik.shipper.modules.web.inface;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.main.ui.OrderListSearchActivity;
import com.calbevik.shipper.modules.web.JsFunctionName;
import com.calbevik.shipper.modules.web.WebParamsUtils;
import com.calbevik.shipper.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InterfaceOrderList extends BaseAndroidInterFace {
    private BaseActivity ac;
    private WebView mWebView;
    private JsFunctionName functionName = JsFunctionName.none;

    public InterfaceOrderList(BaseActivity ac, WebView webView) {
        this.ac = ac;
        this.mWebView = webView;
        setBaseAc(ac, mWebView);
    }

    /**
     * 打开异常订单界面
     */
    @JavascriptInterface
    public void openAbnormalOrderView(String data) {
        // The two search-screen entries ignore data and differ only in the intent_status passed:
        // -2 here and -1 in openSearchOrderView.
        if (!UserUtils.getInstance().isLogin()) {
            UserUtils.getInstance().toLogin(ac);
        } else {
            ac.startActivity(new Intent(ac, OrderListSearchActivity.class).putExtra("intent_status", -2));
        }
    }

    /**
     * 打开搜索运单界面
     */
    @JavascriptInterface
    public void openSearchOrderView(String data) {
        if (!UserUtils.getInstance().isLogin()) {
            UserUtils.getInstance().toLogin(ac);
        } else {
            ac.startActivity(new Intent(ac, OrderListSearchActivity.class).putExtra("intent_status", -1));
        }
    }

    /**
     * 打开订单详情
     */
    @JavascriptInterface
    public void openDetailOrderView(String data) {
        if (!UserUtils.getInstance().isLogin()) {
            UserUtils.getInstance().toLogin(ac);
        } else {
            Map<String, Object> params = new HashMap<>();
            try {
                JSONObject object = new JSONObject(data);
                // Android's getString converts a numeric id to text, so the page may send the id
                // either as a number or as a string.
                params.put("id", object.getString("id"));
                WebParamsUtils.intentWebPager(ac, "orderDetail", params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开二维码
     */
    @JavascriptInterface
    public void openQrCode(String data) {
        if (!UserUtils.getInstance().isLogin()) {
            UserUtils.getInstance().toLogin(ac);
        } else {
            try {
                JSONObject object = new JSONObject(data);
                Map<String, Object> params = new HashMap<>();
                params.put("id", object.getString("id"));
                // Opens the same order-qr page that the order-details menu opens for its QR entry.
                WebParamsUtils.intentWebPager(ac, "order-qr", params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
