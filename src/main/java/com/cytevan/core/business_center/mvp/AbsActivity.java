/*
 * Base activity that requests dependency injection, runs a fixed setup order, and forwards each
 * lifecycle callback to an optional delegate. onCreate calls the injection helper, then the
 * superclass onCreate, then initData and initView, and finally asks initLifecycleDelegate for a
 * delegate. Each later callback runs the superclass step first and then calls the delegate's
 * matching method when a delegate exists. The inherited initListener, initAllData and
 * findViewByIds hooks are sealed as empty final methods, so subclass setup belongs in initData and
 * initView. Both fragment injector getters return the injected dispatchers, so dagger.android can
 * find injectors for fragments hosted here through this activity.
 */
package com.cytevan.core.business_center.mvp;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.CallSuper;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate;
import com.cytevan.core.business_center.di.DaggerInjection;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public abstract class AbsActivity extends BusinessBaseActivity implements HasFragmentInjector, HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector;
    @Inject
    DispatchingAndroidInjector<Fragment> frameworkFragmentInjector;
    private ActivityLifecycleDelegate lifecycleDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so anything it sets on this instance, including fields a
        // subclass adds, is in place before the base class's onCreate and before initData and
        // initView run.
        DaggerInjection.inject(this);
        super.onCreate(savedInstanceState);
        initData();
        initView();
        // Requested after initData and initView, so the delegate's onCreate runs once both have
        // finished. It is kept in a field because every later callback reuses it.
        lifecycleDelegate = initLifecycleDelegate();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onCreate();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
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

    /**
     * 初始化数据
     */
    @CallSuper
    protected void initData() {
    }

    /**
     * 初始化View(必须实现)
     */
    protected abstract void initView();

    /**
     * 初始化响应监听 不需重写
     */
    @Override
    public final void initListener() {

    }

    /**
     * 初始化所有数据 不需重写
     */
    @Override
    public final void initAllData() {

    }

    /**
     * 查找View 不需重写
     */
    @Override
    public final void findViewByIds() {

    }

    /**
     * Returns null by default, which turns off all delegate forwarding.
     */
    protected ActivityLifecycleDelegate initLifecycleDelegate(){
        return null;
    }

    @Override
    public AndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return frameworkFragmentInjector;
    }

}
