// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, JCenter only, not served).
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Returns whether the footer shows the no-more-data state. */
    boolean setNoMoreData(boolean noMoreData);
}
