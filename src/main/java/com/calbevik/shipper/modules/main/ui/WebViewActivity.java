/*
 * Shows one web page in a WebView, chosen by the int extra "intent_type". initView reads that type
 * to set the title and to store the link or article id from the intent. initData then configures
 * the WebView and builds the URL for the same type, so it relies on initView having run first to
 * fill intentType, mLink and mId. Page progress drives a horizontal progress bar through an inner
 * WebChromeClient, and onDestroy tears the WebView down.
 */
package com.calbevik.shipper.modules.main.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.http.constants.ApiConstants;
import com.calbevik.shipper.utils.StringUtils;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.progress_bar_h)
    ProgressBar progressBar_h;
    /**
     * Type code from the intent, 0 when the extra is absent; it selects both the title in initView
     * and the URL in initData.
     */
    private int intentType;
    /**
     * Article id, filled only for WEB_ARTICLE_DETAILS and null for every other type.
     */
    private String mId;
    /**
     * Full page address from the "intent_link" extra, filled only for WEB_ACTIVITY_DETAILS.
     */
    private String mLink;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initListener() {
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // A value matching none of the cases leaves the layout's title text as it is.
        intentType = getIntent().getIntExtra("intent_type", 0);
        switch (intentType) {
            case Constants.WEB_AGREEMENT_REGISTER:
                tvTitle.setText("用户服务协议");
                break;
            case Constants.WEB_AGREEMENT_TRANSACTION:
                tvTitle.setText("货物运输协议(货主)");
                break;
            case Constants.WEB_PRIVACY_POLICY:
                tvTitle.setText("隐私政策");
                break;
            case Constants.WEB_PINGAN_POLICY:
                tvTitle.setText("查看协议");
                break;
            case Constants.WEB_ACTIVITY_DETAILS:
                tvTitle.setText("活动内容");
                mLink = getIntent().getStringExtra("intent_link");
                break;
            case Constants.WEB_ARTICLE_DETAILS:
                mId = getIntent().getStringExtra("intent_id");
                // Uses the "message_title" extra when the intent carries it, otherwise a fixed
                // fallback title.
                tvTitle.setText(getIntent().hasExtra("message_title")?getIntent().getStringExtra("message_title"):"文章");
                break;
        }
    }

    @Override
    protected void initData() {
        WebSettings webSettings = webView.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        // A wide viewport with overview mode lays the page out at its own width, then zooms out to
        // fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Pinch zoom is allowed, while the on-screen zoom buttons stay hidden.
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);      //加载缓存否则网络
        webSettings.setAllowFileAccess(false);                              //不允许访问本地文件
        webSettings.setLoadsImagesAutomatically(true);                      //设置加载图片
        webSettings.setDefaultTextEncodingName("utf-8");                    //设置编码
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);                //不使用缓存
        //设置Web视图
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                ToastUtil.show("网页无法加载,请稍后再试!",WebViewActivity.this);
            }
        });
        webView.setWebChromeClient(new WebChromeClientProgress());
        // Stays null for any type without a case below, and for the activity or article types when
        // their link or id is empty.
        String url = null;
        switch (intentType) {
            case Constants.WEB_AGREEMENT_REGISTER:
                // The agreement pages share one path on the app's base address and differ only in
                // the protocolType query value.
                url = ApiConstants.getBaseUrlText()+"argument/protocal.html?protocolType=CONSIGNOR_REGISTER";
                break;
            case Constants.WEB_AGREEMENT_TRANSACTION:
                url = ApiConstants.getBaseUrlText()+"argument/protocal.html?protocolType=TRANSIT_CONSIGNOR";
                break;
            case Constants.WEB_ACTIVITY_DETAILS:
                if (StringUtils.isNotEmpty(mLink)) {
                    url = mLink;
                }
                break;
            case Constants.WEB_ARTICLE_DETAILS:
                if (StringUtils.isNotEmpty(mId)) {
                    // The article id is appended as a query value to the help-center page on the
                    // base address.
                    url = ApiConstants.getBaseUrlText()+"argument/callCenter.html?rticleId=" + mId;
                }
                break;
            case Constants.WEB_PRIVACY_POLICY:
                url = ApiConstants.getBaseUrlText()+"argument/protocal.html?protocolType=PRIVACY_POLICY_1";
                break;
            case Constants.WEB_PINGAN_POLICY:
                url = "https://my.orangebank.com.cn/orgLogin/hd/act/jianzb/B2BClearing.html?name="+ "平台用户";
                break;
        }
        webView.loadUrl(url);
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Maps load progress (0 to 100) onto the horizontal bar.
     */
    private class WebChromeClientProgress extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Skips view updates once the activity is finishing.
            if (isFinishing()) {
                return;
            }
            // For example, 45 shows the bar filled to 45, while 80 or more hides it before the
            // load fully completes.
            if (newProgress >= 80) {
                progressBar_h.setVisibility(View.GONE);
            } else {
                progressBar_h.setVisibility(View.VISIBLE);
                progressBar_h.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView after the superclass teardown has run.
        destoryWebView();
    }

    /**
     * 销毁Webview
     */
    public void destoryWebView() {
        // The field is set to null at the end, so a second call does nothing.
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            // Loads a blank page and pauses the view so the current content stops before
            // removeAllViews and destroy release it.
            webView.loadUrl("about:blank");
            webView.freeMemory();
            webView.onPause();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
