// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, JCenter only, not served).
// The states that the layout passes through; BaseRefreshLayout maps each one, so the set is exactly these.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    PullDownCanceled,
    PullUpCanceled,
    ReleaseToRefresh,
    ReleaseToLoad,
    ReleaseToTwoLevel,
    TwoLevelReleased,
    RefreshReleased,
    LoadReleased,
    Refreshing,
    Loading,
    TwoLevel,
    RefreshFinish,
    LoadFinish,
    TwoLevelFinish
}
