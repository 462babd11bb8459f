// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, JCenter only, not served).
// A small working pull-to-refresh and load-more layout: one content child, a header above it and a
// footer below it. Pulling the content at its top edge past the header's height refreshes, pulling it
// at its bottom edge past the footer's height loads more; reaching the end of the content while
// scrolling loads more when auto load-more is on. The project's BaseRefreshLayout sets the protected
// fields directly and subclasses RefreshKernelImpl.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.RefreshContent;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Imitates the library's layout with a single spinner offset: positive values pull the header
 * down, negative ones pull the footer up, and every state change goes to the header, the footer
 * and the multi-purpose listener. Unlike the library, it detects pulls only through intercepted
 * touches. A drag follows the finger at a fixed half rate with a hard stop, instead of the
 * library's pull, which grows ever harder past the header's height. Several of the library's
 * options are only stored here and change nothing.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2f;

    protected RefreshKernel mKernel = new RefreshKernelImpl();
    /** When null, the content's own scroll position decides. */
    protected ScrollBoundaryDecider mScrollBoundaryDecider;
    protected OnMultiPurposeListener mOnMultiPurposeListener;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;

    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected RefreshContent mRefreshContent;

    protected boolean mEnableRefresh = true;
    /** Off until a caller turns it on, so that a list nobody loads more for never waits on its footer. */
    protected boolean mEnableLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    /** Kept for callers; the content is not scrolled when a refresh finishes. */
    protected boolean mEnableScrollContentWhenRefreshed = true;
    /** After a successful load the content scrolls on by the footer's offset, so the new items show. */
    protected boolean mEnableScrollContentWhenLoaded = true;
    /** Kept for callers; the footer slides back after every load. */
    protected boolean mEnableFooterFollowWhenLoadFinished = false;
    protected boolean mEnableHeaderTranslationContent = true;
    protected boolean mDisableContentWhenRefresh = false;
    /** Kept for callers; pulls are detected by intercepting touches, not by nested scrolling. */
    protected boolean mEnableNestedScroll = false;
    protected int mReboundDuration = 300;
    protected int mHeaderHeight = DensityUtil.dp2px(60);
    protected int mFooterHeight = DensityUtil.dp2px(48);

    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private boolean mFooterNoMoreData;
    private boolean mHeaderInitialized;
    private boolean mFooterInitialized;
    private boolean mIsBeingDragged;
    private boolean mDraggingDown;
    private float mTouchX;
    private float mTouchY;
    private final int mTouchSlop;
    private ValueAnimator mAnimator;

    private final ViewTreeObserver.OnScrollChangedListener mAutoLoadMoreWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View content = getContentView();
            if (mEnableAutoLoadMore && mEnableLoadMore && mState == RefreshState.None && !mFooterNoMoreData
                    && content != null && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The kernel that this layout hands to its header and footer. */
    public class RefreshKernelImpl implements RefreshKernel {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    }

    private static class ContentWrapper implements RefreshContent {
        private final View view;

        ContentWrapper(View view) {
            this.view = view;
        }

        @Override
        public View getView() {
            return view;
        }
    }

    // ---------------------------------------------------------------- children and layout

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader) {
            if (mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            }
        } else if (child instanceof RefreshFooter) {
            if (mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            }
        } else if (mRefreshContent == null) {
            mRefreshContent = new ContentWrapper(child);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (mRefreshHeader != null && mRefreshHeader.getView() == child) {
            mRefreshHeader = null;
            mHeaderInitialized = false;
        } else if (mRefreshFooter != null && mRefreshFooter.getView() == child) {
            mRefreshFooter = null;
            mFooterInitialized = false;
        } else if (mRefreshContent != null && mRefreshContent.getView() == child) {
            mRefreshContent = null;
        }
    }

    private View getContentView() {
        return mRefreshContent == null ? null : mRefreshContent.getView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = mRefreshHeader == null ? null : mRefreshHeader.getView();
        View footer = mRefreshFooter == null ? null : mRefreshFooter.getView();
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || child == header || child == footer) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        int innerWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int innerHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                child.measure(innerWidth, MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
            } else if (child == footer) {
                child.measure(innerWidth, MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
            } else if (child.getVisibility() != GONE) {
                child.measure(innerWidth, innerHeight);
            }
        }
        if (mRefreshHeader != null && !mHeaderInitialized) {
            mHeaderInitialized = true;
            mRefreshHeader.onInitialized(mKernel, mHeaderHeight, maxDrag(mHeaderHeight));
        }
        if (mRefreshFooter != null && !mFooterInitialized) {
            mFooterInitialized = true;
            mRefreshFooter.onInitialized(mKernel, mFooterHeight, maxDrag(mFooterHeight));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View header = mRefreshHeader == null ? null : mRefreshHeader.getView();
        View footer = mRefreshFooter == null ? null : mRefreshFooter.getView();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                child.layout(left, top - mHeaderHeight, left + child.getMeasuredWidth(), top);
            } else if (child == footer) {
                child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + mFooterHeight);
            } else if (child.getVisibility() != GONE) {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
        applySpinner();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mAutoLoadMoreWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mAutoLoadMoreWatcher);
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    // ---------------------------------------------------------------- touch

    private boolean canPullDown() {
        View content = getContentView();
        if (!mEnableRefresh || content == null) {
            return false;
        }
        return mScrollBoundaryDecider != null ? mScrollBoundaryDecider.canRefresh(content) : !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = getContentView();
        if (!mEnableLoadMore || content == null) {
            return false;
        }
        return mScrollBoundaryDecider != null ? mScrollBoundaryDecider.canLoadMore(content) : !content.canScrollVertically(1);
    }

    private boolean isBusy() {
        return mState == RefreshState.Refreshing || mState == RefreshState.Loading
                || mState == RefreshState.RefreshReleased || mState == RefreshState.LoadReleased;
    }

    /** Starts a drag once the finger has moved past the touch slop towards an edge that may be pulled. */
    private void checkStartDrag(MotionEvent ev) {
        float dy = ev.getY() - mTouchY;
        float dx = ev.getX() - mTouchX;
        if (mState != RefreshState.None || Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        if (dy > 0 ? canPullDown() : canPullUp()) {
            mIsBeingDragged = true;
            mDraggingDown = dy > 0;
            mTouchY = ev.getY();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mDisableContentWhenRefresh && isBusy()) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = ev.getX();
                mTouchY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    checkStartDrag(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = ev.getX();
                mTouchY = ev.getY();
                mIsBeingDragged = false;
                return mEnableRefresh || mEnableLoadMore || (mDisableContentWhenRefresh && isBusy());
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    checkStartDrag(ev);
                }
                if (mIsBeingDragged) {
                    // The pull is linear, half the finger's travel, and is clamped at twice the
                    // header or footer height. With a 60-pixel header, 100 pixels of travel gives
                    // 50 (still PullDownToRefresh), 130 gives 65 (ReleaseToRefresh), and anything
                    // past 240 stops at 120; the library damps the pull instead of cutting it off.
                    int spinner = (int) ((ev.getY() - mTouchY) * DRAG_RATE);
                    if (mDraggingDown) {
                        spinner = Math.max(0, Math.min(spinner, maxDrag(mHeaderHeight)));
                        setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else {
                        spinner = Math.min(0, Math.max(spinner, -maxDrag(mFooterHeight)));
                        setState(-spinner >= mFooterHeight && !mFooterNoMoreData ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    }
                    moveSpinner(spinner, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    onDragReleased();
                }
                return true;
        }
        return mIsBeingDragged;
    }

    private void onDragReleased() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else if (mState == RefreshState.PullDownToRefresh) {
            setState(RefreshState.PullDownCanceled);
            animSpinner(0, mReboundDuration, this::resetState);
        } else if (mState == RefreshState.PullUpToLoad) {
            setState(RefreshState.PullUpCanceled);
            animSpinner(0, mReboundDuration, this::resetState);
        }
    }

    // ---------------------------------------------------------------- spinner and states

    private static int maxDrag(int height) {
        return (int) (height * MAX_DRAG_RATE);
    }

    private void resetState() {
        setState(RefreshState.None);
    }

    private void setState(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, oldState, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, oldState, state);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onStateChanged(this, oldState, state);
        }
    }

    private void applySpinner() {
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(mSpinner > 0 && !mEnableHeaderTranslationContent ? 0 : mSpinner);
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().setTranslationY(Math.max(mSpinner, 0));
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().setTranslationY(Math.min(mSpinner, 0));
        }
    }

    private void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        applySpinner();
        if (spinner >= 0 && mRefreshHeader != null) {
            float percent = mHeaderHeight == 0 ? 0 : spinner / (float) mHeaderHeight;
            mRefreshHeader.onMoving(isDragging, percent, spinner, mHeaderHeight, maxDrag(mHeaderHeight));
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onHeaderMoving(mRefreshHeader, isDragging, percent, spinner, mHeaderHeight, maxDrag(mHeaderHeight));
            }
        }
        if (spinner <= 0 && mRefreshFooter != null) {
            float percent = mFooterHeight == 0 ? 0 : -spinner / (float) mFooterHeight;
            mRefreshFooter.onMoving(isDragging, percent, -spinner, mFooterHeight, maxDrag(mFooterHeight));
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onFooterMoving(mRefreshFooter, isDragging, percent, -spinner, mFooterHeight, maxDrag(mFooterHeight));
            }
        }
    }

    private void animSpinner(int to, int duration, final Runnable onEnd) {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mSpinner == to) {
            moveSpinner(to, false);
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, to);
        mAnimator.setDuration(Math.max(duration, 0));
        mAnimator.addUpdateListener(animation -> moveSpinner((Integer) animation.getAnimatedValue(), false));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        mAnimator.start();
    }

    private void startRefresh() {
        setState(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, maxDrag(mHeaderHeight));
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onHeaderReleased(mRefreshHeader, mHeaderHeight, maxDrag(mHeaderHeight));
            mOnMultiPurposeListener.onHeaderStartAnimator(mRefreshHeader, mHeaderHeight, maxDrag(mHeaderHeight));
        }
        animSpinner(mHeaderHeight, mReboundDuration, () -> {
            setState(RefreshState.Refreshing);
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onRefresh(this);
            }
        });
    }

    private void startLoadMore() {
        setState(RefreshState.LoadReleased);
        if (mRefreshFooter != null) {
            mRefreshFooter.onReleased(this, mFooterHeight, maxDrag(mFooterHeight));
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onFooterReleased(mRefreshFooter, mFooterHeight, maxDrag(mFooterHeight));
            mOnMultiPurposeListener.onFooterStartAnimator(mRefreshFooter, mFooterHeight, maxDrag(mFooterHeight));
        }
        animSpinner(-mFooterHeight, mReboundDuration, () -> {
            setState(RefreshState.Loading);
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onLoadMore(this);
            }
        });
    }

    private void setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
    }

    // ---------------------------------------------------------------- public API

    public RefreshState getState() {
        return mState;
    }

    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mHeaderInitialized = false;
        if (header != null) {
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));
        }
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        mFooterInitialized = false;
        if (footer != null) {
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight));
            footer.setNoMoreData(mFooterNoMoreData);
        }
        return this;
    }

    /** The height in dp. */
    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        mHeaderHeight = DensityUtil.dp2px(heightDp);
        mHeaderInitialized = false;
        requestLayout();
        return this;
    }

    /** The height in dp. */
    public SmartRefreshLayout setFooterHeight(float heightDp) {
        mFooterHeight = DensityUtil.dp2px(heightDp);
        mFooterInitialized = false;
        requestLayout();
        return this;
    }

    public SmartRefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider boundary) {
        mScrollBoundaryDecider = boundary;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        // Only stored in this stub. In the library, turning this on keeps a footer that shows no
        // more data following the content, instead of sliding it back after the load.
        mEnableFooterFollowWhenLoadFinished = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled) {
        // Only stored in this stub. In the library, turning this on scrolls the content when a
        // refresh finishes, so the new items come into view.
        mEnableScrollContentWhenRefreshed = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        mEnableScrollContentWhenLoaded = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableNestedScroll(boolean enabled) {
        // Only stored in this stub. In the library, this switches nested scrolling with scrolling
        // children on or off.
        mEnableNestedScroll = enabled;
        return this;
    }

    /** Whether the content moves down with the header, or the header slides over it. */
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mEnableHeaderTranslationContent = enabled;
        applySpinner();
        return this;
    }

    /** Whether the content gets no touches while a refresh or load runs. */
    public SmartRefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mOnMultiPurposeListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    public boolean autoRefresh() {
        return autoRefresh(0, mReboundDuration, 1f);
    }

    /** Slides the header down to dragRate times its height after the delay, then refreshes. */
    public boolean autoRefresh(int delayed, final int duration, final float dragRate) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        postDelayed(() -> {
            if (mState != RefreshState.None) {
                return;
            }
            setState(RefreshState.PullDownToRefresh);
            animSpinner((int) (mHeaderHeight * dragRate), duration, this::startRefresh);
        }, Math.max(delayed, 0));
        return true;
    }

    public boolean autoLoadMore() {
        return autoLoadMore(0, mReboundDuration, 1f);
    }

    /** Slides the footer up to dragRate times its height after the delay, then loads more. */
    public boolean autoLoadMore(int delayed, final int duration, final float dragRate) {
        if (mState != RefreshState.None || !mEnableLoadMore || mFooterNoMoreData) {
            return false;
        }
        postDelayed(() -> {
            if (mState != RefreshState.None) {
                return;
            }
            setState(RefreshState.PullUpToLoad);
            animSpinner(-(int) (mFooterHeight * dragRate), duration, this::startLoadMore);
        }, Math.max(delayed, 0));
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    /** Ends a running refresh after the delay; a new list may be loaded to its end again. */
    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        postDelayed(() -> {
            if (mState != RefreshState.Refreshing && mState != RefreshState.RefreshReleased) {
                return;
            }
            int hold = mRefreshHeader == null ? 0 : mRefreshHeader.onFinish(this, success);
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onHeaderFinish(mRefreshHeader, success);
            }
            setState(RefreshState.RefreshFinish);
            setNoMoreData(false);
            postDelayed(() -> animSpinner(0, mReboundDuration, this::resetState), Math.max(hold, 0));
        }, Math.max(delayed, 0));
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    /** Ends a running load after the delay; with noMoreData the footer says so and pulls load nothing. */
    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(() -> {
            if (mState != RefreshState.Loading && mState != RefreshState.LoadReleased) {
                setNoMoreData(noMoreData);
                return;
            }
            int hold = mRefreshFooter == null ? 0 : mRefreshFooter.onFinish(this, success);
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onFooterFinish(mRefreshFooter, success);
            }
            setState(RefreshState.LoadFinish);
            postDelayed(() -> {
                setNoMoreData(noMoreData);
                View content = getContentView();
                if (success && mEnableScrollContentWhenLoaded && content != null && content.canScrollVertically(1)) {
                    content.scrollBy(0, -mSpinner);
                    moveSpinner(0, false);
                    resetState();
                } else {
                    animSpinner(0, mReboundDuration, this::resetState);
                }
            }, Math.max(hold, 0));
        }, Math.max(delayed, 0));
        return this;
    }
}
