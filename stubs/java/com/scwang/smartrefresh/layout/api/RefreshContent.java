// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, JCenter only, not served).
// Wraps the layout's content view (the child that is neither header nor footer).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshContent {
    View getView();
}
