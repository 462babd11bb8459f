/*
 * Connects FlashSaleWebFragment's web view field to the R.id.wb_view view in its layout, and stops
 * with an error if that view is missing. unbind clears both the target and the field, and throws
 * on a second call.
 */
package com.cytevan.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.webviews.MyWebView;
import com.cytevan.mall.R;

public class FlashSaleWebFragment_ViewBinding implements Unbinder {
    private FlashSaleWebFragment target;

    @UiThread
    public FlashSaleWebFragment_ViewBinding(FlashSaleWebFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.wb_view, "field 'webView'", MyWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashSaleWebFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
