/*
 * Fragment base that creates its presenter in onCreate from initPresenter, passes it the fragment
 * arguments, and clears it when the view is destroyed.
 */
package com.cytevan.core.business_center.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytevan.core.business_center.fragment.base.NewBaseFragment;
import com.cytevan.core.support.utils.XToastUtil;

public abstract class NewBaseMvpFragment<P extends BasePresenter> extends NewBaseFragment {
    public static final String TAG = "BaseMvpFragment";

    private P presenter;

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Done before super.onCreate, so the presenter exists and already has its arguments before
        // the base class's onCreate runs.
        presenter = initPresenter();
        presenter.initData(getArguments());
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

    }

    protected abstract P initPresenter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is not reset or recreated until onCreate runs again, so from this point it
        // reports isFinished as true.
        presenter.clear();
    }

    public void showLoading(String message) {
        showProgressDialogMessage(message);
    }

    public void dismissLoading() {
        dismissProgressDialog();
    }

    public void showToast(String message) {
        XToastUtil.showToast(message);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return 0;
    }
}
