/*
 * Base activity for screens built around one pull-to-refresh list: it supplies the shared layout,
 * whose view with id list is bound into listView for subclasses to use.
 */
package com.cytevan.job.view.activity;

import butterknife.BindView;

import com.cytevan.core.business_center.mvp.AbsActivity;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.job.R;

/**
 * 实现RecyclerView相关初始化的抽象Activity
 *
 */

public abstract class AbsRecyclerViewActivity extends AbsActivity {
    @BindView(R.id.list)
    public PullToRefreshRecyclerView listView;

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.recyclerview_activity_main;
    }
}
