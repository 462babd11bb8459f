/*
 * Fragment counterpart of AbsMvpActivity. The injected presenter is reset if finished, wired by
 * initPresenter, given the fragment arguments, and cleared when the view is destroyed.
 */
package com.cytevan.core.business_center.mvp;

import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public abstract class AbsMvpFragment<P extends IPresenter> extends AbsFragment implements HasSupportFragmentInjector {
    public static final String TAG = "AbsMvpFragment";
    @Inject
    P presenter;

    protected P getPresenter() {
        return presenter;
    }

    @Override
    protected void initData() {
        super.initData();
        if (presenter.isFinished()) {
            presenter.reset();
        }
        initPresenter();
        presenter.initData(getArguments());
    }

    protected abstract void initPresenter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears on view destruction, which can happen before the fragment itself is destroyed.
        presenter.clear();
    }
}
