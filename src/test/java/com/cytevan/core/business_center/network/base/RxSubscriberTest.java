/*
 * Subscribes an RxSubscriber to one-shot Observables and records every callback it receives, in
 * order. This pins how it handles a plain value, an RxThrowable according to its code, and any
 * other Throwable. Observable.just and Observable.error emit as soon as they are subscribed, so
 * the list is complete when run returns.
 */
package com.cytevan.core.business_center.network.base;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxSubscriberTest {

    /**
     * Returns the callback names in the order they arrived, for example "next a", then "complete",
     * then "finally".
     */
    private static List<String> run(Observable<String> source) {
        final List<String> calls = new ArrayList<>();
        source.subscribe(new RxSubscriber<String>() {
            @Override
            public void onNext(String value) {
                calls.add("next " + value);
            }

            @Override
            protected void onComplete() {
                calls.add("complete");
            }

            @Override
            protected void onDataNotFound() {
                calls.add("not found");
            }

            @Override
            protected void onError(int errCode, String errorMsg) {
                calls.add("error " + errCode + " " + errorMsg);
            }

            @Override
            protected void onFinally() {
                calls.add("finally");
            }
        });
        return calls;
    }

    /** 20101 is "no data", other server codes are errors, anything else is NOT_CUSTOM_ERROR; onFinally always ends. */
    @Test
    public void routesServerCodesAndAlwaysFinishes() {
        // A plain value goes to onNext, then onComplete, then onFinally.
        assertEquals(Arrays.asList("next a", "complete", "finally"), run(Observable.just("a")));
        // Code 20101 goes to onDataNotFound and still completes.
        assertEquals(Arrays.asList("not found", "complete", "finally"),
                run(Observable.<String>error(new RxThrowable(20101, "data not found"))));
        // Any other server code, here 20001, goes to onError with its code and message, and
        // onComplete is not called.
        assertEquals(Arrays.asList("error 20001 please log in", "finally"),
                run(Observable.<String>error(new RxThrowable(20001, "please log in"))));
        // A Throwable that is not an RxThrowable reports NOT_CUSTOM_ERROR together with its own
        // message.
        assertEquals(Arrays.asList("error " + RxThrowable.NOT_CUSTOM_ERROR + " timeout", "finally"),
                run(Observable.<String>error(new IOException("timeout"))));
    }
}
