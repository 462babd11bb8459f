/*
 * Turns a caught Throwable into a one-item Observable of Exception, then lets callers route it to
 * toast handlers that each subscribe with their own ExceptionGroupUtil filter and toast only for
 * their category. The usual flow is createException first, then passing its result to one or more
 * consume methods. Because that Observable comes from Observable.just, each subscription receives
 * the same single item again. An exception matching several checks therefore yields several
 * toasts, and one matching none yields none.
 */
package com.velvovex.r2.util;

import android.app.Activity;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.velvovex.r2.R;
import com.velvovex.r2.net.RequestFailException;
import com.velvovex.r2.rx.SimpleAction;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * @desc :统一处理各种所需显示的异常 Toast 弹窗
 */

public class ExceptionUtil {


    /**
     * 把一个Throwable过滤为Exception，非Exception（或null）不会被发射
     *
     * @param throwable
     * @return 只发射Exception的Observable
     */
    public static Observable<Exception> createException(Throwable throwable){
        // Observable.just emits even a null argument, so the filter below is what drops null and
        // any Throwable that is not an Exception. For example, an IOException passes, while an
        // OutOfMemoryError leaves an empty stream that just completes.
        return Observable.just(throwable).filter(new Func1<Throwable, Boolean>() {
            @Override
            public Boolean call(Throwable throwable) {
                return throwable != null && throwable instanceof Exception;
            }
        }).cast(Exception.class);
    }


    /**
     * 处理服务器响应状态码不为 200 的异常
     */

    public static void consumeCodeNot200Exception(final Activity activity, Observable<Exception> exceptionObservable){
        // Subscribes immediately with no observeOn, so the toast is built on whichever thread the
        // source emits on. For a just-based source, that is the calling thread.
        exceptionObservable.filter(new Func1<Exception, Boolean>() {
            @Override
            public Boolean call(Exception e) {
                return ExceptionGroupUtil.isCodeNot200Exception(e);
            }
        }).subscribe(new SimpleAction<Object>() {
            @Override
            public void onNext(Object o) {
                // The cast holds because only Exception items reach this subscriber.
                showConnectErrorToast((Exception) o);
            }

            private void showConnectErrorToast(Exception e) {
                // The message is appended straight after the prefix, so a message of 500 gives
                // 连接错误500.
                Toast toast = Toast.makeText(activity, "连接错误" + e.getMessage(), Toast.LENGTH_SHORT);
                VdsAgent.showToast(toast);
            }
        });
    }

    /**
     * 处理服务器返回请求失败时应该显示的toast
     */

    public static void consumeRequestFailException(final Activity activity, Observable<Exception> nonNetExceptionObservable){
        // The cast after this filter relies on isResultFailedException passing only
        // RequestFailException instances; any other type makes cast end the stream with a
        // ClassCastException error. The flatMap re-emits each item unchanged, and observeOn moves
        // delivery to the main thread before the toast is built.
        nonNetExceptionObservable.filter(new Func1<Exception, Boolean>() {
            @Override
            public Boolean call(Exception e) {
                return ExceptionGroupUtil.isResultFailedException(e);
            }
        }).cast(RequestFailException.class).flatMap(new Func1<RequestFailException, Observable<RequestFailException>>() {
            @Override
            public Observable<RequestFailException> call(final RequestFailException requestFailException) {
                return Observable.just(requestFailException);
            }
        }).observeOn(AndroidSchedulers.mainThread()).
                subscribe(
                        new SimpleAction<Object>() {
                            @Override
                            public void onNext(Object o) {
                                showRequestFailToast((RequestFailException) o);
                            }

                            private void showRequestFailToast(RequestFailException requestFailException) {
                                // The server's failure text is shown as-is, with no prefix.
                                Toast toast = Toast.makeText(activity, requestFailException.getMessage(), Toast.LENGTH_SHORT);
                                VdsAgent.showToast(toast);
                            }
                        }
                );
    }

    /**
     * 连接超时
     */

    public static void consumeNetConnectException(final Activity activity, Observable<Exception> nonNetExceptionObservable){
        nonNetExceptionObservable.filter(new Func1<Exception, Boolean>() {
            @Override
            public Boolean call(Exception e) {
                return ExceptionGroupUtil.isTimeOutException(e);
            }
        }).subscribe(new SimpleAction<Object>() {
            @Override
            public void onNext(Object o) {
                showTimeOutMsg((Exception) o);
            }

            private void showTimeOutMsg(Exception e) {
                // The text comes from the R.string.connect_timeout resource; the exception's own
                // message is not used.
                Toast toast = Toast.makeText(activity, activity.getResources().getString(R.string.connect_timeout), Toast.LENGTH_SHORT);
                VdsAgent.showToast(toast);
            }
        });
    }

    /**
     * 非网络异常
     */

    public static void consumeNonNetException(final Activity activity, Observable<Exception> nonNetExceptionObservable){
        nonNetExceptionObservable.filter(new Func1<Exception, Boolean>() {
            @Override
            public Boolean call(Exception e) {
                return ExceptionGroupUtil.isNonNetException(e);
            }
        }).subscribe(new SimpleAction<Object>() {
            @Override
            public void onNext(Object o) {
                showNonNetToast((Exception) o);
            }

            private void showNonNetToast(Exception e) {
                // The text is fixed, so every matching exception shows the same message whatever
                // its details.
                Toast toast = Toast.makeText(activity, "没有网络", Toast.LENGTH_SHORT);
                VdsAgent.showToast(toast);
            }
        });
    }


}
