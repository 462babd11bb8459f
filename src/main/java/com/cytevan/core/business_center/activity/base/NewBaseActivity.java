/*
 * Replaces the BaseActivity setup hooks with initData and initView, run in that order after the
 * whole BaseActivity onCreate, and forwards every lifecycle step to one optional
 * ActivityLifecycleDelegate from initLifecycleDelegate. The old hooks are final and empty, so
 * subclasses cannot use them.
 */
package com.cytevan.core.business_center.activity.base;

import android.os.Bundle;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;

/**
 * @description: 新的BaseActivity
 */

public abstract class NewBaseActivity extends BusinessBaseActivity {
    private ActivityLifecycleDelegate lifecycleDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
        initView();

        // Obtained after initData and initView, so the delegate's onCreate sees a prepared screen;
        // returning a LifecycleDelegateProxy combines several delegates.
        lifecycleDelegate = initLifecycleDelegate();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onCreate();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each forward runs after the super call and only when initLifecycleDelegate returned a
        // delegate.
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onDestroy();
        }
    }


    protected abstract void initData();

    /**
     * 初始化UI
     */
    protected abstract void initView();

    /**
     * 如果某个界面需要统计进入退出事件，需重写该方法并返回对象
     *
     * @return
     */
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        // Returning null turns off all forwarding.
        return null;
    }


    /**
     * 下列方法作废
     */

    @Override
    public final void findViewByIds() {

    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void initAllData() {

    }

}
