package com.velvovex.r2.rx;

import android.util.Log;

import rx.Subscriber;

/**
 * A Subscriber that only needs onNext. Errors are logged here; the request layer has already shown
 * them to the user.
 */
public abstract class SimpleAction<T> extends Subscriber<T> {
    private static final String TAG = "SimpleAction";

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError: ", e);
    }
}
