/*
 * Base class for screens built around a single pull-to-refresh list in a fixed layout. It finds
 * the list view and then hands view lookup, listener setup and data loading to the subclass's X
 * hooks, in the base class's order.
 */
package com.melnerix.xmrzr.base;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.support.widgets.PullToRefreshXListView;

public abstract class BaseXListViewActivity extends BusinessBaseActivity {

    public PullToRefreshXListView mXListView;

    /**
     * 父布局
     */
    public int getMainLayouId() {
        // Subclasses may override this to point at a different root id.
        return R.id.rl_xlistview_main;
    };

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.xlistviewactivity_main;
    }

    @Override
    public void findViewByIds() {
        // Assigned before findXViewByIds runs, so subclasses can use mXListView there.
        mXListView = (PullToRefreshXListView) findViewById(R.id.xlv_xlistview_view);
        findXViewByIds();
    }
    /**
     * 自定義查找View
     */
    public abstract void findXViewByIds();

    @Override
    public void initListener() {
        initXListener();
    }

    /**
     * 自定义初始化Listener
     */
    public abstract void initXListener();

    @Override
    public void initAllData() {
        initAllXData();
    }
    /**
     * 初始化数据
     */
    public abstract void initAllXData();

}
