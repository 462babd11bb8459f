package com.cytevan.core.business_center.activity;

import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.activity.base.BaseActivity;

/**
 * 业务层的基础Activity
 * BaseActivity sets the layout from onCreateViewLayoutId(), sets mToolbar up as the support action
 * bar, binds the ButterKnife views and then calls findViewByIds(), initAllData() and
 * initListener().
 */
public abstract class BusinessBaseActivity extends BaseActivity {

    /**
     * The root view of the layout that BaseActivity set, or null before one is set.
     */
    public View getContentView() {
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        return content == null ? null : content.getChildAt(0);
    }
}
