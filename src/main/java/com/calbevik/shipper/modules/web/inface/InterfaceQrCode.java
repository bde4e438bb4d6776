/*
 * Serves a QR-code web page. It returns the order id given at construction, and it takes base64
 * images from the page to share to WeChat or save locally through WxUtils. The WxUtils API is
 * initialised in the constructor, before any share can be requested.
 */
package com.calbevik.shipper.modules.web.inface;

import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.web.JsFunctionName;
import com.calbevik.shipper.modules.web.WebParamsUtils;
import com.calbevik.shipper.wxapi.WxUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InterfaceQrCode extends BaseAndroidInterFace {
    private BaseActivity ac;
    private WebView mWebView;
    private JsFunctionName functionName = JsFunctionName.none;
    private String id;

    public InterfaceQrCode(BaseActivity ac, WebView webView, String id) {
        this.ac = ac;
        this.mWebView = webView;
        this.id = id;
        setBaseAc(ac, mWebView);
        WxUtils.getInstance().initWxApi(ac);
    }

    @JavascriptInterface
    public void getOrderId(String data) {
        M.log("二维码","1ssssssssssssssssssssss");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Bridge calls run on a background thread, so pushing the id into the WebView is posted to
        // the UI thread.
        ac.runOnUiThread(() -> WebParamsUtils.getParams(mWebView, JsFunctionName.pushOrderId, map));
    }

    /**
     * 分享到微信
     */
    @JavascriptInterface
    public void shareToWeixin(String data) {
        try {
            JSONObject object = new JSONObject(data);
            // The image key holds a base64 string, which is decoded to a Bitmap before sharing.
            Bitmap bitmap = WxUtils.getInstance().base64ToBitmap(object.getString("image"));
            WxUtils.getInstance().shareImage(bitmap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存图片
     */
    @Override
    @JavascriptInterface
    public void saveImage(String data) {
        try {
            JSONObject object = new JSONObject(data);
            // The JSON is parsed first, so malformed data shows no loading indicator. Once the
            // indicator is shown, the save callback hides it.
            showLoading(null);
            WxUtils.getInstance().saveImageFormBase(ac, object.getString("image"), bitmap -> hideLoading(null));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
