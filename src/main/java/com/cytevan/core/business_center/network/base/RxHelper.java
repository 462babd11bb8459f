/*
 * Supplies reusable RxJava 1 transformers that turn an Observable of Retrofit Calls into a stream
 * of response data. defaultCall and defaultListCall chain the pieces in a fixed order.
 * RxRetrofit.callToObservable converts a Call and turns a nonzero error_code into RxThrowable, and
 * handleExtra shows any extra on success. handelThrowable then reacts to errors with extras,
 * RxThrowableHandler and toasts, and responseToModel or responseToList unwraps the payload. These
 * steps only add side effects or mapping, so errors still reach the final subscriber; scheduling
 * is separate and comes from applySchedule.
 */
package com.cytevan.core.business_center.network.base;

import android.content.Context;

import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.support.Config;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.x.XToast;

import java.util.List;

import retrofit2.Call;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RxHelper {

    /**
     * Subscribes upstream on the io scheduler and delivers notifications on the Android main
     * thread.
     */
    public static <T> Observable.Transformer<T, T> applySchedule() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                return tObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Identity transformer for places where a compose step is required but nothing should change.
     */
    public static <T> Observable.Transformer<T, T> returnItself(){
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable){
                return tObservable;
            }
        };
    }

    /**
     * Discards the upstream entirely, which is never subscribed, and emits a single error, so
     * failure handling can be exercised without a server.
     */
    public static <T> Observable.Transformer<T, T> forceThrowError(){
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                return Observable.error(new Throwable("dummy force throwable , just for test!"));
            }
        };
    }

    /**
     * Each emitted Call becomes callToObservable(call), which enqueues it and emits the body or an
     * RxThrowable; no extra or toast handling is added.
     */
    public static <T extends BaseBean> Observable.Transformer<Call<T>, T> callNetwork() {
        return new Observable.Transformer<Call<T>, T>() {
            @Override
            public Observable<T> call(Observable<Call<T>> callObservable) {
                return callObservable.flatMap(new Func1<Call<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(Call<T> call) {
                        return RxRetrofit.callToObservable(call);
                    }
                });
            }
        };
    }

    /**
     * Shows error toasts by default, unlike handelThrowable(Context), which defaults to false.
     */
    public static <T extends BaseBean<M>, M> Observable.Transformer<Call<T>, M> defaultCall(final Context context) {
        return defaultCall(context, true);
    }

    public static <T extends BaseBean<M>, M> Observable.Transformer<Call<T>, M> defaultCall(final Context context, final boolean shouldShowToast) {
        return new Observable.Transformer<Call<T>, M>() {
            @Override
            public Observable<M> call(Observable<Call<T>> callObservable) {
                return callObservable.flatMap(new Func1<Call<T>, Observable<M>>() {
                    @Override
                    public Observable<M> call(Call<T> call) {
                        // Order matters. handleExtra sits before handelThrowable so a successful
                        // body's extra is shown, and both sit before responseToModel because they
                        // need the whole bean, which the mapping discards.
                        return RxRetrofit.callToObservable(call)
                                .compose(RxHelper.<T>handleExtra(context))
                                .compose(RxHelper.<T>handelThrowable(context, shouldShowToast))
                                .compose(RxHelper.<T, M>responseToModel());
                    }
                });
            }
        };
    }

    public static <T extends BaseListBean<M>, M> Observable.Transformer<Call<T>, List<M>> defaultListCall(final Context context) {
        return defaultListCall(context, true);
    }

    public static <T extends BaseListBean<M>, M> Observable.Transformer<Call<T>, List<M>> defaultListCall(final Context context, final boolean shouldShowToast) {
        return new Observable.Transformer<Call<T>, List<M>>() {
            @Override
            public Observable<List<M>> call(Observable<Call<T>> callObservable) {
                return callObservable.flatMap(new Func1<Call<T>, Observable<List<M>>>() {
                    @Override
                    public Observable<List<M>> call(Call<T> call) {
                        // Same chain as defaultCall, but it ends in responseToList, so subscribers
                        // receive data.list instead of data.
                        return RxRetrofit.callToObservable(call)
                                .compose(RxHelper.<T>handleExtra(context))
                                .compose(RxHelper.<T>handelThrowable(context, shouldShowToast))
                                .compose(RxHelper.<T, M>responseToList());
                    }
                });
            }
        };
    }

    public static <T extends BaseBean> Observable.Transformer<T,T> handleExtra(final Context context){
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                // doOnNext only observes: the bean passes through unchanged whether or not
                // ExtraHandler showed anything, and a null extra makes ExtraHandler return false
                // without acting.
                return tObservable.doOnNext(new Action1<T>() {
                    @Override
                    public void call(T t) {
                        XLogUtil.log().i("doOnNext , handle extra!");
                        ExtraHandler.getInstance().handle(context, t.extra);
                    }
                });
            }
        };
    }

    public static <T extends BaseBean> Observable.Transformer<T, T> handelThrowable(final Context context) {
        return RxHelper.<T>handelThrowable(context, false);
    }

    public static <T extends BaseBean> Observable.Transformer<T, T> handelThrowable(final Context context, final boolean shouldShowToast) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                // doOnError does not swallow the error; it still reaches the subscriber after
                // these side effects. Errors whose localized message is null are ignored here.
                return tObservable.doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable.getLocalizedMessage() != null){
                            if (throwable instanceof RxThrowable) {
                                RxThrowable rxThrowable = (RxThrowable) throwable;

                                // The extra is shown first, then RxThrowableHandler may claim the
                                // error; when it returns true, every later toast in this callback
                                // is skipped.
                                if(rxThrowable.getExtraModel() != null){
                                    XLogUtil.log().i("doOnError , handle extra!");
                                    ExtraHandler.getInstance().handle(context, rxThrowable.getExtraModel());
                                }

                                if (RxThrowableHandler.getInstance().handle(rxThrowable)) {
                                    return;
                                }
                                if(shouldShowToast) {
                                    XToast.getInstance().show(context, throwable.getLocalizedMessage());
                                }
                            }

                            // In debug builds with shouldShowToast, the message is toasted here as
                            // well. This is the only toast for errors that are not RxThrowable,
                            // and it is skipped when RxThrowableHandler claimed the error.
                            if(Config.DEBUG && shouldShowToast){
                                XToast.getInstance().show(context, throwable.getLocalizedMessage());
                            }
                        }
                    }
                });
            }
        };
    }

    public static <T extends BaseBean<M>, M> Observable.Transformer<T, M> responseToModel() {
        return new Observable.Transformer<T, M>() {
            @Override
            public Observable<M> call(Observable<T> tObservable) {
                return tObservable.map(new Func1<T, M>() {
                    @Override
                    public M call(T t) {
                        return extractData(t);
                    }
                });
            }

            // A null data field is emitted as null, which RxJava 1 map allows.
            M extractData(BaseBean<M> response) {
                return response.data;
            }
        };
    }

    public static <T extends BaseListBean<M>, M> Observable.Transformer<T, List<M>> responseToList() {
        return new Observable.Transformer<T, List<M>>() {
            @Override
            public Observable<List<M>> call(Observable<T> tObservable) {
                return tObservable.map(new Func1<T, List<M>>() {
                    @Override
                    public List<M> call(T t) {
                        return extractList(t);
                    }
                });
            }

            // Unwraps two levels: the bean's data, a list response, and then its list.
            List<M> extractList(T response) {
                return response.data.list;
            }
        };
    }

    /**
     * Skips composites that hold nothing. After unsubscribe, an RxJava 1 CompositeSubscription
     * stays unsubscribed and unsubscribes anything added later, so further work needs a new one.
     */
    public static void unSubscribeCompositeSubscription(CompositeSubscription mSubscription) {
        if (mSubscription != null && mSubscription.hasSubscriptions()) {
            mSubscription.unsubscribe();
        }
    }
}
