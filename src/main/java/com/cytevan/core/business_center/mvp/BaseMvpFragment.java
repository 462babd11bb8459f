/*
 * Fragment base in which the subclass supplies its presenter through setPresenter, which also
 * hands it the fragment arguments. The presenter is cleared when the view is destroyed.
 */
package com.cytevan.core.business_center.mvp;

import android.support.annotation.CallSuper;

import com.cytevan.core.business_center.fragment.base.BaseFragment;
import com.cytevan.core.support.utils.XToastUtil;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements BaseView {
    public static final String TAG = "BaseMvpFragment";
    protected P presenter;


    @CallSuper
    protected void setPresenter(P presenter) {
        this.presenter = presenter;
        // getArguments returns null if no arguments were set, so presenters must accept a null
        // bundle.
        this.presenter.initData(getArguments());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void showLoading(String message) {
        showProgressDialogMessage(message);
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
