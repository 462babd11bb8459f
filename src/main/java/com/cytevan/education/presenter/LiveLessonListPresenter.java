/*
 * Loads the public live lesson list in pages of 24 from an injected data source and keeps the
 * merged result for the View. A top load starts at offset 0 and replaces the list, while a bottom
 * load starts at the stored offset and appends. The offset moves in doOnNext on the main thread,
 * before the subscriber adds the page, and only when the page is non-empty.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.model.datasource.LiveLessonDataSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 教育模块-线上课堂
 */
public class LiveLessonListPresenter extends AbsPresenter<LiveLessonListProtocol.View> implements LiveLessonListProtocol.Presenter {
    public static final String TAG = "LiveLessonListPresenter";
    private List<LiveLessonModel> lessons = new ArrayList<>();
    /**
     * Start offset for the next bottom load. It is 24 after a non-empty top load, then 48, 72 and
     * so on.
     */
    private int offset;
    private LiveLessonDataSource dataSource;

    @Inject
    public LiveLessonListPresenter(LiveLessonDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public List<LiveLessonModel> getPresenterData() {
        return lessons;
    }

    @Override
    public void getLiveLessons(final Update update) {

        final boolean isAppend = update == Update.Bottom;
        // A top load always restarts at 0, whatever the stored offset is.
        int startOffset = isAppend ? offset : 0;

        Subscription subscription = dataSource.getLiveLessonList(startOffset)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<List<LiveLessonModel>>() {
                    @Override
                    public void call(List<LiveLessonModel> list) {
                        updateOffset(list);
                    }

                    private void updateOffset(List<LiveLessonModel> list) {
                        // An empty or null page leaves the offset unchanged, so the next bottom
                        // load asks for the same start again.
                        if (XUtil.isEmpty(list)) return;
                        // Steps by a fixed 24 per page, not by the number of items returned.
                        if (isAppend) offset += 24;
                        else offset = 24;
                    }

                })
                .subscribe(new RxSubscriber<List<LiveLessonModel>>() {

                    @Override
                    public void onNext(List<LiveLessonModel> list) {
                        handleLessons(list);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        getView().onGettingLiveLessonsFailure(msg);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        if (!isFinished()) getView().onDataNotFounded();
                    }

                    private void handleLessons(List<LiveLessonModel> list) {
                        if (!isFinished()) {
                            // Only a top load clears the list, and only when it delivers a page to
                            // onNext.
                            if (!isAppend) lessons.clear();
                            lessons.addAll(list);
                            getView().onGettingLiveLessonsSuccess(list);
                        }
                    }

                });
        subscriptions.add(subscription);
    }
}
