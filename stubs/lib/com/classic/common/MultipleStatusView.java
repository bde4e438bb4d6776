// Stand-in for MultipleStatusView (com.classic.common, not served by Maven Central): only the members that this app calls.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Its XML children are the content; it adds a loading, an empty, an error and a no-network view
 * (the last three are TextViews with the app's ids empty_retry_view, error_retry_view and
 * no_network_retry_view, unless such a view is already a child) and shows one of
 * them or the content.
 */
public class MultipleStatusView extends FrameLayout {

    private View loadingView;
    private View emptyView;
    private View errorView;
    private View noNetworkView;
    private OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        // This stub ignores the layout attributes; the library reads them and inflates those
        // layouts as its status views.
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ProgressBar progressBar = new ProgressBar(getContext());
        loadingView = progressBar;
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        emptyView = statusView("empty_retry_view", "暂无数据");
        errorView = statusView("error_retry_view", "加载失败，点击重试");
        noNetworkView = statusView("no_network_retry_view", "网络异常，点击重试");
        showContent();
    }

    private View statusView(String idName, String text) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        if (view == null || view.getParent() != this) {
            TextView textView = new TextView(getContext());
            textView.setId(id == 0 ? View.generateViewId() : id);
            textView.setGravity(Gravity.CENTER);
            textView.setText(text);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            view = textView;
        }
        view.setOnClickListener(v -> {
            if (onRetryClickListener != null) {
                onRetryClickListener.onClick(v);
            }
        });
        return view;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    public void showNoNetwork() {
        show(noNetworkView);
    }

    public void showContent() {
        show(null);
    }

    /** Shows the given status view alone, or the content (the children that are no status view) when it is null. */
    private void show(View status) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStatus = child == loadingView || child == emptyView || child == errorView || child == noNetworkView;
            child.setVisibility(status == null ? (isStatus ? GONE : VISIBLE) : (child == status ? VISIBLE : GONE));
        }
    }
}
