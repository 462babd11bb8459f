/*
 * Gives list screens a fixed layout whose view with id list is bound into listView through
 * ButterKnife in BaseActivity.onCreate, and leaves the three setup hooks empty for subclasses to
 * override.
 */
package com.cytevan.core.business_center.activity.base;

import butterknife.BindView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

/**
 * 描述：公共基类 用于 RecyclerView 列表
 */

public abstract class BaseRecyclerViewActivity extends BusinessBaseActivity{

    @BindView(R.id.list)
    public PullToRefreshRecyclerView listView;

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.recyclerview_activity_main;
    }

    @Override
    public void findViewByIds() {
        
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initAllData() {

    }
}
