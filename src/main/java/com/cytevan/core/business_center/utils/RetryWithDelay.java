/*
 * Maps each upstream error either to a delay timer, whose emission makes retryWhen resubscribe, or
 * to the error itself, which ends the chain.
 */
package com.cytevan.core.business_center.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * For retryWhen: resubscribes up to maxRetries times, each after retryDelayMillis, then lets the
 * last error through.
 */
public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Counts every error this instance sees and is never reset, so reusing one instance shares the
     * retry budget.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable throwable) {
                // With maxRetries 2, errors one and two each wait retryDelayMillis and
                // resubscribe, and the third error passes through. With maxRetries 0, the first
                // error fails at once.
                if (++retryCount <= maxRetries) {
                    return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
