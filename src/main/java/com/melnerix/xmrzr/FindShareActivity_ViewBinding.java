/*
 * Binds FindShareActivity's search bar by id into mSearchBar and clears it in unbind. The
 * one-argument constructor looks up the view in the window's decor view.
 */
package com.melnerix.xmrzr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.MJBSearchBar;

public class FindShareActivity_ViewBinding implements Unbinder {
    private FindShareActivity target;

    @UiThread
    public FindShareActivity_ViewBinding(FindShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindShareActivity_ViewBinding(FindShareActivity target, View source) {
        this.target = target;

        // Fails if search_bar is missing or is not an MJBSearchBar.
        target.mSearchBar = Utils.findRequiredViewAsType(source,
                R.id.search_bar, "field 'mSearchBar'", MJBSearchBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindShareActivity target = this.target;
        // A second unbind throws, since the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mSearchBar = null;
    }
}
