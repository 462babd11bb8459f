/*
 * Looks up the search bar and the pull-to-refresh list of ShareRecommendKeywordGroupsActivity
 * inside a view tree and stores them in its fields; unbind clears them again and may run only
 * once.
 */
package com.melnerix.xmrzr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.MJBSearchBar;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public class ShareRecommendKeywordGroupsActivity_ViewBinding implements Unbinder {
    private ShareRecommendKeywordGroupsActivity target;

    @UiThread
    public ShareRecommendKeywordGroupsActivity_ViewBinding(ShareRecommendKeywordGroupsActivity target) {
        // Uses the window's decor view as the root, so the lookups search the activity's whole
        // view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareRecommendKeywordGroupsActivity_ViewBinding(ShareRecommendKeywordGroupsActivity target, View source) {
        this.target = target;
        // A missing id or a view of another type makes this throw, with the field name in the
        // message, so binding does not finish half done.
        target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'mSearchBar'", MJBSearchBar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", PullToRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareRecommendKeywordGroupsActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSearchBar = null;
        target.listView = null;
    }
}
