/*
 * Activity base that builds its own presenter and drives a fixed setup order. onCreate calls
 * super.onCreate, then initPresenter, then the presenter's initData with the intent extras, then
 * the activity's initData and initView, and last the optional lifecycle delegate. Each later
 * lifecycle callback runs the superclass step first and then the delegate's matching method;
 * onDestroy also clears the presenter after the delegate. The inherited initListener, initAllData
 * and findViewByIds hooks are sealed as empty finals, so subclass setup goes into initData and
 * initView.
 */
package com.cytevan.core.business_center.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate;
import com.cytevan.core.support.utils.XToastUtil;

public abstract class NewBaseMvpActivity<P extends BasePresenter> extends BusinessBaseActivity implements BaseView {
    private ActivityLifecycleDelegate lifecycleDelegate;

    P presenter;

    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initPresenter must return a non-null presenter, because initData is called on it at
        // once. Creating it first lets initData and initView use getPresenter.
        presenter = initPresenter();
        presenter.initData(getIntent().getExtras());
        initData();
        initView();
        // Requested last, so the delegate's onCreate runs after view setup. A null delegate
        // disables all forwarding.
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

        // Cleared after the delegate's onDestroy, so the delegate can still reach the presenter
        // before clear runs.
        if (presenter != null) {
            presenter.clear();
        }

    }

    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        return null;
    }

    protected abstract P initPresenter();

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

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public void showLoading(String message) {
        super.showProgressDialogMessage(message);

    }

    @Override
    public void dismissLoading() {
        dismissProgressDialog();

    }

    @Override
    public void showToast(String message) {
        XToastUtil.showToast(message);
    }

}
