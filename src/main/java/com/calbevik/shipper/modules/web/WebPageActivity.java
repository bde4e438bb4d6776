/*
 * Hosts one H5 page in a WebView, chooses the page from the intent, and exposes a native bridge
 * object to its JavaScript under one fixed name. initData reads the page key from the
 * "intent_string" extra and then calls webSetting. webSetting configures the WebView, picks a
 * bridge class by that key, may append an id query, loads the page, and shows a titled toolbar
 * when the "intent_map" extra carries a title. EventBus registration in initView is undone in
 * onDestroy. A logout event reloads the page, and back presses step through the WebView history
 * before closing.
 */
package com.calbevik.shipper.modules.web;

import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.core.http.constants.ApiConstants;
import com.calbevik.shipper.event.LogoutEvent;
import com.calbevik.shipper.modules.web.inface.BaseAndroidInterFace;
import com.calbevik.shipper.modules.web.inface.InterfaceOrderDetails;
import com.calbevik.shipper.modules.web.inface.InterfaceQrCode;
import com.calbevik.shipper.modules.web.inface.InterfaceSendOrder;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebPageActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Default page key; initData overwrites it with the intent extra before webSetting reads it,
     * so the switch and the load use the extra's value.
     */
    private String url = "http://192.168.1.41:8080/M";
    /**
     * Global name under which page scripts reach the bridge; onDestroy calls destroy through the
     * same name, so the two uses must stay equal.
     */
    private final String interfaceName = "callAndroid";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; without this registration the LogoutEvent
        // subscriber below is never called.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Must be assigned before webSetting runs, because its switch picks the bridge from this
        // key.
        url = getIntent().getStringExtra("intent_string");
        M.log("当前H5地址", ApiConstants.getBaseH5UrlText() + url);
        webSetting();
    }

    @Override
    protected void initListener() {

    }

    private void webSetting() {
        mWebView.setWebViewClient(new WebViewClient() {

            // Returning true means the WebView never navigates on its own: a link whose host
            // equals the base H5 host is loaded explicitly, and a link to any other host does
            // nothing. Only hosts are compared, so a different path on the same host still loads.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the platform's own H5 pages load here, since the page gets the native interface
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(ApiConstants.getBaseH5UrlText()).getHost())) {
                    view.loadUrl(url);
                }
                return true;
            }

            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load on any certificate error instead of
                // proceeding.
                handler.cancel(); // Android默认的处理方式
            }
        });

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(false);//不要下边的放大缩小
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Web databases are kept in the app-private "cache" directory.
        String dir = this.getApplicationContext()
                .getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dir);
        //缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAppCacheEnabled(false);

        mWebView.requestFocus();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);


        // Keys not listed in the switch get no bridge object built for them.
        BaseAndroidInterFace jsFace = null;
        // Optional parameters: an "id" used by the bridge or the query string, and a toolbar
        // title.
        Map<String, Object> map = (Map<String, Object>) getIntent().getSerializableExtra("intent_map");

        // Listing pages get InterfaceOrderDetails with an empty id. Detail, map and QR pages get
        // the map's id and require the map to hold one. FreightArrangement gets
        // InterfaceSendOrder.
        switch (url) {
            case "onWaybill":
            case "payeeList":
            case "changeCompany":
            case "authentication":
                jsFace = new InterfaceOrderDetails(this, mWebView, "");
                break;

            case "waybillFreightInfo":
            case "orderDetail":
                jsFace = new InterfaceOrderDetails(this, mWebView, map.get("id").toString());
                break;
            case "FreightArrangement":
                jsFace = new InterfaceSendOrder(this, mWebView);
                //是否存在ID
                if (map != null && map.containsKey("id")) {
                    // For example, id 42 turns the key into "FreightArrangement?id=42", which the
                    // else branch below then appends to the base H5 address.
                    url += "?id=" + map.get("id");
                }
                break;
            case "map":
                //定位
                jsFace = new InterfaceOrderDetails(this, mWebView, map.get("id").toString());
                break;
            case "order-qr":
                //二维码
                jsFace = new InterfaceQrCode(this, mWebView, map.get("id").toString());
                break;

            default:
        }

        // A key containing "http" is treated as a full address and loaded as is; any other key is
        // resolved against the base H5 address.
        if (url.contains("http")) {
            mWebView.loadUrl(url);
        } else {
            mWebView.loadUrl(ApiConstants.getBaseH5UrlText() + url);
        }
        M.log("webview--loadUrl", ApiConstants.getBaseH5UrlText() + url);

        // The toolbar keeps its layout visibility unless a title is passed; in that case it is
        // shown and its return icon closes the activity.
        if (map != null && map.containsKey(WebParamsUtils.TOOLBAR_TITLE)) {
            findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_return).setOnClickListener((v) -> {
                finish();
            });
            TextView textView = (TextView) findViewById(R.id.tv_title);
            textView.setText(map.get(WebParamsUtils.TOOLBAR_TITLE).toString());
        }
        // The bridge is attached under interfaceName, so page scripts call it as
        // window.callAndroid.
        mWebView.addJavascriptInterface(jsFace, interfaceName);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogoutEvent(LogoutEvent event) {
        // Reloads the current page, including any appended id query, on the main thread when a
        // logout event is posted.
        mWebView.reload();
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's own history first; the activity closes only when there is no
        // earlier page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Before teardown, the page is made to call destroy with an empty object on the bridge
        // name.
        mWebView.loadUrl("javascript:window." + interfaceName + ".destroy({})");
        super.onDestroy();
    }

}
