/*
 * Connects FlashSaleFragment's three ButterKnife fields to views in its inflated layout. The
 * constructor looks each one up by ID and stops with an error if a view is missing. unbind nulls
 * the fields and can run only once.
 */
package com.cytevan.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.mall.R;

public class FlashSaleFragment_ViewBinding implements Unbinder {
    private FlashSaleFragment target;

    @UiThread
    public FlashSaleFragment_ViewBinding(FlashSaleFragment target, View source) {
        this.target = target;

        target.ryTimeGroup = Utils.findRequiredViewAsType(source, R.id.rv_times, "field 'ryTimeGroup'", RecyclerView.class);
        target.vSelect = Utils.findRequiredView(source, R.id.v_select, "field 'vSelect'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashSaleFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ryTimeGroup = null;
        target.vSelect = null;
        target.viewPager = null;
    }
}
