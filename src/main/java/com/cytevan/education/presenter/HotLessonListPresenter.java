/*
 * Loads hot lessons page by page into an in-memory list that the view reads through
 * getPresenterData. Update.Top reloads from offset 0 and replaces the list, while Update.Bottom
 * appends the next page of 24 and reports the inserted range. pageIndex is the shared paging
 * cursor: it is advanced before each Bottom request and rolled back when that request fails or
 * finds no data.
 */
package com.cytevan.education.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.education.LessonModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.enums.Update;
import com.cytevan.education.model.SchoolApi;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class HotLessonListPresenter extends BasePresenterImpl<HotLessonListProtocol.View> implements HotLessonListProtocol.Presenter {

    public static final String TAG = "HotLessonListPresenter";

    private List<LessonModel> lessons = new ArrayList<>();
    private int pageIndex;

    public HotLessonListPresenter(@NonNull HotLessonListProtocol.View view) {
        super(view);
    }

    @Override
    public void loadHotLessons(final Update update) {
        // Bottom pre-increments pageIndex, so starting from 0 the first Bottom requests offset 24
        // and the next one 48; Top always requests 0.
        final int offset = update == Update.Bottom ? (++pageIndex * 24) : 0;
        Subscription subscription = RxRetrofit.Builder.newBuilder(context).build().load(SchoolApi.loadHotLessons(offset)).compose(RxHelper.applySchedule()).subscribe(new RxSubscriber() {
            @Override
            public void onNext(Object o) {
                handleLessons((List<LessonModel>)o);
            }

            public void handleLessons(List<LessonModel> lessons) {
                // Callbacks that arrive after isFinished() returns true are dropped without
                // touching the list or the view.
                if(isFinished()){
                    return;
                }

                if(update == Update.Top){
                    // The outer class name is needed because the parameter lessons shadows the
                    // field; pageIndex is reset only on a successful reload.
                    HotLessonListPresenter.this.lessons.clear();
                    pageIndex = 0;
                    HotLessonListPresenter.this.lessons.addAll(lessons);
                    view.onLoadLessonsSuccess();
                }else{
                    HotLessonListPresenter.this.lessons.addAll(lessons);
                    // offset is passed as positionStart and the page size as itemsCount.
                    view.onLoadLessonsRangeSuccess(offset, lessons.size());
                }
            }

            @Override
            protected void onError(int errorCode, String message) {
                if(isFinished()){
                    return;
                }
                super.onError(errorCode, message);
                // Undoing the pre-increment makes the next Bottom call retry the same offset: a
                // failed request at 48 leaves pageIndex at 1, so the retry asks for 48 again.
                if(update == Update.Bottom){
                    pageIndex--;
                }
                view.showToast(message);
                view.onLoadLessonsFailure(message);
            }

            @Override
            protected void onDataNotFound() {
                if(isFinished()){
                    return;
                }
                super.onDataNotFound();
                if(update == Update.Bottom){
                    pageIndex--;
                }
                view.showToast("没有更多内容了");
                view.onDataNotFound();
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public List<LessonModel> getPresenterData() {
        return lessons;
    }
}
