/*
 * Binds the two views IndexRecommendFragment needs from its inflated layout and clears them again.
 * The constructor looks up each view by id and casts it to the field's type. unbind nulls both
 * fields on the fragment and works only once, because a second call finds the stored fragment
 * already cleared and throws.
 */
package com.cytevan.fragments.index.recommends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout;

public class IndexRecommendFragment_ViewBinding implements Unbinder {
    private IndexRecommendFragment fragment;


    @UiThread
    public IndexRecommendFragment_ViewBinding(IndexRecommendFragment fragment, View source) {
        this.fragment = fragment;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and it
        // names the quoted field in the message.
        fragment.rvList = Utils.findRequiredViewAsType(source, R.id.list, "field 'rvList'", RecyclerView.class);
        fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.vRefreshLayout, "field 'refreshLayout'", ClassicRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexRecommendFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        target.rvList = null;
        target.refreshLayout = null;
    }
}
