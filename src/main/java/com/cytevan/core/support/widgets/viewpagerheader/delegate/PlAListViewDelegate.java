package com.cytevan.core.support.widgets.viewpagerheader.delegate;

import android.view.MotionEvent;

import com.cytevan.core.support.widgets.pulltorefresh.huewu.pla.lib.internal.PLA_AbsListView;

/**
 * Drag check for a page holding a PLA_AbsListView.
 */
public class PlAListViewDelegate {

    /**
     * True while the list is scrolled away from its top, so a drag scrolls the list rather than
     * the header.
     */
    public boolean isViewBeingDragged(MotionEvent event, PLA_AbsListView view) {
        return view != null && view.canScrollVertically(-1);
    }
}
