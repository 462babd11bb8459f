/*
 * While the flag is off, both canScroll checks answer false, so the RecyclerView ignores scroll
 * gestures in either direction.
 */
package com.cytevan.core.support.widgets;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager whose scrolling can be switched off, e.g. while a row is being recorded.
 */
public class CustomScrollLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public CustomScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both conditions must hold; turning the flag back on restores the orientation-based
        // answer from super.
        return isScrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
