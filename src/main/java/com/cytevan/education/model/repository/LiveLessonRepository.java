/*
 * Implements the live lesson source by loading one page from SchoolApi straight from the network,
 * with cache reading and writing both turned off, and subscribing on the IO scheduler.
 */
package com.cytevan.education.model.repository;

import android.content.Context;

import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.education.model.SchoolApi;
import com.cytevan.education.model.datasource.LiveLessonDataSource;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LiveLessonRepository implements LiveLessonDataSource {

    private Context context;

    @Inject
    public LiveLessonRepository(Context context) {
        this.context = context;
    }

    @Override
    public Observable<List<LiveLessonModel>> getLiveLessonList(int offset) {
        // Because the cache is never read or written, every call reaches the server.
        // subscribeOn(io) only moves the request off the calling thread; the subscriber has to
        // pick its own observeOn thread.
        return RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .build()
                .load(SchoolApi.getLiveLessonList(offset))
                .subscribeOn(Schedulers.io())
                ;
    }
}
