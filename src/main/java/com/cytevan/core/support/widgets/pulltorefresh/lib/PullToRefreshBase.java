/*
 * Turns vertical drags at either end of a subclass-supplied view into refresh and load-more
 * requests. Touches are split between onInterceptTouchEvent, which decides when a drag starts and
 * steals it from the child, and onTouchEvent, which follows it. pullEvent scrolls this layout to
 * expose the header or footer and moves mState between pull and release, and release either calls
 * startRefreshing or springs back. The refresh stays visible until onRefreshComplete, so a caller
 * must call that after each onRefresh or onLoadMore. All animated scrolling goes through one
 * ValueAnimator, which is cancelled before any new scroll.
 */
package com.cytevan.core.support.widgets.pulltorefresh.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;

/**
 * Vertical layout of a header, the refreshable view and a footer. Header and footer sit outside
 * the visible area (negative margins) and are revealed by scrolling this layout while the user
 * pulls from the start or from the end of the refreshable view.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * 手指移动距离与布局滑动距离之比
     */
    private static final float FRICTION = 2.0f;
    /**
     * Length of every animated scroll started by smoothScrollTo, whether springing back, holding
     * the header or footer open, or closing it.
     */
    private static final int SMOOTH_SCROLL_DURATION_MS = 200;
    /**
     * Height of the header and footer, and also the scroll distance a pull must reach before
     * release starts a refresh.
     */
    private static final float LOADING_VIEW_HEIGHT_DP = 50f;

    /**
     * mState runs RESET, then PULL_TO_REFRESH while the pull is shorter than the loading view,
     * then RELEASE_TO_REFRESH once it is at least that long, then REFRESHING after release until
     * onRefreshComplete.
     */
    private static final int STATE_RESET = 0;
    private static final int STATE_PULL_TO_REFRESH = 1;
    private static final int STATE_RELEASE_TO_REFRESH = 2;
    private static final int STATE_REFRESHING = 3;

    /**
     * Which pull directions the layout allows.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        /**
         * Only half of the test; isPullFromStartEnabled and isPullFromEndEnabled also require the
         * matching enable flag.
         */
        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    protected T mRefreshableView;
    private TextView mHeaderLayout;
    private TextView mFooterLayout;
    private int mLoadingViewHeight;

    /**
     * mMode holds the directions that are allowed, while mCurrentMode holds the direction of the
     * drag or refresh in progress, which picks the scroll sign and the listener callback.
     */
    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private boolean mEnablePullRefresh = true;
    /**
     * Loading from the end starts off, so the default last-item listener does nothing until
     * setPullRefreshLoadEnable turns it on.
     */
    private boolean mEnablePullLoad = false;
    private int mState = STATE_RESET;

    /**
     * Set only by startDragging, and cleared on up, cancel, a new down and onRefreshComplete.
     */
    private boolean mIsBeingDragged = false;
    private float mLastMotionX;
    private float mLastMotionY;
    /**
     * Origin of the current drag; pullEvent measures the whole pull from here, not from the
     * previous event.
     */
    private float mInitialMotionY;
    private int mTouchSlop;

    private IXListViewListener mListener;
    /**
     * Holds only the most recent scroll animation, so cancelScrollAnimator can stop it before a
     * finger drag or another animation moves the layout.
     */
    private ValueAnimator mScrollAnimator;

    /**
     * By default the end of the list loads more, as a pull from the end would. Set null to load only
     * by pulling.
     */
    private OnLastItemVisibleListener mOnLastItemVisibleListener = new OnLastItemVisibleListener() {
        @Override
        public void onLastItemVisible() {
            // loadMore applies its own checks, so calls while a load is running or while dragging
            // are ignored.
            loadMore();
        }
    };

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // One value in px for the loading views, the negative margins and the refresh threshold,
        // so the three stay equal.
        mLoadingViewHeight = XDensityUtil.dp2px(context, LOADING_VIEW_HEIGHT_DP);

        mHeaderLayout = createLoadingView(context);
        mFooterLayout = createLoadingView(context);
        // Called inside this constructor, so it runs before the subclass's own field initializers
        // and constructor body.
        mRefreshableView = createRefreshableView(context, attrs);

        LayoutParams headerParams = new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingViewHeight);
        // The negative margin places the header just above the visible area; a negative scrollY of
        // the same size brings it fully into view.
        headerParams.topMargin = -mLoadingViewHeight;
        addView(mHeaderLayout, headerParams);
        // Zero height with weight 1 lets the refreshable view take all height left over by the
        // header and footer.
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        LayoutParams footerParams = new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingViewHeight);
        // The footer hangs below the visible area in the same way and is shown by a positive
        // scrollY.
        footerParams.bottomMargin = -mLoadingViewHeight;
        addView(mFooterLayout, footerParams);
        // Gives both loading views the reset text before the first pull.
        updateLoadingText();
    }

    private TextView createLoadingView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(13);
        return textView;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * 列表已在顶部，可以下拉刷新
     */
    public abstract boolean isReadyForPullStart();

    /**
     * 列表已在底部，可以上拉加载
     */
    public abstract boolean isReadyForPullEnd();

    public T getRefreshableView() {
        return mRefreshableView;
    }

    /**
     * A direction is enabled only when its flag is true and mode permits it, so (false, true,
     * PULL_FROM_END) loads from the end only and (false, false, BOTH) turns both off.
     */
    public void setPullRefreshLoadEnable(boolean enablePullRefresh, boolean enablePullLoad, Mode mode) {
        mEnablePullRefresh = enablePullRefresh;
        mEnablePullLoad = enablePullLoad;
        // A null mode is stored as DISABLED, so neither direction is enabled whatever the flags
        // say.
        mMode = mode == null ? Mode.DISABLED : mode;
    }

    public void setOnXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        // Passing null makes onLastItemVisible a no-op.
        mOnLastItemVisibleListener = listener;
    }

    /**
     * Shows or hides the load-more footer.
     */
    public void setFootLayoutVisible(int visibility) {
        mFooterLayout.setVisibility(visibility);
    }

    /**
     * Ends a refresh or a load and scrolls the header or footer out of sight.
     */
    public void onRefreshComplete() {
        // Only a change of state rewrites the texts; the scroll back to 0 and the drag reset
        // happen in every case.
        if (mState != STATE_RESET) {
            mState = STATE_RESET;
            updateLoadingText();
        }
        mIsBeingDragged = false;
        smoothScrollTo(0);
    }

    private boolean isPullFromStartEnabled() {
        return mEnablePullRefresh && mMode.permitsPullFromStart();
    }

    private boolean isPullFromEndEnabled() {
        return mEnablePullLoad && mMode.permitsPullFromEnd();
    }

    /**
     * Subclasses call this when their last item comes into view.
     */
    protected void onLastItemVisible() {
        if (mOnLastItemVisibleListener != null) {
            mOnLastItemVisibleListener.onLastItemVisible();
        }
    }

    /**
     * Starts a load without pulling, once at a time, while loading from the end is enabled.
     */
    private void loadMore() {
        // Because the state becomes REFRESHING, further last-item calls are ignored until
        // onRefreshComplete. Only the footer text changes here; the layout is not scrolled to show
        // it.
        if (isPullFromEndEnabled() && mState == STATE_RESET && !mIsBeingDragged && mListener != null) {
            mState = STATE_REFRESHING;
            mCurrentMode = Mode.PULL_FROM_END;
            updateLoadingText();
            mListener.onLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With neither direction enabled the layout never intercepts, so the child gets every
        // touch.
        if (!isPullFromStartEnabled() && !isPullFromEndEnabled()) {
            return false;
        }
        // Masking strips the pointer index bits, so multi-touch events compare equal to their
        // plain actions.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        // Once a drag has started, every later move goes to onTouchEvent without the child seeing
        // it.
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = mInitialMotionY = event.getY();
                mLastMotionX = event.getX();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 刷新或加载中不开始新的拖动
                if (mState == STATE_REFRESHING) {
                    break;
                }
                final float y = event.getY();
                // mLastMotionY is reset only on down here, so diff is the total travel since the
                // finger went down.
                final float diff = y - mLastMotionY;
                final float oppositeDiff = event.getX() - mLastMotionX;
                // A drag needs more vertical travel than the slop and more vertical than
                // horizontal travel; for example, with a 16 px slop, dy 20 and dx 5 qualifies, but
                // dy 20 with dx 30 does not.
                if (Math.abs(diff) > mTouchSlop && Math.abs(diff) > Math.abs(oppositeDiff)) {
                    // A positive diff is the finger moving down, which pulls from the start and is
                    // only taken when the subclass reports it is at the top.
                    if (diff > 0 && isPullFromStartEnabled() && isReadyForPullStart()) {
                        startDragging(y, Mode.PULL_FROM_START);
                    } else if (diff < 0 && isPullFromEndEnabled() && isReadyForPullEnd()) {
                        startDragging(y, Mode.PULL_FROM_END);
                    }
                }
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent and cancels it for the
        // child.
        return mIsBeingDragged;
    }

    private void startDragging(float y, Mode mode) {
        // Moving the origin to the point where the drag was recognised keeps the slop distance out
        // of the pull, so the scroll starts at 0 instead of jumping.
        mLastMotionY = mInitialMotionY = y;
        mIsBeingDragged = true;
        mCurrentMode = mode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isPullFromStartEnabled() && !isPullFromEndEnabled()) {
            return false;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Nothing below took the touch; keep it so a drag from here can pull.
                if (mState != STATE_REFRESHING && (isReadyForPullStart() || isReadyForPullEnd())) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    mLastMotionX = event.getX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged) {
                    // Only the latest y is stored; pullEvent derives the scroll from it and
                    // mInitialMotionY.
                    mLastMotionY = event.getY();
                    pullEvent();
                    return true;
                } else if (mState != STATE_REFRESHING) {
                    // Unlike the intercept path, this path does not compare against horizontal
                    // travel, and it measures from the down point recorded above.
                    final float diff = event.getY() - mLastMotionY;
                    if (diff > mTouchSlop && isPullFromStartEnabled() && isReadyForPullStart()) {
                        startDragging(event.getY(), Mode.PULL_FROM_START);
                        return true;
                    } else if (diff < -mTouchSlop && isPullFromEndEnabled() && isReadyForPullEnd()) {
                        startDragging(event.getY(), Mode.PULL_FROM_END);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // Releasing past the threshold starts the refresh; a shorter pull clears the
                    // state and scrolls back to 0.
                    if (mState == STATE_RELEASE_TO_REFRESH) {
                        startRefreshing();
                    } else {
                        mState = STATE_RESET;
                        updateLoadingText();
                        smoothScrollTo(0);
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Example: a 300 px drag from the start scrolls the layout to -150, which is past a 100 px
     * header and so switches the header to release-to-refresh.
     */
    private void pullEvent() {
        final int newScroll;
        if (mCurrentMode == Mode.PULL_FROM_START) {
            // Pulling from the start only allows negative scroll, so moving the finger back above
            // the origin clamps at 0 instead of revealing the footer; for example, a drag from y
            // 100 to y 400 gives min(-300, 0) / 2 = -150.
            newScroll = Math.round(Math.min(mInitialMotionY - mLastMotionY, 0) / FRICTION);
        } else {
            // The end direction is the mirror image, allowing only positive scroll: dragging from
            // y 500 to y 300 gives 200 / 2 = 100.
            newScroll = Math.round(Math.max(mInitialMotionY - mLastMotionY, 0) / FRICTION);
        }
        // Cancels a spring-back still running from an earlier release, so it does not fight the
        // finger.
        cancelScrollAnimator();
        scrollTo(0, newScroll);
        // At scroll 0 the state is left as it was, so the text does not flicker back at the
        // origin.
        if (newScroll != 0) {
            int state = Math.abs(newScroll) >= mLoadingViewHeight ? STATE_RELEASE_TO_REFRESH : STATE_PULL_TO_REFRESH;
            if (state != mState) {
                mState = state;
                updateLoadingText();
            }
        }
    }

    /**
     * Keeps the header or footer in view and tells the listener.
     */
    private void startRefreshing() {
        mState = STATE_REFRESHING;
        updateLoadingText();
        if (mCurrentMode == Mode.PULL_FROM_START) {
            // Scrolling to exactly one loading-view height keeps the whole header in view while
            // the refresh runs.
            smoothScrollTo(-mLoadingViewHeight);
            if (mListener != null) {
                mListener.onRefresh();
            }
        } else {
            smoothScrollTo(mLoadingViewHeight);
            if (mListener != null) {
                mListener.onLoadMore();
            }
        }
    }

    private void updateLoadingText() {
        // Both views get the text for the current state, though only the one scrolled into view is
        // seen.
        switch (mState) {
            case STATE_RELEASE_TO_REFRESH:
                mHeaderLayout.setText("松开立即刷新");
                mFooterLayout.setText("松开加载更多");
                break;
            case STATE_REFRESHING:
                mHeaderLayout.setText("正在刷新...");
                mFooterLayout.setText("正在加载...");
                break;
            default:
                mHeaderLayout.setText("下拉刷新");
                mFooterLayout.setText("上拉加载更多");
                break;
        }
    }

    private void cancelScrollAnimator() {
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
            mScrollAnimator = null;
        }
    }

    private void smoothScrollTo(int scrollY) {
        cancelScrollAnimator();
        // When the layout is already at the target, no animator is created and mScrollAnimator
        // stays null.
        if (getScrollY() == scrollY) {
            return;
        }
        mScrollAnimator = ValueAnimator.ofInt(getScrollY(), scrollY);
        mScrollAnimator.setDuration(SMOOTH_SCROLL_DURATION_MS);
        mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame scrolls to the animated value directly, so no offset builds up
                // between frames.
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        mScrollAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a running scroll animation so it does not keep scrolling the layout once it has
        // been detached.
        cancelScrollAnimator();
        super.onDetachedFromWindow();
    }
}
