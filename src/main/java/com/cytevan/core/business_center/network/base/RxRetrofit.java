/*
 * Loads a Retrofit call's response data through RxJava 1, with an optional disk cache in front of
 * it. A Builder fixes the read option (network only, cache only, or cache then network), the write
 * option and whether errors are toasted. load and loadList key the cache by the hash of the
 * request URL and pass a network Observable to loadCached. loadCached checks the response error
 * code, shows extras, handles errors, extracts the data, writes it to CacheManager in the
 * background when asked, and picks which of the cache and network streams to return.
 * createRxFromCall and callToObservable are static and are reused by RxHelper.
 */
package com.cytevan.core.business_center.network.base;

import android.content.Context;
import android.support.annotation.IntDef;

import com.cytevan.core.business_center.content.ErrorCode;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.support.Config;
import com.cytevan.core.support.utils.XExecutorUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.x.XToast;

import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 *
 * Retrofit and rxjava for load and cache data!
 */
public class RxRetrofit {

    private Context context;

    private int readCacheOption;
    private int writeCacheOption;
    private boolean showErrorToast;

    /**
     * Copies the builder's settings; the fields have no setters, so an instance is fixed after
     * construction.
     */
    public RxRetrofit(Builder builder) {
        context = builder.context;
        readCacheOption = builder.readCacheOption;
        writeCacheOption = builder.writeCacheOption;
        showErrorToast = builder.showErrorToast;
    }

    public static final class Builder {
        Context context;

        @ReadCacheOption
        int readCacheOption;
        @WriteCacheOption
        int writeCacheOption;
        boolean showErrorToast;

        public static Builder newBuilder(Context context){
            return new Builder(context);
        }

        /**
         * Defaults: read from the network only, write nothing to the cache, and toast errors.
         */
        public Builder(Context context) {
            this.context = context;
            readCacheOption = ONLY_READ_NETWORK;
            writeCacheOption = NOT_WRITE_CACHE;
            showErrorToast = true;
        }

        public Builder setErrorToastShown(boolean showErrorToast){
            this.showErrorToast = showErrorToast;
            return this;
        }

        /**
         * true selects cache then network and false selects network only; ONLY_READ_CACHE can be
         * set only through setReadCacheOption.
         */
        public Builder enableReadCache(boolean enable){
            readCacheOption = enable ? READ_CACHE_THEN_NETWORK : ONLY_READ_NETWORK;
            return this;
        }

        public Builder setReadCacheOption(@ReadCacheOption int readCacheOption){
            this.readCacheOption = readCacheOption;
            return this;
        }

        public Builder enableWriteCache(boolean enable){
            writeCacheOption = enable ? WRITE_CACHE : NOT_WRITE_CACHE;
            return this;
        }

        public Builder setWriteCacheOption(@WriteCacheOption int writeCacheOption){
            this.writeCacheOption = writeCacheOption;
            return this;
        }

        public RxRetrofit build(){
            return new RxRetrofit(this);
        }
    }

