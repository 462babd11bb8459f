/*
 * Presenter base built from its view. It reads the view's context once at construction and owns a
 * CompositeSubscription. clear marks the presenter finished and unsubscribes when there are
 * subscriptions; reset clears the flag and replaces the composite.
 */
package com.cytevan.core.business_center.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import rx.subscriptions.CompositeSubscription;

public class BasePresenterImpl<V extends BaseView> implements BasePresenter {

    public static final String TAG = "BasePresenter";
    @NonNull
    protected V view;
    private boolean finished = false;
    @NonNull
    protected Context context;
    @NonNull
    protected CompositeSubscription compositeSubscription;

    public BasePresenterImpl(@NonNull V view) {
        this.view = view;
        // Read once, so it keeps whatever context the view returned at construction.
        this.context = view.getContext();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @NonNull
    public V getView() {
        return view;
    }

    @Override
    public void initData(Bundle arguments) {

    }

    @Override
    public void reset() {
        // A new composite is needed because one that clear has unsubscribed immediately
        // unsubscribes anything added to it afterwards.
        compositeSubscription = new CompositeSubscription();
        finished = false;
    }

    @Override
    public void clear() {
        finished = true;
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
    }
}
