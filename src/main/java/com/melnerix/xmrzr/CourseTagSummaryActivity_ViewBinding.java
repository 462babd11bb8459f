/*
 * Binds CourseTagSummaryActivity's two views, the swipe layout and the pull-to-refresh list, by id
 * into its fields, and clears them again in unbind. The one-argument constructor looks up the
 * views in the window's decor view.
 */
package com.melnerix.xmrzr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public class CourseTagSummaryActivity_ViewBinding implements Unbinder {
    private CourseTagSummaryActivity target;

    @UiThread
    public CourseTagSummaryActivity_ViewBinding(CourseTagSummaryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseTagSummaryActivity_ViewBinding(CourseTagSummaryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is of another type, so the
        // layout must hold both views.
        target.lytRefresh = Utils.findRequiredViewAsType(source,
                R.id.refresh_layout, "field 'lytRefresh'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.list, "field 'recyclerView'", PullToRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseTagSummaryActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.lytRefresh = null;
        target.recyclerView = null;
    }
}