    @IntDef({READ_CACHE_THEN_NETWORK, ONLY_READ_NETWORK, ONLY_READ_CACHE, READ_CACHE_THEN_NETWORK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReadCacheOption {}

    /**
     * loadCached compares these constants only by equality, so any read option other than the
     * network-only and cache-only values behaves as cache then network.
     */
    public static final int ONLY_READ_CACHE = 0x3df;
    public static final int ONLY_READ_NETWORK = 0x3e0;
    public static final int READ_CACHE_THEN_NETWORK = 0x3e1;

    @IntDef({WRITE_CACHE, NOT_WRITE_CACHE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WriteCacheOption {}

    public static final int WRITE_CACHE = 0x3e2;
    public static final int NOT_WRITE_CACHE = 0x3e3;

    public <T extends BaseBean<M>, M> Observable<M> load(Call<T> call) {
        // The key is the decimal string of the URL's hashCode, so it can be negative: a URL whose
        // string hashes to -42 uses the key "-42". Query parameters are part of the URI string, so
        // requests that differ only in a parameter get different keys.
        int key = call.request().url().uri().toString().hashCode();

        XLogUtil.log().d("cache key = " + String.valueOf(key));
        return loadCached(String.valueOf(key), createRxFromCall(call));
    }

    public <T extends BaseListBean<M>, M> Observable<List<M>> loadList(Call<T> call) {
        int key = call.request().url().uri().toString().hashCode();
        XLogUtil.log().d("cache key = " + String.valueOf(key));
        return loadCachedList(String.valueOf(key), createRxFromCall(call));
    }

    /**
     * The cache holds the whole ListResponse, and the list is taken out after loadCached, so
     * cached and network emissions are unwrapped the same way.
     */
    private <T extends BaseListBean<M>, M> Observable<List<M>> loadCachedList(final String key, Observable<T> call) {
        return loadCached(key, call)
                .map(new Func1<BaseListBean.ListResponse<M>, List<M>>() {
                    @Override
                    public List<M> call(BaseListBean.ListResponse<M> response) {
                        return extractList(response);
                    }

                    List<M> extractList(BaseListBean.ListResponse<M> response) {
                        return response.list;
                    }
                });
    }

    /**
     * Builds two streams over the same cacheKey and returns one of them, or both in sequence,
     * according to readCacheOption.
     */
    private <T extends BaseBean<M>, M> Observable<M> loadCached(final String cacheKey, Observable<T> apiCall) {
        Observable<M> cacheObservable = Observable.create(
                new Observable.OnSubscribe<M>() {
                    @Override
                    public void call(final Subscriber<? super M> subscriber) {
                        readCache(subscriber);
                    }

                    // Reads synchronously on the subscribing thread and emits at most one value,
                    // completing in both cases, so a cache miss yields an empty stream rather than
                    // an error. The stored object is cast unchecked to M, so it must have been
                    // written by a call with the same result type.
                    void readCache(final Subscriber<? super M> subscriber) {
                        Object data = CacheManager.get(context).getAsObject(cacheKey);
                        if (data != null) { // Pass cache data to the subscriber
                            XLogUtil.log().d("has cache data onNext! , cache key = " + cacheKey);
                            subscriber.onNext((M) data);
                            subscriber.onCompleted();
                        } else {
                            XLogUtil.log().d("no cache data onComplete !");
                            subscriber.onCompleted(); // If no cache data , do nothing.
                        }
                    }
                });

        Observable<M> networkObservable = apiCall
                .flatMap(new Func1<T, Observable<T>>() {
                    @Override
                    public Observable<T> call(T response) {
                        Observable<T> observable;

                        // A parsed body whose error_code is not 0 becomes an RxThrowable carrying
                        // the code, the description and any extra, so business failures travel the
                        // error path like transport failures.
                        if(response.error_code == 0){
                            observable = Observable.just(response);
                        }else{
                            RxThrowable rxThrowable = new RxThrowable(response.error_code, response.error_description);
                            if(response.extra != null){
                                rxThrowable.setExtraModel(response.extra);
                            }
                            observable = Observable.error(rxThrowable);
                        }
                        return observable;
                    }
                }).doOnNext(new Action1<T>() {
                    @Override
                    public void call(T t) {
                        // Only beans that passed the error_code check reach here, and their extra
                        // is shown before the mapping below drops the bean.
                        XLogUtil.log().i("doOnNext , handle extra!");
                        ExtraHandler.getInstance().handle(context, t.extra);
                    }
                }).doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors whose message is null are ignored. For an RxThrowable, the extra
                        // is shown and RxThrowableHandler may claim the error; otherwise a toast
                        // appears when showErrorToast is set. Other errors are toasted only in
                        // debug builds.
                        if (throwable.getLocalizedMessage() != null){
                            if (throwable instanceof RxThrowable) {
                                RxThrowable rxThrowable = (RxThrowable) throwable;

                                if(rxThrowable.getExtraModel() != null){
                                    XLogUtil.log().i("doOnError , handle extra!");
                                    ExtraHandler.getInstance().handle(context, rxThrowable.getExtraModel());
                                }

                                if (RxThrowableHandler.getInstance().handle(rxThrowable)) {
                                    return;
                                }

                                if(showErrorToast){
                                    XToast.getInstance().show(context, throwable.getLocalizedMessage());
                                }
                            }else if(Config.DEBUG && showErrorToast){
                                XToast.getInstance().show(context, throwable.getLocalizedMessage());
                            }
                        }
                    }
                })
                .map(new Func1<T, M>() {
                    @Override
                    public M call(T response) {
                        final M data = extractData(response);
                        // The cache is written only when data is non-null and Serializable and
                        // WRITE_CACHE is set. The write runs on XExecutorUtil's fixed pool, so
                        // data is returned before it is stored, and a read right after may still
                        // miss.
                        if(data != null
                                && writeCacheOption == WRITE_CACHE
                                && data instanceof Serializable) {
                            XLogUtil.log().d("Save cache data , cache key = " + cacheKey);
                            XExecutorUtil.getInstance().getFixedPool().execute(new Runnable() {
                                @Override
                                public void run() {
                                    XLogUtil.log().d("write cache , cache key = " + cacheKey);
                                    CacheManager.get(context).put(cacheKey, (Serializable) data);
                                }
                            });
                        }
                        return data;
                    }

                    M extractData(BaseBean<M> response) {
                        return response.data;
                    }
                });

        Observable<M> result;

        // With cache then network, concat subscribes to the network stream only after the cache
        // stream completes. A subscriber can therefore get two values, cached then fresh, and a
        // network error arrives after any cached value.
        if (readCacheOption == ONLY_READ_NETWORK) {
            result = networkObservable;
        } else if (readCacheOption == ONLY_READ_CACHE) {
            result = cacheObservable;
        } else {
            result = Observable.concat(cacheObservable, networkObservable);
        }
        return result;
    }

    public static <T extends BaseBean> Observable<T> createRxFromCall(final Call<T> call) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                subscribeToCall(subscriber);
            }

