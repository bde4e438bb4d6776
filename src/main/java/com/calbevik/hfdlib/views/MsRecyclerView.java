/*
 * Extends RecyclerView with a swipe-to-reveal menu on rows, an empty view whose visibility follows
 * the adapter's item count, and scroll callbacks for reaching the end. For swiping,
 * onInterceptTouchEvent on ACTION_DOWN finds the touched row with pointToPosition, picks the view
 * to slide, closes a different row left open and measures the menu; on ACTION_MOVE it claims the
 * gesture once it is horizontal. onTouchEvent then scrolls that view within the menu width and on
 * release snaps it open or shut with the Scroller, which computeScroll plays frame by frame.
 * mFlingView, mMenuViewWidth, mPosition, mIsSlide and the velocity tracker carry state across
 * these calls, and the swipe code casts the layout manager to LinearLayoutManager.
 */
package com.calbevik.hfdlib.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class MsRecyclerView extends RecyclerView {
    /**
     * Shown instead of the list when the adapter has no items; see checkIfEmpty().
     */
    private View mEmptyView;

    private Scroller mScroller; //Scroller滑动类

    private VelocityTracker mVelocityTracker; //滑动速度跟踪

    private static final int INVALID_CHILD_WIDTH = -1; //无效的菜单宽度

    /**
     * Compared with velocities from computeCurrentVelocity(1000), so the unit is pixels per
     * second.
     */
    private static final int SNAP_VELOCITY = 600; //认为是滑动的最小速度

    private static final int INVALID_POSITION = -1; //超出边界值

    private int mTouchSlop; //能够识别为拖动的最小距离

    /**
     * Width of the slide view's second child, the menu; a row's scrollX may range from 0 to this
     * value. Holds INVALID_CHILD_WIDTH after a release and when the slide view does not have
     * exactly two children.
     */
    private int mMenuViewWidth; //菜单总宽度

    private float mFirstX; //手指落下X

    private float mFirstY; //手指落下Y

    private float mLastX; //手指下上一个位置X

    private boolean mIsSlide; //是否滑动状态

    /**
     * An adapter position, not a child index; INVALID_POSITION after a release or when the touch
     * missed every row.
     */
    private int mPosition; //手指落下，所在列表位置

    /**
     * The view whose scrollX changes: the touched row itself, or its descendant with
     * rightScrollViewId. It keeps pointing at the last touched row after release, which lets
     * closeMenu() and the next ACTION_DOWN close it.
     */
    private ViewGroup mFlingView; //滑动View

    /**
     * Reused for every hit test in pointToPosition() so no Rect is allocated per touch.
     */
    private Rect mTouchFrame;

    public MsRecyclerView(Context context) {
        this(context, null);
    }

    public MsRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //最小识别滑动的距离
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        //初始化滑动类
        mScroller = new Scroller(context);
    }

    //是否可以滑动监听
    private boolean slideEnable = false;
    //滑动iD 需要父控件设置filpview
    private int rightScrollViewId = 0;

    //是否是向左滑动
    private boolean isSlidingToLeft = false;

    /**
     * While this is false, onTouchEvent never moves a row and closes any open one instead.
     */
    public void setSlideEnable(boolean is) {
        slideEnable = is;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        //添加到滑动速度跟踪
        obtainVelocity(ev);

        switch (ev.getAction()) {
            //如果Scroller没有结束滚动过程，则结束，
            case MotionEvent.ACTION_DOWN:
                // Stops a snap still running from the last release so the new touch starts from
                // the row's current offset.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mFirstX = mLastX = x;
                mFirstY = y;
                //获取当前点击位置
                mPosition = pointToPosition(x, y);
                if (mPosition != INVALID_POSITION) {
                    // temp keeps the previously touched view so it can be closed if the new touch
                    // lands elsewhere. Subtracting the first visible position turns mPosition back
                    // into a child index: with item 5 first on screen, position 7 is child 2.
                    ViewGroup temp = mFlingView;
                    //获取手指点击的view
                    View v = getChildAt(mPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                    //判断是否需要设置滑动view

                    if (rightScrollViewId == 0) {
                        // With no id set the whole row slides, so the row must be a ViewGroup.
                        mFlingView = (ViewGroup) v;
                    } else {
                        // If no descendant has that id, mFlingView is null and onTouchEvent passes
                        // the events to the list.
                        mFlingView = (ViewGroup) v.findViewById(rightScrollViewId);
                    }
                    //当手指点击的时候会重新设置flingView，所以需要关闭上次打开的menu
                    if ((temp != null && mFlingView != temp) && temp.getScrollX() != 0) {
                        // A different row was left open, so it is animated back to scrollX 0 over
                        // 300 ms.
                        ValueAnimator animator = ValueAnimator.ofInt(temp.getScrollX(), 0);
                        animator.setDuration(300);
                        animator.addUpdateListener(animation -> {
                            int value = (Integer) animation.getAnimatedValue();
                            temp.scrollTo(value, 0);
                        });
                        animator.start();
                    }
                    // The menu is taken to be child 1 of a two-child slide view; any other child
                    // count sets INVALID_CHILD_WIDTH, which stops dragging for this touch.
                    if (mFlingView != null) {
                        //获取删除按钮的宽度
                        if (mFlingView.getChildCount() == 2) {
                            mMenuViewWidth = mFlingView.getChildAt(1).getWidth();
                        } else {
                            mMenuViewWidth = INVALID_CHILD_WIDTH;
                        }
                        // A measured menu width of 0 is replaced by 480 px.
                        if (mMenuViewWidth == 0) {
                            mMenuViewWidth = 480;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //求第一个触点的位置与当前位置的滑动距离
                float lastScrollDiffX;
                //滑动时采用速度跟踪来判断是否认为滑动事件
                mVelocityTracker.computeCurrentVelocity(1000);
                // Velocities are in pixels per second; a negative x velocity means the finger is
                // moving left.
                float xVelocity = mVelocityTracker.getXVelocity();
                float yVelocity = mVelocityTracker.getYVelocity();
                // A list that is already scrolling keeps the gesture; no row slide starts.
                if (getScrollState() == SCROLL_STATE_DRAGGING) {
                    break;
                }
                //判定为滑动状态时拦截事件
                if (Math.abs(xVelocity) > SNAP_VELOCITY
                        && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    // Returning true takes the rest of the gesture away from the child and sends
                    // it to onTouchEvent.
                    mIsSlide = true;
                    return true;
                } else {
                    // A slow drag also counts when it passes the touch slop and is more horizontal
                    // than vertical: with a slop of 16 px, 20 px across and 5 px down intercepts,
                    // while 10 px across does not.
                    lastScrollDiffX = (x - mFirstX);
                    //判定当前是滑动状态
                    if (Math.abs(lastScrollDiffX) >= mTouchSlop
                            && Math.abs(lastScrollDiffX) > Math.abs(y - mFirstY)) {
                        mIsSlide = true;
                        return true;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // This branch sees the release only when the gesture was never intercepted; an
                // intercepted gesture is released in onTouchEvent.
                releaseVelocity();
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    //处理我们的拖动逻辑
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Repeats the intercept test for MOVE events that reach onTouchEvent directly, so a slide
        // can start even when no child took the touch.
        if (slideEnable && mFlingView != null && ev.getAction() == MotionEvent.ACTION_MOVE) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            float lastScrollDiffX;
            // The tracker is null after a release; this move is then dropped.
            if (mVelocityTracker == null) {
                return false;
            }
            //滑动时采用速度跟踪来判断是否认为滑动事件
            mVelocityTracker.computeCurrentVelocity(1000);
            float xVelocity = mVelocityTracker.getXVelocity();
            float yVelocity = mVelocityTracker.getYVelocity();
            if (getScrollState() == SCROLL_STATE_DRAGGING) {
                //什么都不做
            } else {
                if ((Math.abs(xVelocity) > SNAP_VELOCITY
                        && Math.abs(xVelocity) > Math.abs(yVelocity))) {
                    mIsSlide = true;
                } else {
                    lastScrollDiffX = (x - mFirstX);
                    //判定当前是滑动状态
                    if (Math.abs(lastScrollDiffX) >= mTouchSlop
                            && Math.abs(lastScrollDiffX) > Math.abs(y - mFirstY)) {
                        mIsSlide = true;
                    }
                }
            }
        }

        // Slide handling needs a recognized slide, a touched row and sliding enabled; anything
        // else closes the open menu and goes to the normal list handling.
        if (mIsSlide && mPosition != INVALID_POSITION && slideEnable) {
            if (mFlingView == null) {
                return super.onTouchEvent(ev);
            }
            float x = ev.getX();
            //滑动时采用速度跟踪来判断是否认为滑动事件
            obtainVelocity(ev);
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (mFlingView != null && mMenuViewWidth != INVALID_CHILD_WIDTH) {
                        // A finger moving left gives a positive delta and raises scrollX,
                        // revealing the menu on the right. A move that would leave the range (0,
                        // mMenuViewWidth] is skipped whole, not clamped: with a 200 px menu at
                        // scrollX 190, a delta of 15 gives 205 and nothing moves, though mLastX
                        // still advances.
                        float dScrollX = mLastX - x;
                        if (mFlingView.getScrollX() + dScrollX <= mMenuViewWidth
                                && (mFlingView.getScrollX() + dScrollX) > 0) {
                            mFlingView.scrollBy((int) dScrollX, 0);//滚动使用scrollBy
                        }
                        mLastX = x;
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                     /* 手指离开的时候需要判断松开手时滑动的距离来判断最终显示的是收缩商品还是展示删除按钮 */
                    if (mMenuViewWidth != INVALID_CHILD_WIDTH) {
                        // A leftward fling faster than 600 px/s opens the row and a rightward one
                        // of at least 600 px/s closes it; otherwise the row opens when at least
                        // half revealed (menu 200, scrollX 100 opens, 99 closes). The Scroller
                        // takes one millisecond per remaining pixel, so 80 px left takes 80 ms.
                        int scrollX = mFlingView.getScrollX();
                        mVelocityTracker.computeCurrentVelocity(1000);
                        //显示或隐藏Menu的判定
                        //当前位置的x轴滑动距离大于menu_tootal_width的一半时，或者手指滑动的速度大于SNAP_VELOCITY时，展示左滑menu
                        if (mVelocityTracker.getXVelocity() < -600) {
                            //计算出还需要滑动距离的dx，使用Scroller实现滑动过程
                            mScroller.startScroll(scrollX, 0, mMenuViewWidth - scrollX, 0, Math.abs(mMenuViewWidth - scrollX));
                            if (slideOpenListener != null) {
                                slideOpenListener.onSlideStatusChange(true);
                            }
                        } else if (mVelocityTracker.getXVelocity() >= 600) {
                            //计算出还需要滑动距离的dx，使用Scroller实现滑动过程
                            mScroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                            if (slideOpenListener != null) {
                                slideOpenListener.onSlideStatusChange(false);
                            }
                        } else {
                            if (scrollX >= (mMenuViewWidth / 2)) {
                                mScroller.startScroll(scrollX, 0, mMenuViewWidth - scrollX, 0, Math.abs(mMenuViewWidth - scrollX));
                                if (slideOpenListener != null) {
                                    slideOpenListener.onSlideStatusChange(true);
                                }
                            } else {
                                if (slideOpenListener != null) {
                                    slideOpenListener.onSlideStatusChange(false);
                                }
                                mScroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                            }
                        }
                        // Invalidating makes the framework call computeScroll(), which plays the
                        // Scroller animation.
                        invalidate(); //需要重新绘制
                    }
                    // Resetting these ends the slide; later events take the normal path until the
                    // next ACTION_DOWN measures a row again.
                    mMenuViewWidth = INVALID_CHILD_WIDTH;
                    mIsSlide = false;
                    mPosition = INVALID_POSITION;
                    releaseVelocity();
                    break;
            }
            //已处理此事件，避免滑回时触发列表自身的滚动
            return true;
        } else {
            // Any touch event not handled as a slide closes the row that is open.
            closeMenu();
        }
        return super.onTouchEvent(ev);
    }

    private onSlideOpenListener slideOpenListener;

    /**
     * 当打开状态改变的时候
     */
    public interface onSlideOpenListener {
        void onSlideStatusChange(boolean isOpen);
    }

    public void setOnSlideOpenListener(onSlideOpenListener slideOpenListener) {
        this.slideOpenListener = slideOpenListener;
    }

    public void setSlideScrollView(int id) {
        this.rightScrollViewId = id;
    }

    /**
     * 开启打开左滑
     */
    public void openThisItemSlide() {
        //滑动此项
        ValueAnimator animator = ValueAnimator.ofInt(0, mMenuViewWidth = mFlingView.getChildAt(1).getWidth());
        // Needs a current mFlingView with at least two children; the width of child 1 is stored in
        // mMenuViewWidth and the row animates open from scrollX 0 over 300 ms.
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            mFlingView.scrollTo(value, 0);
        });
        animator.start();
        if (slideOpenListener != null) {
            slideOpenListener.onSlideStatusChange(true);
        }
    }

    /**
     * 释放并回收
     */
    private void releaseVelocity() {
        // recycle() hands the tracker back to the pool, so the field is nulled and
        // obtainVelocity() obtains a fresh one next time.
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * 添加滑动速度的追踪
     *
     * @param event 当前的事件。
     */
    private void obtainVelocity(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    /**
     * 点击查询位置
     *
     * @param x 点击位置的x坐标
     * @param y 点击位置的y坐标
     * @return 点击位置索引，未点击到则返回INVALID_POSITION
     */
    public int pointToPosition(int x, int y) {
        // firstPosition + i maps a child index to an adapter position; any exception, such as one
        // from a layout manager that is not a LinearLayoutManager, is swallowed and yields
        // INVALID_POSITION.
        try {
            int firstPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
            Rect frame = mTouchFrame;
            if (frame == null) {
                mTouchFrame = new Rect();
                frame = mTouchFrame;
            }
            final int count = getChildCount();
            // Children are scanned last to first, so where they overlap the one drawn on top wins;
            // children that are not VISIBLE are skipped.
            for (int i = count - 1; i >= 0; i--) {
                final View child = getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    child.getHitRect(frame);
                    if (frame.contains(x, y)) {
                        return firstPosition + i;
                    }
                }
            }
        } catch (Exception e) {
        }
        //点击边缘或没有点击到，则返回无效点击
        return INVALID_POSITION;
    }

    @Override
    public void computeScroll() {
        //判断Scroller是否执行完毕：
        if (mScroller.computeScrollOffset()) {
            // The Scroller runs only after the release branch starts it, and that branch always
            // has mFlingView set.
            mFlingView.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            //通知View重绘-invalidate()->onDraw()->computeScroll()
            invalidate();
        }
    }

    /**
     * 关闭正在打开的
     */
    public void closeMenu() {
        // Acts only while mMenuViewWidth is positive, which holds from an ACTION_DOWN that
        // measured a menu until the release that resets it, or after openThisItemSlide().
        if (mFlingView != null && mFlingView.getScrollX() != 0) {
            if (mMenuViewWidth > 0) {
                // Animates from the menu width rather than the current scrollX, one millisecond
                // per pixel: a 200 px menu closes in 200 ms. The update body runs on every frame,
                // so the status listener receives false many times and the tracker is released on
                // each frame.
                ValueAnimator animator = ValueAnimator.ofInt(mMenuViewWidth, 0);
                animator.setDuration(mMenuViewWidth);
                animator.addUpdateListener(animation -> {
                    int value = (Integer) animation.getAnimatedValue();
                    mFlingView.scrollTo(value, 0);
                    releaseVelocity();
                    if (slideOpenListener != null) {
                        slideOpenListener.onSlideStatusChange(false);
                    }
                });
                animator.start();
            }
        }
    }

    /**
     * 设置为空要显示的view.
     */
    public void setEmptyView(View v) {
        // Only stores the view; its visibility changes on the next setAdapter() call or adapter
        // data change.
        mEmptyView = v;
    }

    /**
     * 检查是否为空.
     */
    private void checkIfEmpty() {
        // Does nothing until both an empty view and an adapter are set; after that, the empty view
        // and the list are never visible at the same time.
        if (mEmptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            mEmptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Only insertions, removals and full changes are observed; item range changes and moves
        // keep the item count as it is.
        AdapterDataObserver emptyObserver = new AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                checkIfEmpty();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                checkIfEmpty();
            }

            @Override
            public void onChanged() {
                checkIfEmpty();
            }
        };
        // A null adapter gets no observer. Each call registers a new observer and never removes old
        // ones, so earlier adapters keep updating the empty view.
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        // Sets the visibility for the new adapter right away, before any data change arrives.
        checkIfEmpty();
    }

    /**
     * 垂直
     */
    private onScrollBottomListener scrollBottomListener;
    /**
     * 水平
     */
    private onScrollBottomListener horizontalScrollBottomListener;

    private onScrollOutScreenListener scrollOutScreenListener;

    /**
     * 滚动状态变化时的监听
     */
    public interface onScrollOutScreenListener {
        void onScrollOutScreenListener(boolean isScroll);
    }

    /**
     * 滑动到底部的监听
     */
    public interface onScrollBottomListener {
        void onScrollBottom(boolean isBottom);
    }

    public void setScrollBottomListener(onScrollBottomListener scrollBottomListener) {
        this.scrollBottomListener = scrollBottomListener;
    }

    public void setScrollOutScreenListener(onScrollOutScreenListener scrollOutScreenListener) {
        this.scrollOutScreenListener = scrollOutScreenListener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // Called on every scroll step, so the listener receives the bottom state repeatedly, not
        // only when it changes.
        if (scrollBottomListener != null) {
            scrollBottomListener.onScrollBottom(isSlideToBottom());
        }
        if (horizontalScrollBottomListener != null) {
            // Records only the direction of the latest step: a positive dx means the content moved
            // toward its end.
            isSlidingToLeft = dx > 0;
        }
    }

    /**
     * 水平方向的滚动监听
     *
     * @param horizontalScrollBottomListener
     */
    public void setHorizontalScrollBottomListener(onScrollBottomListener horizontalScrollBottomListener) {
        this.horizontalScrollBottomListener = horizontalScrollBottomListener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (horizontalScrollBottomListener != null) {
            // Assumes a LinearLayoutManager; when scrolling stops, it reports true only if the
            // last item is fully visible and the latest step moved toward the end.
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            if (horizontalScrollBottomListener != null && state == RecyclerView.SCROLL_STATE_IDLE) {
                if ((layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) && isSlidingToLeft) {
                    horizontalScrollBottomListener.onScrollBottom(true);
                } else {
                    horizontalScrollBottomListener.onScrollBottom(false);
                }
            }
        }
        if (scrollOutScreenListener != null) {
            LayoutManager layoutManager = this.getLayoutManager();
            int lastVisibleItemPosition;
            int totalItemCount;
            // totalItemCount holds the span count (1 for a plain linear list) and
            // lastVisibleItemPosition holds the first visible position, or, for a staggered grid,
            // the first entry of the last-visible positions. Any other layout manager, or none,
            // throws.
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) this.getLayoutManager();
                totalItemCount = gridLayoutManager.getSpanCount();
                lastVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                totalItemCount = 1;
                lastVisibleItemPosition = ((LinearLayoutManager) this.getLayoutManager()).findFirstVisibleItemPosition();
            } else {
                if (!(layoutManager instanceof StaggeredGridLayoutManager)) {
                    throw new RuntimeException("报错了： 找不到layoutmanager");
                }
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.getLayoutManager();
                int[] lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(new int[staggeredGridLayoutManager.getSpanCount()]);
                totalItemCount = staggeredGridLayoutManager.getSpanCount();
                if (lastPositions != null && lastPositions.length != 0) {
                    lastVisibleItemPosition = lastPositions[0];
                } else {
                    this.scrollOutScreenListener.onScrollOutScreenListener(false);
                    return;
                }
            }

            // When idle, the result is false only when that position equals the span count: a
            // linear list whose first visible item is 1 reports false, and one showing item 0
            // first reports true. Dragging reports false; settling reports nothing.
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                if (lastVisibleItemPosition == totalItemCount) {
                    this.scrollOutScreenListener.onScrollOutScreenListener(false);
                } else {
                    this.scrollOutScreenListener.onScrollOutScreenListener(true);
                }
            } else if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                this.scrollOutScreenListener.onScrollOutScreenListener(false);
            }
        }
    }

    /**
     * 判断是否滑到了底部
     *
     * @return 是否已到底部
     */
    public boolean isSlideToBottom() {
        // True once the visible window reaches the end of the content: range 3000, extent 1000 and
        // offset 2000 give 3000 >= 3000.
        if (computeVerticalScrollExtent() + computeVerticalScrollOffset() >= computeVerticalScrollRange())
            return true;
        return false;
    }
}
