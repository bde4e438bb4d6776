/*
 * Binds WebPageFragment's mWebView and vStatusBar to the web_view and v_status_bar views inside
 * the given source view. Both views are required, and unbind nulls both fields.
 */
package com.calbevik.shipper.modules.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class WebPageFragment_ViewBinding implements Unbinder {
  private WebPageFragment target;

  public WebPageFragment_ViewBinding(WebPageFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    WebPageFragment target = this.target;
    // A second unbind throws here, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.vStatusBar = null;
  }
}
