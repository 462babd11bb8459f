package com.cytevan.core.business_center.utils

import com.cytevan.core.business_center.network.base.RxHelper
import com.cytevan.core.business_center.network.base.RxSubscriber
import rx.Observable
import rx.Subscription
import rx.exceptions.OnErrorNotImplementedException
import rx.subscriptions.CompositeSubscription

/**
 * Returns the same subscription so the call can sit at the end of a subscribe chain, while the
 * composite takes over unsubscribing it.
 */
fun Subscription.addTo(compositeSubscription: CompositeSubscription): Subscription{
    compositeSubscription.add(this)
    return this
}

/**
 * Scheduling comes entirely from RxHelper.applySchedule(), applied through compose to this stream
 * only.
 */
fun <T> Observable<T>.async(): Observable<T> {
    return this.compose(RxHelper.applySchedule())
}

/**
 * Subscribes to an Observable and provides a set of callbacks to act
 * on the items emitted by the Observable.
 *
 * @param onNext      this function will be invoked for each item emitted
 *                    by the [Observable]
 * @param onError     this function will be invoked if an error occurs
 * @param onCompleted this function will be invoked upon successful
 *                    completion of the [Observable]
 * @param T           the type of the items emitted by the [Observable]
 * @return a [Subscription] reference that can be used to
 *                    unsubscribe for the [Observable]
 */
fun <T> Observable<T>.subscribeBy(
        onNext: (T) -> Unit = {},
        onError: (Throwable) -> Unit = { throw OnErrorNotImplementedException(it) },
        onCompleted: () -> Unit = {}): Subscription = subscribe(onNext, onError, onCompleted)

/**
 * 接口订阅的统一处理方法，处理通用 onStart,onNext以及onError。
 *
 * @param onNextAction 这个方法将在所有情况下被执行，参数为接口的对象实例，如果为null则是接口回传数据
 * @param onNextNotNullAction 这个方法将在接口有数据时被执行（即有内容、有返回数据的时候），参数为接口的返回实例
 * @param onErrorAction 這个方法将在所有異常情况下被執行。
 * @param onStartAction 一個訂閱開始方法，其之前有一個統一處理的訂閱開始，然後繼而執行這個方法
 * @param onDataNotFoundAction 這個方法將在onError中找到接口數據為null或backData.size為空，才會被執行。
 * @param onFinallyAction 这个方法将在整个网络请求结束的时候被执行。
 *
 */
fun <T> Observable<T>.serviceSubscribeBy(
    onStartAction: (() -> Unit)? = null,
    onNextAction: ((T?) -> Unit)? = null,
    onNextNotNullAction: ((T & Any) -> Unit)? = null,
    onDataNotFoundAction: (() -> Unit)? = null,
    onErrorAction: ((Int, String?) -> Unit)? = null,
    onFinallyAction: (() -> Unit)? = null
            ): Subscription = subscribe(object : RxSubscriber<T>() {


    // The shared start handling in RxSubscriber runs first, then the caller's start action.
    override fun onStart() {
        super.onStart()
        onStartAction?.invoke()
    }

    // onNextAction gets every item, null included; onNextNotNullAction runs after it, only for
    // non-null items.
    override fun onNext(t: T?) {
        onNextAction?.invoke(t)
        if (t != null) {
            onNextNotNullAction?.invoke(t)
        }
    }

    // Base handling runs before the caller's action, as in the other overrides.
    override fun onDataNotFound() {
        super.onDataNotFound()
        onDataNotFoundAction?.invoke()
    }

    override fun onFinally() {
        super.onFinally()
        onFinallyAction?.invoke()
    }

    // The caller gets the same code and message after the base class has handled the error.
    override fun onError(customErrorCode: Int, msg: String?) {
        super.onError(customErrorCode, msg)
        onErrorAction?.invoke(customErrorCode, msg)
    }
})
