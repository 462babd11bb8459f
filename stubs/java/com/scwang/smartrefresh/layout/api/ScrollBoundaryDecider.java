// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, JCenter only, not served).
// Decides whether the content is at its edge, so that a pull may refresh or load more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface ScrollBoundaryDecider {
    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
