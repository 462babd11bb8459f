/*
 * Scroll listener for pull-to-refresh RecyclerViews that ignores scroll offsets and hands each
 * scroll-state change to ImageLoaderUtil.
 */
package com.cytevan.core.business_center.listeners;

import android.support.v7.widget.RecyclerView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;

/**
 * 已停用 作用：刷新停止滑动时加载图片。
 * @deprecated 可直接调用ImageLoaderUtil.onScrollStateChanged
 */
@Deprecated
public class PtrDefaultOnScrollListener implements PullToRefreshAdapterRecyclerViewBase.OnScrollListener {

    /**
     * Deltas are unused; only state changes reach the image loader.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // All image-loading logic lives in ImageLoaderUtil.
        ImageLoaderUtil.onScrollStateChanged(recyclerView, newState);
    }
}
