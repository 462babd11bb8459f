/*
 * Fills IndexCommunityFragment's two bound fields with views looked up by id in the inflated
 * layout, and sets them back to null on unbind.
 */
package com.cytevan.fragments.index.recommends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;
import com.cytevan.views.widgets.ClickSelectIndicatorView;

public class IndexCommunityFragment_ViewBinding implements Unbinder {
    private IndexCommunityFragment target;

    @UiThread
    public IndexCommunityFragment_ViewBinding(IndexCommunityFragment target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view has the wrong type.
        target.csiIndexcommunitySelect = Utils.findRequiredViewAsType(source, R.id.csi_indexcommunity_select, "field 'csiIndexcommunitySelect'", ClickSelectIndicatorView.class);
        target.llIndexcommunityMain = Utils.findRequiredViewAsType(source, R.id.ll_indexcommunity_view, "field 'llIndexcommunityMain'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexCommunityFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.csiIndexcommunitySelect = null;
        target.llIndexcommunityMain = null;
    }
}
