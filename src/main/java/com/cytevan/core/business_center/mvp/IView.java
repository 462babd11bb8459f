/*
 * Two showLoading overloads give the indicator with or without a message; dismissLoading hides
 * either.
 */
package com.cytevan.core.business_center.mvp;

import android.content.Context;

/**
 * View side of an AbsPresenter.
 */
public interface IView {

    Context getContext();

    void showLoading();

    void showLoading(String message);

    void dismissLoading();

    void showToast(String message);
}
