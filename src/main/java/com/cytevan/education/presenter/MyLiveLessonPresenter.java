/*
 * Pages through the current user's own live lessons, 24 per page, reading only from the network
 * and writing no cache, and keeps the merged list for the View. A page counter advances before a
 * bottom request and rolls back when that request fails or finds no data. A top load resets the
 * counter and replaces the list. After each outcome except a successful top load, the View is told
 * whether to show or hide its empty view.
 */
package com.cytevan.education.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.enums.Update;
import com.cytevan.education.model.SchoolApi;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class MyLiveLessonPresenter extends BasePresenterImpl<MyLiveLessonProtocol.View> implements MyLiveLessonProtocol.Presenter {

    public static final String TAG = "MyLiveLessonPresenter";

    private List<LiveLessonModel> lessons = new ArrayList<>();
    /**
     * Bottom pages loaded after the first. The request offset is page times 24.
     */
    private int page;

    public MyLiveLessonPresenter(@NonNull MyLiveLessonProtocol.View view) {
        super(view);
    }

    @Override
    public void loadMyLiveLessons(Update update) {
        int offset = 0;
        if (update == Update.Bottom) offset = ++page * 24;
        // Final copy of the offset, so the callbacks can report where the appended items start.
        final int pageOffset = offset;
        final boolean isTop = update == Update.Top;
        Subscription subscription = RxRetrofit.Builder
                .newBuilder(context)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .setErrorToastShown(true)
                .build()
                .load(SchoolApi.getUserLiveLessons(pageOffset))
                .compose(RxHelper.<List<LiveLessonModel>>applySchedule())
                .subscribe(new RxSubscriber<List<LiveLessonModel>>() {
                    @Override
                    public void onNext(List<LiveLessonModel> list) {
                        handleLessons(list);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if(!isFinished()){
                            super.onError(code, msg);
                            // Undoes a bottom load's page increment so that a retry asks for the same
                            // offset.
                            if (!isTop) page--;
                            view.showToast(msg);
                            view.onLoadLessonsFailure(msg);
                            // Shows the empty view only when no lessons are kept from earlier
                            // loads.
                            if (lessons.size() == 0) view.showEmptyView();
                            else view.hideEmptyView();
                        }
                    }

                    @Override
                    protected void onDataNotFound() {
                        if(!isFinished()){
                            super.onDataNotFound();
                            restoreState(isTop);
                        }
                    }

                    private void handleLessons(List<LiveLessonModel> list) {
                        if(!isFinished()){
                            if (isTop) {
                                lessons.clear();
                                page = 0;
                                lessons.addAll(list);
                                view.onLoadLessonsSuccess();
                            } else {
                                lessons.addAll(list);
                                // The range starts at the requested offset. For example, the load
                                // with page 1 reports offset 24 and the number of items received.
                                view.onLoadLessonsRangeSuccess(pageOffset, list.size());
                                view.onLoadLessonsSuccess();
                                if (lessons.size() == 0) view.showEmptyView();
                                else view.hideEmptyView();
                            }
                        }
                    }

                });
        compositeSubscription.add(subscription);
    }

    /**
     * Undoes paging after a load that found no data. A top load empties the list and resets the
     * page. A bottom load moves page back by one, so the next bottom load asks for the same
     * offset.
     */
    private void restoreState(boolean isTop) {
        if (isTop) {
            page = 0;
            lessons.clear();
            view.onLoadLessonsSuccess();
        } else {
            page--;
            view.onLoadLessonsSuccess();
        }

        if (lessons.size() == 0) view.showEmptyView();
        else view.hideEmptyView();
    }

    @Override
    public List<LiveLessonModel> getPresenterData() {
        return lessons;
    }
}
