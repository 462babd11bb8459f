package com.cytevan.core.support.widgets.swipebacklayout.lib.app;

import com.cytevan.core.support.widgets.swipebacklayout.lib.SwipeBackLayout;

/**
 * What an activity with the swipe-back gesture offers.
 */
public interface SwipeBackActivityBase {

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    /**
     * Slides the activity out to the right and finishes it.
     */
    void scrollToFinishActivity();
}
