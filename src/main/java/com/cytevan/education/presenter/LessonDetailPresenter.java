/*
 * Fetches one lesson's details by id and hands the resulting LessonModel to the view.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.models.education.LessonModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.education.model.SchoolApi;

import rx.Subscription;

public class LessonDetailPresenter extends BasePresenterImpl<LessonDetailProtocol.View> implements LessonDetailProtocol.Presenter {

    public LessonDetailPresenter(LessonDetailProtocol.View view) {
        super(view);
    }

    @Override
    public void getLesson(String lessonId) {
        XLogUtil.log().d("lesson id = " + lessonId);
        // Built with the READ_CACHE_THEN_NETWORK read option; each LessonModel the stream emits is
        // forwarded to onGettingLessonSuccess, and the subscription is tracked in the inherited
        // compositeSubscription.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context).setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK).build()
                .load(SchoolApi.getLessonDetail(lessonId)).compose(RxHelper.applySchedule()).subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleLesson((LessonModel)o);
                    }

                    // Errors are only logged and the view gets no failure callback, so the screen
                    // cannot rely on hearing about a failed load.
                    @Override
                    protected void onError(int errorCode, String message) {
                        XLogUtil.log().e(message);
                    }

                    public void handleLesson(LessonModel lesson){
                        XLogUtil.log().d("get lesson success!");
                        view.onGettingLessonSuccess(lesson);
                    }
                });
        compositeSubscription.add(subscription);
    }
}
