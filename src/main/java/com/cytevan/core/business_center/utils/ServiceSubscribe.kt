package com.cytevan.core.business_center.utils

import com.cytevan.core.business_center.network.base.RxThrowable
import com.cytevan.core.support.utils.XLogUtil
import rx.Observable
import rx.Subscriber
import rx.Subscription

/**
 * Subscribes to observable, telling server errors and network errors apart.
 *
 * @param doOnSubscribe            runs when the subscription starts
 * @param onSuccessCallback        runs for every item, null included (a Void response gives null)
 * @param onNonNullSuccessCallback runs after onSuccessCallback, for non-null items only
 * @param onNetworkErrorCallback   runs when the error carries no server error code
 * @param onErrorCallback          runs with the server's error code and description (an RxThrowable)
 * @param doFinally                runs last, after completion or after either error callback
 */
fun <T> serviceSubscribeBy(
    observable: Observable<T>,
    doOnSubscribe: (() -> Unit)? = null,
    onSuccessCallback: ((T?) -> Unit)? = null,
    onNonNullSuccessCallback: ((T) -> Unit)? = null,
    onNetworkErrorCallback: (() -> Unit)? = null,
    onErrorCallback: ((Int, String?) -> Unit)? = null,
    doFinally: (() -> Unit)? = null
): Subscription = observable.subscribe(object : Subscriber<T>() {

    override fun onStart() {
        doOnSubscribe?.invoke()
    }

    override fun onNext(t: T?) {
        onSuccessCallback?.invoke(t)
        if (t != null) {
            onNonNullSuccessCallback?.invoke(t)
        }
    }

    override fun onError(e: Throwable) {
        XLogUtil.log().e(e)
        if (e is RxThrowable) {
            onErrorCallback?.invoke(e.customErrorCode, e.errorDescription)
        } else {
            onNetworkErrorCallback?.invoke()
        }
        doFinally?.invoke()
    }

    override fun onCompleted() {
        doFinally?.invoke()
    }
})
