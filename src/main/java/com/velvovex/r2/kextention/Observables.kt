package com.velvovex.r2.kextention

import com.velvovex.r2.rx.SimpleAction
import rx.Observable
import rx.Subscription

/**
 * Subscribes with only an onNext block; errors go to SimpleAction's log.
 */
fun <T> Observable<T>.mySubscribe(block: (T) -> Unit): Subscription {
    return subscribe(object : SimpleAction<T>() {
        override fun onNext(t: T) {
            block(t)
        }
    })
}
