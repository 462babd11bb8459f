/*
 * Base support fragment that requests injection on attach and exposes the injected dispatcher for
 * its child fragments. It also adds thin wrappers that show or dismiss the inherited progress
 * dialog and show toasts.
 */
package com.cytevan.core.business_center.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cytevan.core.business_center.di.DaggerInjection;
import com.cytevan.core.business_center.fragment.base.NewBaseFragment;
import com.cytevan.core.support.utils.XToastUtil;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public abstract class AbsFragment extends NewBaseFragment implements HasSupportFragmentInjector {
    public static final String TAG = "AbsFragment";

    @Inject
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    @Override
    public void onAttach(Context context) {
        // Requested before super.onAttach, so injected fields are set before any base-class attach
        // work.
        DaggerInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    protected void initData() {

    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        // Returns 0 unless a subclass overrides it.
        return 0;
    }

    @Override
    public AndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
        // Child support fragments that look up their injector through a parent implementing
        // HasSupportFragmentInjector receive this dispatcher.
        return childFragmentInjector;
    }


    public void showLoading(String message) {
        showProgressDialogMessage(message);
    }

    public void showLoading() {
        // Uses a fixed default loading message.
        showProgressDialogMessage("加载中...");
    }

    public void dismissLoading() {
        dismissProgressDialog();
    }

    public void showToast(String message) {
        XToastUtil.showToast(message);
    }
}
