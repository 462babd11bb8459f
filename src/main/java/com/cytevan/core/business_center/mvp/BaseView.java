package com.cytevan.core.business_center.mvp;

import android.content.Context;

/**
 * View side of a BasePresenterImpl; the presenter reads the context from it when it is built.
 */
public interface BaseView {

    Context getContext();

    void showLoading(String message);

    void dismissLoading();

    void showToast(String message);
}
