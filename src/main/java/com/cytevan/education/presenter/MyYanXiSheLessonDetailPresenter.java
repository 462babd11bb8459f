/*
 * Loads one lesson's detail and signs the user in to its periods, reporting each outcome to the
 * view. loadLessonDetail fetches the lesson and stores it in the lesson field, and getPeriod and
 * getLesson read that field. Until the first successful load, both of them return null. Both
 * requests set the ONLY_READ_NETWORK read option, show a loading message in onStart and dismiss it
 * in onFinally. Each subscription is added to the inherited compositeSubscription.
 */
package com.cytevan.education.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.education.LessonModel;
import com.cytevan.core.business_center.models.education.PeriodModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.education.model.SchoolApi;

import rx.Subscription;

public class MyYanXiSheLessonDetailPresenter extends BasePresenterImpl<MyYanXiSheLessonDetailProtocol.View> implements MyYanXiSheLessonDetailProtocol.Presenter {

    public final static String TAG = "MyYanXiSheLessonDetailPresenter";

    /**
     * Holds the most recent lesson loaded by loadLessonDetail and is replaced on each success; it
     * stays null if no load has succeeded.
     */
    LessonModel lesson;

    public MyYanXiSheLessonDetailPresenter(@NonNull MyYanXiSheLessonDetailProtocol.View view) {
        super(view);
    }

    @Override
    public void loadLessonDetail(String lessonId) {
        XLogUtil.log().d("lesson id = " + lessonId);
        Subscription subscription =  RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .build()
                .load(SchoolApi.getYanXiSheLessonDetail(lessonId))
                .compose(RxHelper.<LessonModel>applySchedule())
                .subscribe(new RxSubscriber<LessonModel>() {
                    @Override
                    public void onNext(LessonModel lessonModel) {
                        handleLessonDetail(lessonModel);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading("请稍候....");
                    }

                    // Only logs, and unlike signInPeriod it does not call super.onError or give
                    // the view any failure callback.
                    @Override
                    protected void onError(int code, String msg) {
                        XLogUtil.log().e("loadLessonDetail onError : "+msg);
                    }

                    private void handleLessonDetail(LessonModel detail){
                        XLogUtil.log().d("loadLessonDetail success!");
                        // The lesson is stored before the view is notified, so view code that
                        // calls getPeriod or getLesson inside onLoadLessonDetailSuccess already
                        // sees the new lesson.
                        lesson = detail;
                        view.onLoadLessonDetailSuccess(detail);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.dismissLoading();
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public PeriodModel getPeriod(int position) {
        // Returns null when no lesson is loaded or the position is past the end; for example, with
        // 3 periods position 2 gives the third period and position 3 gives null.
        if (lesson != null && position < lesson.getPeriods().size()){
            return lesson.getPeriods().get(position);
        }
        return null;
    }

    @Override
    public LessonModel getLesson() {
        return lesson;
    }

    /**
     * Only periodId is sent in the request; position is final because the inner subscriber
     * captures it and passes it back to the view, so the view can update that row.
     */
    @Override
    public void signInPeriod(final int position, String periodId) {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .build()
                .load(SchoolApi.signInYanXiSheLesson(periodId))
                .compose(RxHelper.<Boolean>applySchedule())
                .subscribe(new RxSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        handleSignInResult(success);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading("请稍候...");
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // A failed request reports the failure for the same position that a false
                        // result would.
                        super.onError(code, msg);
                        XLogUtil.log().e("signInPeriod onError msg ： "+msg);
                        view.onSignInFailure(position,"签到失败，请稍后再试");
                    }

                    private void handleSignInResult(Boolean success){
                        // A false result from the server is reported as a sign-in failure with its
                        // own message, separate from the error path.
                        if(success){
                            view.onSignInSuccess(position);
                        }else{
                            view.onSignInFailure(position,"签到失败: 请稍后再试");
                        }
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.dismissLoading();
                    }
                });
        compositeSubscription.add(subscription);
    }
}
