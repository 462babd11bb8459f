/*
 * Base subscriber that routes RxJava 1 terminal events into simpler callbacks for subclasses.
 * onCompleted and onError are final, and every terminal event ends with onFinally. Errors are
 * split into data-not-found, custom error codes and other throwables.
 */
package com.cytevan.core.business_center.network.base;

import com.cytevan.core.business_center.content.ErrorCode;
import com.cytevan.core.support.utils.XLogUtil;

import rx.Subscriber;

/**
 * Rx onSubscriber.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    @Override
    public final void onCompleted() {
        onComplete();
        onFinally();
    }

    @Override
    public final void onError(Throwable throwable) {
    	XLogUtil.log().e(throwable);
        // Errors that are not RxThrowable are reported with NOT_CUSTOM_ERROR and the throwable's
        // localized message.
        if (throwable instanceof RxThrowable) {
            handleRxThrowable(((RxThrowable) throwable));
        } else {
            onError(RxThrowable.NOT_CUSTOM_ERROR, throwable.getLocalizedMessage());
        }
        onFinally();
    }

    private void handleRxThrowable(RxThrowable rxThrowable){
        // DATA_NOT_FOUND is treated as an empty success: onDataNotFound and then onComplete run
        // instead of onError, followed by onFinally in the caller.
        if(rxThrowable.getCustomErrorCode() == ErrorCode.DATA_NOT_FOUND){
            onDataNotFound();
            onComplete();
        }else{
            onError(rxThrowable.getCustomErrorCode(), rxThrowable.getErrorDescription());
        }
    }

    protected void onComplete() {

    }

    /**
     * 数据不存在时，通过该方法回调。
     */
    protected void onDataNotFound() {

    }

    /**
     *  无论成功或失败都会执行该方法。
     */
    protected void onFinally(){}

    protected  void onError(int errCode, String errorMsg) {
        
    }

}
