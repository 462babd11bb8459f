package com.cytevan.core.business_center.activity;

import com.cytevan.core.business_center.activity.base.BaseActivity;

/**
 * 业务层的基础Activity
 * BaseActivity sets the layout from onCreateViewLayoutId(), sets mToolbar up as the support action
 * bar, binds the ButterKnife views and then calls findViewByIds(), initAllData() and
 * initListener().
 */
public abstract class BusinessBaseActivity extends BaseActivity {

}