            // Each subscription enqueues the same Call, and Retrofit lets a Call run only once, so
            // the returned Observable is meant to be subscribed once. Unsubscribing does not
            // cancel the call.
            void subscribeToCall(final Subscriber<? super T> subscriber) {
                call.enqueue(new Callback<T>() {
                    @Override
                    public void onFailure(Call<T> call, Throwable t) {
                        XLogUtil.log().e("Call onFailure!");
                        // A canceled call is only logged and is not reported to RxErrorHandler,
                        // but the subscriber still receives the error.
                        if(call.isCanceled()){
                            XLogUtil.log().e("CALL====CANCEL==fail" + t.getMessage() + call.request().url());
                        }else {
                            XLogUtil.log().e("http error!..");
                            // UN_KNOWN is passed as the code because a transport failure has no
                            // HTTP status.
                            RxErrorHandler.handleError(call.request(), ErrorCode.UN_KNOWN, t != null ? t.getMessage() : "");
                        }
                        subscriber.onError(t);
                    }

                    @Override
                    public void onResponse(Call<T> call, Response<T> response) {
                        int code = response.code();
                        // isSuccessful means an HTTP status from 200 to 299; the body is emitted
                        // as is, and business error codes are checked downstream.
                        if (response.isSuccessful()) {
                            subscriber.onNext(response.body());
                            subscriber.onCompleted();
                        } else {
                            StringBuilder errorResponse = new StringBuilder();
                            Request request = response.raw().request();
                            XLogUtil.log().e("Call not success , request : " + request.toString());
                            try {
                                // The error body text is read for reporting; if reading fails, the
                                // report carries an empty message.
                                errorResponse.append(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            RxErrorHandler.handleError(request, code, errorResponse.toString());
                            // Subscribers get a generic message with the status, e.g. "request not
                            // success! http response code = 404", rather than the body.
                            subscriber.onError(new Throwable("request not success! http response code = " + code));
                        }
                    }
                });
            }
        });
    }

    /**
     * Applies the same error_code check as loadCached but without extra handling, toasts, caching
     * or data extraction; RxHelper adds those steps itself.
     */
    public static <T extends BaseBean> Observable<T> callToObservable(Call<T> apiCall){
        return createRxFromCall(apiCall)
                .flatMap(new Func1<T, Observable<T>>() {
                    @Override
                    public Observable<T> call(T response) {
                        Observable<T> observable;
                        if(response.error_code == 0){
                            observable = Observable.just(response);
                        }else{
                            RxThrowable rxThrowable = new RxThrowable(response.error_code, response.error_description);
                            if(response.extra != null){
                                rxThrowable.setExtraModel(response.extra);
                            }
                            observable = Observable.error(rxThrowable);
                        }
                        return observable;
                    }
                });
    }
}
