/*
 * Wraps a PLA_AbsListView in the pull-to-refresh base: createRefreshableView builds the list and
 * sets its columns, the setters pass item clicks and padding through to it, and the scroll events
 * that the base reports are forwarded to one stored scroll listener.
 */
package com.cytevan.core.support.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.cytevan.core.support.widgets.pulltorefresh.huewu.pla.lib.internal.PLA_AbsListView;
import com.cytevan.core.support.widgets.pulltorefresh.huewu.pla.lib.internal.PLA_AdapterView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterViewBase;

/**
 * Pull-to-refresh list of one or more columns. The column count comes from android:numColumns in
 * the layout, one by default.
 */
public class PullToRefreshXListView extends PullToRefreshAdapterViewBase<PLA_AbsListView> {

    /**
     * Lets numColumns be read from the standard android attributes rather than from a custom
     * styleable.
     */
    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    /**
     * Not set on the list itself; it gets scroll events only through the two overrides below, and
     * while it is null those events are dropped.
     */
    private PLA_AbsListView.OnScrollListener mOnScrollListener;

    public PullToRefreshXListView(Context context) {
        super(context);
    }

    public PullToRefreshXListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected PLA_AbsListView createRefreshableView(Context context, AttributeSet attrs) {
        PLA_AbsListView listView = new PLA_AbsListView(context);
        // With null attrs, setColumnNumber is never called, so the list keeps the column count it
        // starts with.
        if (attrs != null) {
            listView.setColumnNumber(attrs.getAttributeIntValue(ANDROID_NAMESPACE, "numColumns", 1));
        }
        return listView;
    }

    /**
     * Item clicks go straight to the list; unlike the scroll listener, nothing is stored here.
     */
    public void setOnItemClickListener(PLA_AdapterView.OnItemClickListener listener) {
        mRefreshableView.setOnItemClickListener(listener);
    }

    public void setOnScrollListener(PLA_AbsListView.OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    public void setColumnPadding(int columnPaddingLeft, int columnPaddingRight) {
        mRefreshableView.setColumnPadding(columnPaddingLeft, columnPaddingRight);
    }

    @Override
    protected void onRefreshableViewScrollStateChanged(int scrollState) {
        // Both forwards pass the inner list as the source view, not this wrapper.
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(mRefreshableView, scrollState);
        }
    }

    @Override
    protected void onRefreshableViewScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(mRefreshableView, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
