/*
 * Plugs a plain ListView into the pull-to-refresh base class.
 */
package com.cytevan.core.support.widgets.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterViewBase;

/**
 * Pull-to-refresh ListView.
 */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // attrs is not passed on, so XML attributes do not reach the ListView.
        return new ListView(context);
    }
}
