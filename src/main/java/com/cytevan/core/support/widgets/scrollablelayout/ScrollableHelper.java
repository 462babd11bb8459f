package com.cytevan.core.support.widgets.scrollablelayout;

import android.view.View;

/**
 * Tracks the scrollable view of the page currently shown under a ScrollableLayout, so the layout
 * knows whether that view is at its top.
 */
public class ScrollableHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer mCurrentScrollableContainer;

    /**
     * null means no scrollable page, which counts as being at the top.
     */
    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        this.mCurrentScrollableContainer = scrollableContainer;
    }

    public boolean isTop() {
        if (mCurrentScrollableContainer == null) {
            return true;
        }
        View scrollableView = mCurrentScrollableContainer.getScrollableView();
        return scrollableView == null || !scrollableView.canScrollVertically(-1);
    }
}
