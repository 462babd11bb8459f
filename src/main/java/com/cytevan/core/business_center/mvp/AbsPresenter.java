/*
 * Presenter base that holds a view reference and an RxJava CompositeSubscription, with a finished
 * flag that marks whether clear has run. clear sets the flag and unsubscribes. reset unsubscribes
 * if that is still needed and builds a fresh composite, because an unsubscribed
 * CompositeSubscription immediately unsubscribes anything added to it later.
 */
package com.cytevan.core.business_center.mvp;

import android.content.Context;
import android.os.Bundle;

import com.cytevan.core.support.utils.XLogUtil;

import rx.subscriptions.CompositeSubscription;

public abstract class AbsPresenter<V extends IView> implements IPresenter<V> {
    public static final String TAG = "BasePresenter";
    protected CompositeSubscription subscriptions;
    private V view;
    private boolean finished = false;

    public AbsPresenter() {
        initialize();
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    public V getView() {
        if (view == null) {
            XLogUtil.log().d(getClass().getSimpleName() + " isn't initialize,please invoke by takeView() !");
        }
        // Still returns null after logging, so callers must handle a missing view.
        return view;
    }

    @Override
    public void takeView(V view) {
        this.view = view;
    }

    public Context getContext() {
        return view == null ? null : view.getContext();
    }

    private void initialize() {
        subscriptions = new CompositeSubscription();
        finished = false;
        XLogUtil.log().e(getClass().getSimpleName() + " init");
    }

    @Override
    public void reset() {
        // Example: after clear, the composite is already unsubscribed, so this step is skipped and
        // initialize swaps in a new composite with finished set to false.
        if (subscriptions.hasSubscriptions() && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        initialize();
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void clear() {
        finished = true;
        if (subscriptions.hasSubscriptions() && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        XLogUtil.log().e(getClass().getSimpleName() + " clear");
    }
}
