package com.cytevan.core.support.widgets.viewpagerheader.tools;

import android.view.MotionEvent;

/**
 * A page under a scrolling header: tells whether a drag belongs to its own scrollable view.
 */
public interface ScrollableListener {

    /**
     * Kinds of scrollable view a page can hold.
     */
    enum ScrollableType {
    }

    /**
     * True when the page's view takes this drag, i.e. it is not at its top.
     */
    boolean isViewBeingDragged(MotionEvent event);

    ScrollableType scrollableType();
}
