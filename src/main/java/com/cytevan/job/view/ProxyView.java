/*
 * Forwards each IView call shown here (context, loading indicator and toast) to a wrapped view, so
 * an abstract subclass can override only the calls it wants to change while the rest reach the
 * real view unchanged.
 */
package com.cytevan.job.view;

import android.content.Context;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.mvp.IView;

public abstract class ProxyView implements IView {

    private IView wrapped;

    public ProxyView(@NonNull IView view) {
        wrapped = view;
    }

    @Override
    public Context getContext() {
        return wrapped.getContext();
    }

    @Override
    public void showLoading(String message) {
        wrapped.showLoading(message);
    }

    @Override
    public void dismissLoading() {
        wrapped.dismissLoading();
    }

    @Override
    public void showLoading() {
        wrapped.showLoading();
    }

    @Override
    public void showToast(String message) {
        wrapped.showToast(message);
    }

}
