/*
 * Connects WebViewActivity's annotated fields and click handler to views in its layout, and undoes
 * that on unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each view by id, fails if one is missing or has the wrong type, and wires
 * the return icon to onViewClicked through a debouncing listener.
 */
package com.calbevik.shipper.modules.main.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Holds the return icon so unbind can detach its listener.
   */
  private View view7f0a0250;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.progressBar_h = Utils.findRequiredViewAsType(source, R.id.progress_bar_h, "field 'progressBar_h'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view7f0a0250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
    target.progressBar_h = null;

    view7f0a0250.setOnClickListener(null);
    view7f0a0250 = null;
  }
}
