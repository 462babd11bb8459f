package com.cytevan.core.support.widgets.pulltorefresh.lib.extras;

/**
 * Callbacks of the pull-to-refresh lists: onRefresh when pulled from the start, onLoadMore when
 * pulled from the end or when the last item comes into view.
 */
public interface IXListViewListener {

    void onRefresh();

    void onLoadMore();
}
