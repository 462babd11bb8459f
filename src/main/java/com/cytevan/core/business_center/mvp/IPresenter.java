package com.cytevan.core.business_center.mvp;

import android.os.Bundle;

/**
 * Presenter that is injected into its view and gets the view through takeView.
 */
public interface IPresenter<V extends IView> {

    void takeView(V view);

    void initData(Bundle bundle);

    void reset();

    void clear();

    boolean isFinished();
}
