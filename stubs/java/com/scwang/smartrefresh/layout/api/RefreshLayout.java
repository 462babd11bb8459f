// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, JCenter only, not served).
// The layout as the header, footer and listeners see it; callers cast it to their own layout class.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
