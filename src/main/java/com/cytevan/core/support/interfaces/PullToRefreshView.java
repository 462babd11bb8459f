/*
 * Declares what a pull-to-refresh list view exposes: adding header and footer views, registering
 * an IXListViewListener, and switching pull-refresh and pull-load on or off for a given mode.
 */
package com.cytevan.core.support.interfaces;

import android.view.View;

import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;

public interface PullToRefreshView {

    public void addHeaderView(View view);

    public void addFooterView(View view);

    void addHeaderView(View view, Object object, boolean b);

    void setOnXListViewListener(IXListViewListener IXListViewListener);

    void setPullRefreshLoadEnable(boolean enablePullRefresh, boolean enablePullLoad, PullToRefreshBase.Mode mode);

}
