// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, JCenter only, not served).
// The handle that a header or footer gets in onInitialized.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
