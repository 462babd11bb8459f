package com.cytevan.core.support.widgets.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.cytevan.core.support.widgets.pulltorefresh.lib.PinnedSectionListView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterViewBase;

/**
 * Pull-to-refresh list whose section rows stay pinned at the top, with an optional letter index
 * on the right edge.
 */
public class PullToRefreshPinnedSectionListView extends PullToRefreshAdapterViewBase<PinnedSectionListView> {

    public PullToRefreshPinnedSectionListView(Context context) {
        super(context);
    }

    public PullToRefreshPinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected PinnedSectionListView createRefreshableView(Context context, AttributeSet attrs) {
        return new PinnedSectionListView(context);
    }

    public void setShadowVisible(boolean visible) {
        mRefreshableView.setShadowVisible(visible);
    }

    /**
     * The index shows the adapter's sections when the adapter is a SectionIndexer.
     */
    public void setIndexScrollerShow(boolean show) {
        mRefreshableView.setIndexScrollerShow(show);
    }
}
