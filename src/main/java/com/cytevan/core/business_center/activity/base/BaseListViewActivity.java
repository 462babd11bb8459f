package com.cytevan.core.business_center.activity.base;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.support.widgets.PullToRefreshXListView;

/**
 * 列表页面的基础类
 * Each base hook only forwards to its X counterpart. mListView is the PullToRefreshXListView of
 * xlistviewactivity_main.
 */
public abstract class BaseListViewActivity extends BusinessBaseActivity {

    public PullToRefreshXListView mListView;

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.xlistviewactivity_main;
    }

    @Override
    public void findViewByIds() {
        // Assigned before findXViewByIds, so subclasses can use mListView there.
        mListView = (PullToRefreshXListView) findViewById(R.id.xlv_xlistview_view);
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
