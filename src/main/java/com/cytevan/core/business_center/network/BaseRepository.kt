/*
 * Turns Retrofit calls into RxJava Observables for the repositories that extend it. Each helper
 * builds a fresh RxRetrofit for every call from the stored context and the cache and error-toast
 * flags. It lets that RxRetrofit turn the response envelope into the payload, optionally composes
 * RxHelper.applySchedule(), and ends with onTerminateDetach. load handles a single-object BaseBean
 * envelope, while both list helpers take a BaseListBean and emit a List.
 */
package com.cytevan.core.business_center.network

import android.content.Context

import com.cytevan.core.business_center.models.base.BaseBean
import com.cytevan.core.business_center.models.base.BaseListBean
import com.cytevan.core.business_center.network.base.RxHelper
import com.cytevan.core.business_center.network.base.RxRetrofit

import retrofit2.Call

import rx.Observable

open class BaseRepository(
        protected val context: Context
) {

    /**
     * By default no cache is read or written, an error toast is shown and the schedule transformer
     * is applied; callers override these by named argument.
     */
    fun <T> load(call: Call<BaseBean<T>>,
                 enableReadCache: Boolean = false,
                 enableWriteCache: Boolean = false,
                 showErrorToast: Boolean = true,
                 schedulersAsync: Boolean = true): Observable<T> {

        val rxRetrofit = RxRetrofit.Builder.newBuilder(context)
                .enableReadCache(enableReadCache)
                .enableWriteCache(enableWriteCache)
                .setErrorToastShown(showErrorToast)
                .build()
        var observable: Observable<T> = rxRetrofit.load(call)
        // Passing schedulersAsync as false leaves the Observable on whatever scheduling the caller
        // sets up.
        if (schedulersAsync) {
            observable = observable.compose(RxHelper.applySchedule())
        }
        // onTerminateDetach drops the references between subscriber and upstream once the stream
        // ends or is unsubscribed, so a finished request does not keep the subscriber reachable.
        return observable.onTerminateDetach()
    }

    fun <T> loadV1List(call: Call<BaseListBean<T>>,
                       enableReadCache: Boolean = false,
                       enableWriteCache: Boolean = false,
                       showErrorToast: Boolean = true,
                       schedulersAsync: Boolean = true): Observable<List<T>> {

        val rxRetrofit = RxRetrofit.Builder.newBuilder(context)
                .enableReadCache(enableReadCache)
                .enableWriteCache(enableWriteCache)
                .setErrorToastShown(showErrorToast)
                .build()
        var observable: Observable<List<T>> = rxRetrofit.loadList(call)
        if (schedulersAsync) {
            observable = observable.compose(RxHelper.applySchedule())
        }
        return observable.onTerminateDetach()
    }

    /**
     * Follows exactly the same steps as loadV1List, including the call to rxRetrofit.loadList.
     */
    fun <T> load2V1List(call: Call<BaseListBean<T>>,
                        enableReadCache: Boolean = false,
                        enableWriteCache: Boolean = false,
                        showErrorToast: Boolean = true,
                        schedulersAsync: Boolean = true): Observable<List<T>> {

        val rxRetrofit = RxRetrofit.Builder.newBuilder(context)
                .enableReadCache(enableReadCache)
                .enableWriteCache(enableWriteCache)
                .setErrorToastShown(showErrorToast)
                .build()
        var observable: Observable<List<T>> = rxRetrofit.loadList(call)
        if (schedulersAsync) {
            observable = observable.compose(RxHelper.applySchedule())
        }
        return observable.onTerminateDetach()
    }
}
