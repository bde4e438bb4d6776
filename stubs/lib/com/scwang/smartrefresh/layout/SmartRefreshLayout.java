// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): only the members that this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view (plus an optional header shown while refreshing). Pulling down at the
 * top, or autoRefresh(), calls the refresh listener; pulling up at the bottom, or a RecyclerView
 * content scrolled to its end, calls the load-more listener. finishRefresh / finishLoadMore end
 * the state; with no more data, load-more is not offered.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int NONE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private int state = NONE;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean noMoreData = false;
    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;
    private View headerView;
    private float downY;
    private int dragging; // 1 pull down, -1 pull up, 0 none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        manualLoadMore = true;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        if (listener != null && !manualLoadMore) {
            // load-more is offered once a listener is given, unless the app chose it itself
            enableLoadMore = true;
        }
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header.getView();
        headerView.setVisibility(state == REFRESHING ? VISIBLE : GONE);
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** Starts a refresh on the main looper (the listener may still be set before then). */
    public boolean autoRefresh() {
        if (state != NONE || !enableRefresh) {
            return false;
        }
        handler.post(this::startRefresh);
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * In this stub, success is ignored and the refresh state ends at once. In SmartRefreshLayout,
     * success is passed on to the header's finish step, so a failed refresh can look different
     * there.
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (state == REFRESHING) {
            setState(NONE);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    /**
     * In this stub, success is ignored and the loading state ends at once. The library passes it
     * on to the footer's finish step.
     */
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (state == LOADING) {
            setState(NONE);
        }
        return this;
    }

    /**
     * No footer exists in this stub, so only further load-more is blocked. In SmartRefreshLayout,
     * the footer also switches to its no-more-data look.
     */
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    public SmartRefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    private void startRefresh() {
        if (state != NONE || !enableRefresh) {
            return;
        }
        setState(REFRESHING);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (state != NONE || !enableLoadMore || noMoreData || loadMoreListener == null) {
            return;
        }
        setState(LOADING);
        loadMoreListener.onLoadMore(this);
    }

    private void setState(int newState) {
        state = newState;
        if (headerView != null) {
            headerView.setVisibility(state == REFRESHING ? VISIBLE : GONE);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && !(child instanceof RefreshHeader)) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshHeader && headerView == null) {
                headerView = getChildAt(i);
                headerView.setVisibility(GONE);
            }
        }
        View content = content();
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && !rv.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || state != NONE) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                dragging = 1;
            } else if (dy < -touchSlop && enableLoadMore && !noMoreData && !content.canScrollVertically(1)) {
                dragging = -1;
            }
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (dragging == 0 || content == null) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(dragging > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                // a pull of more than a sixth of the layout's height counts as released to act
                boolean far = Math.abs(dy) / 2 > getHeight() / 6f && ev.getActionMasked() == MotionEvent.ACTION_UP;
                int direction = dragging;
                dragging = 0;
                if (far && direction > 0) {
                    startRefresh();
                } else if (far) {
                    startLoadMore();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (headerView != null && headerView.getVisibility() != GONE) {
            headerView.layout(left, top, left + headerView.getMeasuredWidth(), top + headerView.getMeasuredHeight());
            top += headerView.getMeasuredHeight();
        }
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
    }
}
