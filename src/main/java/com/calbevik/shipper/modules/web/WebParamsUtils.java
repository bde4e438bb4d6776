/*
 * Calls JavaScript functions in a WebView by loading a "javascript:name(args)" URL, and opens
 * WebPageActivity with a page name and an optional parameter map as Intent extras. Arguments are
 * inserted verbatim as script text, so a caller must pass strings already quoted as JavaScript
 * literals.
 */
package com.calbevik.shipper.modules.web;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.calbevik.hfdlib.M;

import java.io.Serializable;
import java.util.Map;

/**
 * 和 H5进行交互
 * <p>
 * 1.打开网站
 * 2.加载网页成功，调用Android 方法，拿到参数
 * 3.传递参数
 */

public class WebParamsUtils {

    public final static String TOOLBAR_TITLE = "toolbar_title";

    /**
     * Android 向H5传参
     *
     * @param webView        加载网页的 webView
     * @param jsFunctionName H5的方法名称
     * @param params         需要给的参数，因为每个参数用","隔开.故不支持空字符 ""
     */
    public static void getParams(WebView webView, String jsFunctionName, String... params) {
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:");
        sb.append(jsFunctionName);
        sb.append("(");

        for (String s : params) {
            // For example, with name f and args 1 and 2 the builder holds "javascript:f(1,2,"
            // before the trailing comma is removed.
            sb.append(s).append(",");
        }

        // 去掉最后一个参数后的","
        if (params.length > 0) {
            // The length check matters because with no args lastIndexOf may return -1, and replace
            // would then throw.
            sb.replace(sb.lastIndexOf(","), sb.length(), "");
        }
        sb.append(")");
        M.log("生成js参数", sb.toString());
        webView.loadUrl(sb.toString());
    }

    public static void getParams(WebView webView, JsFunctionName jsFunctionName, Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:");
        // The enum's default toString gives its constant name, so pushOrderId produces
        // "javascript:pushOrderId(".
        sb.append(jsFunctionName);
        sb.append("(");

        // An empty map produces a call with no argument, such as "javascript:onRefresh()".
        String paramsMap = params.size() == 0 ? "" : M.toJson(params);
        sb.append(paramsMap);
        sb.append(")");
        M.log("生成js参数", sb.toString());
        webView.loadUrl(sb.toString());
    }

    public static void getParams(WebView webView, JsFunctionName jsFunctionName, String params) {
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:");
        sb.append(jsFunctionName);
        sb.append("(");

        // The string is placed between the parentheses as it is, so a null becomes the text null.
        sb.append(params);
        sb.append(")");
        M.log("生成js参数", sb.toString());
        webView.loadUrl(sb.toString());
    }


    /**
     * 跳转加载H5页面
     *
     * @param activity   跳转页面的Activity 一般都是当前页面，如果是fragment 传递getActivity
     * @param pageName   H5的页面名称
     */
    public static void intentWebPager(Activity activity, String pageName) {
        activity.startActivity(new Intent(activity, WebPageActivity.class)
                .putExtra("intent_string", pageName));
    }

    /**
     * 跳转加载H5页面 Map<String, Object> params 可以一次传递多种参数
     *
     * @param activity   跳转页面的Activity 一般都是当前页面，如果是fragment 传递getActivity
     * @param pageName   H5的页面名称
     * @param params     参数。值为Object类型
     */
    public static void intentWebPager(Activity activity, String pageName, Map<String, Object> params) {
        activity.startActivity(new Intent(activity, WebPageActivity.class)
                .putExtra("intent_string", pageName)
                .putExtra("intent_map", (Serializable) params));
    }
}
