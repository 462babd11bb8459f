/*
 * Fetches the online parameter map from the network and reads single values back out of it. update
 * builds a network-only request, runs it on a new thread, and hands the resulting map to the
 * shared OnlineParamStore on the main thread. The store keeps the map in memory and also saves it
 * as JSON. getParams reads through that same store, so values fetched earlier, even in a previous
 * run, stay readable until the next successful update.
 */
package com.cytevan.core.business_center.utils.onlineparams;

import android.content.Context;

import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XLogUtil;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MJBOnlineParamConfig implements IOnlineParamConfig {
    @Override
    public void update(Context context) {
        // Error toasts are off, and RxRetrofit neither reads nor writes its own cache, so the
        // store's JSON copy is the only saved one.
        RxRetrofit.Builder.newBuilder(context)
                .setErrorToastShown(false)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .build()
                .load(StaticApi.getOnlineParams())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        Map<String, String> params = (Map<String, String>) o;
                        // The loaded object is cast to a string-to-string map without a check,
                        // then passed straight to the store.
                        handleParams(params);
                    }

                    public void handleParams(Map<String, String> params) {
                        XLogUtil.log().i("MJBOnlineParamConfig onNext");

                        // The whole stored set is replaced, not merged, and written to the cache
                        // in the same call.
                        OnlineParamStore.getInstance().setParams(params, context);
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        super.onError(errorCode, msg);
                    }
                });
    }

    @Override
    public String getParams(Context context, String key, String defaultValue) {
        String result = null;
        try {
            // Returns null when the store holds nothing, the map is empty or the key is missing.
            // defaultValue is never used here; OnlineParamProxy applies it.
            result = OnlineParamStore.getInstance().getParams(context) != null &&
                    !OnlineParamStore.getInstance().getParams(context).isEmpty() ?
                    OnlineParamStore.getInstance().getParams(context).get(key) : null;
        } catch (Exception e) {
            // Any exception, such as a Gson parse failure on the cached JSON, is logged and yields
            // null.
            XLogUtil.log().i("e : " + e.getLocalizedMessage());
        }
        return result;
    }
}
