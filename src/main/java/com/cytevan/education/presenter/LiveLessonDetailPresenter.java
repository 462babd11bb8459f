/*
 * Loads one live lesson's details, joins it, or buys it with diamonds, and reports each result to
 * the detail View. Both network calls build an RxRetrofit request that reads only from the network
 * and runs on the schedulers from RxHelper. Each call registers its Subscription in
 * compositeSubscription, which the base presenter owns. A successful detail load is kept in the
 * lesson field, and later loads read that field to decide whether to show a spinner. A purchase
 * passes a login check, then a diamond payment popup, and ends in the same join success or failure
 * callbacks that joinLesson uses.
 */
package com.cytevan.education.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.factorys.DiamondPayFactory;
import com.cytevan.core.business_center.factorys.orderpay.beans.DiamondOrderInfoBean;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.education.model.SchoolApi;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import rx.Subscription;

public class LiveLessonDetailPresenter extends BasePresenterImpl<LiveLessonDetailProtocol.View> implements LiveLessonDetailProtocol.Presenter {

    /**
     * Last lesson returned by getLiveLessonDetail. It stays null until the first successful load,
     * so only that first request shows the loading dialog.
     */
    private LiveLessonModel lesson;

    public LiveLessonDetailPresenter(@NonNull LiveLessonDetailProtocol.View view) {
        super(view);
    }

    @Override
    public void getLiveLessonDetail(String lessonId) {
        XLogUtil.log().d("getLiveLessonDetail lessonId = " + lessonId);
        Subscription subscription = RxRetrofit.Builder
                .newBuilder(context)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .build()
                .load(SchoolApi.getLiveLessonDetail(lessonId))
                .compose(RxHelper.<LiveLessonModel>applySchedule())
                .subscribe(new RxSubscriber<LiveLessonModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Refreshes after a lesson is already shown skip the loading dialog, so
                        // the current screen stays visible while it updates.
                        if (lesson == null) {
                            view.showLoading("请稍候...");
                        }
                    }

                    @Override
                    public void onNext(LiveLessonModel model) {
                        handleLesson(model);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        XLogUtil.log().e(msg);
                        view.showToast(msg);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        // The dialog is closed in onFinally, so it closes after success and after
                        // failure alike.
                        view.dismissLoading();
                    }

                    private void handleLesson(LiveLessonModel model) {
                        lesson = model;
                        view.getLiveLessonSuccess(lesson);
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void joinLesson(String lessonId) {
        XLogUtil.log().d("joinLesson lessonId = " + lessonId);
        // Joining also skips writing the response to cache, besides reading only from the network.
        Subscription subscription = RxRetrofit.Builder
                .newBuilder(context)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .build()
                .load(SchoolApi.joinLesson(lessonId))
                .compose(RxHelper.<LiveLessonModel>applySchedule())
                .subscribe(new RxSubscriber<LiveLessonModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading("正在参加课程");
                    }

                    @Override
                    public void onNext(LiveLessonModel model) {
                        handleLesson(model);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // This subscriber has no onFinally, so the error path here and
                        // handleLesson each close the loading dialog themselves.
                        XLogUtil.log().e(msg);
                        view.onJoinLessonFailure(msg);
                        view.dismissLoading();
                    }

                    private void handleLesson(LiveLessonModel model) {
                        view.onJoinLessonSuccess(model);
                        view.dismissLoading();
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void purchaseLesson(final LiveLessonModel lessonModel) {

        // The order is built only inside LoginSuccess, so the payment popup opens only after the
        // login check reports success.
        UserDataUtil.getInstance().onLoginIsSuccessClick(context, new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {
                // The order ties the diamond price, title and teacher name to the lesson under the
                // key "live_lesson_id". getTeacher() must return a teacher here, or the call
                // throws.
                DiamondOrderInfoBean diamondOrderInfoBean = new DiamondOrderInfoBean(
                        lessonModel.getDiamond_coins(),
                        lessonModel.getTitle(),
                        lessonModel.getTeacher().getName(),
                        "live_lesson_id",
                        lessonModel.getId()
                );
                // context must be an Activity, because it is cast for the popup, which is attached
                // to the window's content view.
                DiamondPayFactory diamondPayFactory = new DiamondPayFactory((Activity) context , ((Activity) context).getWindow().findViewById(android.R.id.content));
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("线上课堂详情").action("唤醒支付弹窗").pageParam(lessonModel.getId()).actionParam("type","购买").build());
                diamondPayFactory.showPayPopupWindow(diamondOrderInfoBean, new DiamondPayFactory.OnDiamondPayListener() {
                    @Override
                    public void onPayComplete() {
                        //购买成功
                        view.onJoinLessonSuccess(null);
                    }

                    @Override
                    public void onPayError(String errMsg) {
                        view.onJoinLessonFailure(errMsg);
                    }
                });
            }
        });

    }
}
