/*
 * Adds an injected presenter to AbsActivity. initData resets a presenter left finished by an
 * earlier clear, lets the subclass wire it in initPresenter, and then passes it the intent extras.
 * onDestroy clears the presenter after the superclass and delegate teardown.
 */
package com.cytevan.core.business_center.mvp;

import android.content.Context;
import android.support.annotation.CallSuper;

import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate;
import com.cytevan.core.support.utils.XToastUtil;

import javax.inject.Inject;

public abstract class AbsMvpActivity<P extends IPresenter> extends AbsActivity implements IView {
    @Inject
    P presenter;


    protected P getPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        return null;
    }

    @CallSuper
    @Override
    protected void initData() {
        super.initData();
        // presenter must already be injected here, which holds because AbsActivity.onCreate
        // requests injection before it calls initData. Example: a presenter cleared by an earlier
        // destroy reports finished as true, so it is reset before reuse.
        if (presenter.isFinished()) {
            presenter.reset();
        }
        initPresenter();
        presenter.initData(getIntent().getExtras());
    }

    protected abstract void initPresenter();

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public void showLoading(String message) {
        super.showProgressDialogMessage(message);

    }

    @Override
    public void showLoading() {
        super.showProgressDialogMessage("加载中...");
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
