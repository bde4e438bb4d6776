/*
 * Shows the order-list H5 page inside a fragment, with a status-bar spacer made visible in
 * initView. Only initLazyData calls webSetting. webSetting configures the WebView, loads the base
 * H5 address plus the fixed page key, and attaches an InterfaceOrderList bridge as callAndroid.
 * Order-list refresh events and logout events from EventBus both reload the page. Registration
 * happens in initView and is undone in onDestroy.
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

import butterknife.BindView;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.base.BaseLazyFragment;
import com.calbevik.shipper.core.http.constants.ApiConstants;
import com.calbevik.shipper.event.LogoutEvent;
import com.calbevik.shipper.event.RefreshOrderListEvent;
import com.calbevik.shipper.modules.web.inface.InterfaceOrderList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebPageFragment extends BaseLazyFragment {
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Never reassigned, so the order-list check in webSetting always passes and the bridge is
     * always attached.
     */
    private String url = "order-list";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        vStatusBar.setVisibility(View.VISIBLE);
        M.setViewHeightActionBar(getActivity(), vStatusBar);
        // Pairs with the unregister in onDestroy; both subscribers below depend on it.
        EventBus.getDefault().register(this);
        M.log("当前H5地址", ApiConstants.getBaseH5UrlText() + url);
    }

    @Override
    protected void initLazyData() {
        // The WebView is set up and the page is loaded only from this hook, not from initView.
        webSetting();

    }

    @Override
    protected void initListener() {

    }

    private void webSetting() {
        mWebView.setWebViewClient(new WebViewClient() {

            // Navigation is kept on the base H5 host: same-host links are loaded explicitly, and
            // returning true stops every other navigation.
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
                // Any certificate error cancels the load.
                handler.cancel(); // Android默认的处理方式
            }
        });

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(false);//不要下边的放大缩小
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        String dir = getActivity().getApplicationContext()
                .getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dir);
        //缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);
        // App cache is enabled here, whereas the activity disables it.
        webSettings.setAppCacheEnabled(true);

        mWebView.requestFocus();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);

        // Unlike the activity, there is no "http" check here: the key is always appended to the
        // base H5 address.
        mWebView.loadUrl(ApiConstants.getBaseH5UrlText() + url);

        if (url.contains("order-list")) {
            // The cast requires the hosting activity to be a BaseActivity; the bridge uses the
            // same global name, callAndroid, as the activity.
            mWebView.addJavascriptInterface(new InterfaceOrderList((BaseActivity) getActivity(), mWebView), "callAndroid");
        }
        M.log("加载网页", url + " ~~~ webSettings");
        isLoadFinish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrderListEvent(RefreshOrderListEvent event) {
        // Reloads the list on the main thread whenever a RefreshOrderListEvent is posted.
        mWebView.reload();
        M.log("加载网页", url + " ~~~ refreshOrderListEvent");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogoutEvent(LogoutEvent event) {
        mWebView.reload();
        M.log("加载网页", url + " ~~~ LogoutEvent");
    }

    @Override
    public void onDestroy() {
        // Matches the register call in initView; after this call neither subscriber receives
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
