package com.cytevan.interfaces;

import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;

/**
 * A page built around one pull-to-refresh list, which its host may reach.
 */
public interface RecyclerViewInterface {

    /**
     * The page's list, or null when the page has none of its own.
     */
    PullToRefreshRecyclerView getPullToRefreshRecyclerView();

    void addOnScrollListener(PullToRefreshAdapterRecyclerViewBase.OnScrollListener onScrollListener);
}
