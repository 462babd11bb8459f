/*
 * Base for the data sources behind indicator tabs. Each subclass supplies an adapter, an optional
 * header, a layout manager and a title, and handles pull-to-refresh and load-more. The base keeps
 * the hosting activity and the pull-to-refresh view that subclasses tell to stop refreshing.
 */
package com.cytevan.interfaces.selectindicatordata;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public abstract class SelectIndicatorable {
    public Activity activity;
    public PullToRefreshRecyclerView pullToRefreshRecyclerView;

    /**
     * Until this is called the field is null, so subclasses check it before ending a refresh.
     */
    public void initPullToRefreshRecyclerView(PullToRefreshRecyclerView pullToRefreshRecyclerView) {
        this.pullToRefreshRecyclerView = pullToRefreshRecyclerView;
    }

    public abstract RecyclerArrayAdapter getAdapter();

    /**
     * May return null when the tab has no header, as the newest and talent tabs do.
     */
    public abstract View getHeaderView();

    public abstract void onRefresh();

    public abstract void onLoadMore();

    public  abstract String getTitle();

    public abstract RecyclerView.LayoutManager getLayoutManager();
    public SelectIndicatorable(Activity activity) {
        this.activity = activity;
    }
}
