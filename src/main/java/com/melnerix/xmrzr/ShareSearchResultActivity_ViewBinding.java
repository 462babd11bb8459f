/*
 * Looks up the search field and the cancel icon of ShareSearchResultActivity inside a view tree
 * and assigns them to its fields; unbind sets them back to null and may run only once.
 */
package com.melnerix.xmrzr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShareSearchResultActivity_ViewBinding implements Unbinder {
    private ShareSearchResultActivity target;

    @UiThread
    public ShareSearchResultActivity_ViewBinding(ShareSearchResultActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareSearchResultActivity_ViewBinding(ShareSearchResultActivity target, View source) {
        this.target = target;
        // Throws with the field name in the message if the id is missing or is not an EditText.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareSearchResultActivity target = this.target;
        // After the first unbind the target is null, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etSearch = null;
        target.ivCancel = null;
    }
}
