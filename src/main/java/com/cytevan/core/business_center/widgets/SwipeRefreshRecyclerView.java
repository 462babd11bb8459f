/*
 * Wraps a RecyclerView in a pull-to-refresh layout and adds automatic loading as the list nears
 * its end. A pull from the top calls onRefreshFromStart on the data listener. A scroll that brings
 * the bottom within limitDistance pixels sets refreshingFromEnd and calls onRefreshFromEnd. That
 * flag blocks further end loads and the pull gesture until the caller clears it with
 * setRefreshing(false). The optional ready listener can veto either kind of load.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.R;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XToastUtil;

public class SwipeRefreshRecyclerView extends SwipeRefreshLayout {

    /**
     * Read once when the class loads, so the default end distance is one screen height in pixels.
     */
    private static final int AUTO_LOAD_MORE_LIMIT_HEIGHT = XScreenUtil.getScreenHeight();
    private boolean enableAutoRefreshFromEnd = true;
    private int limitDistance = AUTO_LOAD_MORE_LIMIT_HEIGHT;

    private RecyclerView recyclerView;
    private IsReadyRefreshListener readyRefreshListener;
    private OnRefreshDataListener refreshDataListener;

    public SwipeRefreshRecyclerView(Context context) {
        super(context);
        initView();
    }

    public SwipeRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public boolean getEnableAutoRefreshFromEnd() {
        return enableAutoRefreshFromEnd;
    }

    public void setEnableAutoRefreshFromEnd(boolean enableAutoRefreshFromEnd) {
        this.enableAutoRefreshFromEnd = enableAutoRefreshFromEnd;
    }

    /**
     * Sets the distance that autoLoadMore compares with the remaining scroll range, in the same
     * units as computeVerticalScrollRange; a larger value starts loading earlier.
     */
    public void setAutoLoadMoreLimitPosition(int autoLoadMoreLimitPosition) {
        this.limitDistance = autoLoadMoreLimitPosition;
    }

    public void setOnRefreshDataListener(OnRefreshDataListener listener) {
        this.refreshDataListener = listener;
    }

    public void setIsReadyRefreshListener(IsReadyRefreshListener listener) {
        this.readyRefreshListener = listener;
    }

    /**
     * Instances inflated from XML get their list and listeners here, after their XML children are
     * attached, because the two-argument constructor does not call initView.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    /**
     * Finds or creates the list, then wires up pull refresh, end loading and the pull veto. It
     * returns early in the layout editor, so previews need neither the list nor the colour array.
     */
    private void initView() {
        if (isInEditMode()) {
            return;
        }

        // With exactly one child present, a default list is created and added; otherwise a child
        // with id android.R.id.list must exist, or this throws.
        if (getChildCount() == 1) {
            recyclerView = generateDefaultRecyclerView();
            addView(recyclerView);
        } else {
            RecyclerView childAt = (RecyclerView) findViewById(android.R.id.list);
            if (childAt != null) {
                recyclerView = childAt;
            } else {
                throw new IllegalArgumentException("SwipeRefreshRecyclerView 必须包含一个ID：" + "android.R.id.list 的RecyclerView！");
            }
        }
        setColorSchemeColors(getResources().getIntArray(R.array.swipe_color));

        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshDataListener != null) {
                    refreshDataListener.onRefreshFromStart();
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getAdapter() != null && refreshDataListener != null
                        && autoLoadMore(recyclerView)) {
                    // Set before the callback so that scroll events during the load are rejected
                    // by autoLoadMore and pulling from the top stays blocked.
                    refreshingFromEnd = true;
                    refreshDataListener.onRefreshFromEnd();
                }
            }
        });

        setOnChildScrollUpCallback(new OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                // Reporting "can scroll up" stops the pull gesture. This happens when the list is
                // not at its top, when the listener says the start is not ready, or while an end
                // load is running.
                return recyclerView.canScrollVertically(-1)
                        || (readyRefreshListener != null && !readyRefreshListener.isReadyRefreshFromStart())
                        || refreshingFromEnd;
            }
        });
    }

    private boolean refreshingFromEnd = false;

    /**
     * Lists holding fewer than this many items never auto-load from the end.
     */
    private static final int LAST_ITEM_ITEM_COUNT = 24;

    /**
     * Returns true only when no end load is running, end loading is enabled, the ready listener
     * does not object, and the list holds at least 24 items with some of them laid out.
     */
    private boolean autoLoadMore(final RecyclerView recyclerView) {
        if (refreshingFromEnd) {
            return false;
        }
        if (!enableAutoRefreshFromEnd) {
            return false;
        }

        if (readyRefreshListener != null && !readyRefreshListener.isReadyRefreshFromEnd()) {
            return false;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager.getItemCount() < LAST_ITEM_ITEM_COUNT || layoutManager.getChildCount() == 0) {
            return false;
        }
        // Despite its name this sum is a pixel position, the bottom edge of the visible window.
        // For example, extent 1920 plus offset 3000 gives 4920. Adding a limitDistance of 1920
        // gives 6840, which reaches a range of 6800, so a load starts.
        int lastVisibleItemPosition = recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset();
        if (lastVisibleItemPosition + limitDistance >= recyclerView.computeVerticalScrollRange()) {
            return true;
        }

        return false;
    }

    /**
     * Full-size vertical list carrying the android.R.id.list id, so findViewById locates it just
     * like a list supplied in XML.
     */
    protected RecyclerView generateDefaultRecyclerView() {
        RecyclerView view = new RecyclerView(getContext());
        view.setClipChildren(false);
        view.setId(android.R.id.list);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(lp);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    /**
     * A start refresh requested during an end load is refused with a toast. Passing false is the
     * only place that clears refreshingFromEnd, so callers must call it once an end load finishes
     * or both loading paths stay blocked.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (refreshingFromEnd) {
                XToastUtil.showToast("请稍后，正在加载更多...");
                return;
            }
        } else {
            refreshingFromEnd = false;
        }
        super.setRefreshing(refreshing);
    }

    /**
     * Unlike the one-argument form, this can also fire onRefreshFromStart, as a pull would. If a
     * refresh is already showing when true is passed, it returns before notifying the listener. It
     * never touches refreshingFromEnd.
     */
    public void setRefreshing(boolean refreshing, boolean triggerRefreshAction) {
        if (!refreshing) {
            super.setRefreshing(false);
        }

        if (isRefreshing()) {
            return;
        }

        super.setRefreshing(refreshing);
        if (triggerRefreshAction) {
            if (refreshDataListener != null) {
                refreshDataListener.onRefreshFromStart();
            }
        }
    }

    public void notifyDataSetChanged() {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layout);
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The cast to the caller's type is unchecked, so a mismatch fails with ClassCastException at
     * the call site.
     */
    public <T extends RecyclerView.Adapter> T getAdapter() {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            return (T) recyclerView.getAdapter();
        }
        return null;
    }

    public interface OnRefreshDataListener {

        void onRefreshFromStart();

        void onRefreshFromEnd();
    }

    public interface IsReadyRefreshListener {
        boolean isReadyRefreshFromStart();

        boolean isReadyRefreshFromEnd();
    }
}
