/*
 * Activity base in which the subclass supplies its presenter through setPresenter, which also
 * passes the intent extras to it. onDestroy clears the presenter after the superclass teardown.
 */
package com.cytevan.core.business_center.mvp;

import android.content.Context;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.support.utils.XToastUtil;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BusinessBaseActivity implements BaseView {
    public static final String TAG = "BaseMvpActivity";
    protected P presenter;

    protected void setPresenter(P presenter) {
        this.presenter = presenter;
        // getExtras returns null when the intent carries no extras, so presenters must accept a
        // null bundle.
        this.presenter.initData(getIntent().getExtras());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called without a null check, so setPresenter must run before the activity is destroyed.
        presenter.clear();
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
