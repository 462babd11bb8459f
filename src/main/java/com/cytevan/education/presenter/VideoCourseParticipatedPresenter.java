/*
 * Loads the user's participated video courses page by page and turns each page into courses paired
 * with submitted homework. A bundle flag decides whether the paid list is requested, and the same
 * flag goes to the transformer. A refresh replaces the list and a load-more appends to it. Empty
 * pages and data-not-found responses share one handler, which either reports that no more pages
 * exist or clears the list.
 */
package com.cytevan.education.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.model.CourseWithSubmittedHomeworkModel;
import com.cytevan.education.model.SchoolApi;
import com.cytevan.education.presenter.transform.CourseSubmittedHomeworkTransformer;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class VideoCourseParticipatedPresenter extends BasePresenterImpl<VideoCourseParticipatedProtocol.View> implements VideoCourseParticipatedProtocol.Presenter {
    private List<CourseWithSubmittedHomeworkModel> courses = new ArrayList<>();
    /**
     * Offset for the next load-more, advanced in steps of 24.
     */
    private int offset = 0;
    private boolean isForPaidList;

    public VideoCourseParticipatedPresenter(@NonNull VideoCourseParticipatedProtocol.View view) {
        super(view);
    }

    public List<CourseWithSubmittedHomeworkModel> getData() {
        return courses;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Must run before `getVideoCourse`, which reads `isForPaidList` for both the request and
        // the transformer.
        isForPaidList = bundle.getBoolean("IS_FOR_PAID_LIST");
    }

    @Override
    public void getVideoCourse(Update Type) {
        final boolean loadMore = Type == Update.Bottom;
        // This local shadows the field, so a refresh requests 0 while the field keeps its value
        // until a non-empty page arrives.
        int offset = loadMore ? this.offset : 0;
        Subscription s = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(SchoolApi.loadCourseWithHomework(offset,isForPaidList))
                .compose(RxHelper.<List<CourseModel>>applySchedule())
                .doOnNext(new Action1<List<CourseModel>>() {
                    @Override
                    public void call(List<CourseModel> data) {
                        updateOffset(data);
                    }

                    private void updateOffset(List<CourseModel> data) {
                        // The offset advances on the raw course page, before the transformer runs,
                        // so it moves even if later steps produce no items.
                        if (XUtil.isEmpty(data)) return;
                        if (loadMore)
                            VideoCourseParticipatedPresenter.this.offset += 24;
                        else VideoCourseParticipatedPresenter.this.offset = 24;
                    }
                })
                .flatMap(new CourseSubmittedHomeworkTransformer(isForPaidList))
                .subscribe(new RxSubscriber<List<CourseWithSubmittedHomeworkModel>>() {
                    @Override
                    public void onNext(List<CourseWithSubmittedHomeworkModel> entity) {
                        handleCourses(entity);
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        if (isFinished()) return;
                        super.onError(errorCode, errorMessage);
                        getView().onGettingCourseFailure(errorMessage);
                    }

                    @Override
                    protected void onDataNotFound() {
                        if(isFinished())return;
                        super.onDataNotFound();
                        // Treated the same as an empty list in `handleCourses`.
                        handleEmptyCourses(loadMore);
                    }

                    private void handleCourses(List<CourseWithSubmittedHomeworkModel> courses) {
                        if (isFinished()) return;
                        if (XUtil.isEmpty(courses)) {
                            handleEmptyCourses(loadMore);
                        } else {
                            // A refresh clears the list only once a non-empty page has arrived, so
                            // an earlier empty refresh goes through `handleEmptyCourses` instead.
                            if (!loadMore)
                                VideoCourseParticipatedPresenter.this.courses.clear();
                            VideoCourseParticipatedPresenter.this.courses.addAll(courses);
                            getView().onCourseListChanged();
                            getView().onGettingCourseSuccess();
                        }
                    }
                });
        compositeSubscription.add(s);
    }

    private void handleEmptyCourses(boolean loadMore) {
        // An empty load-more keeps the current list and only signals the end. An empty refresh
        // clears the list and shows the not-found state.
        if (loadMore)
            getView().onCourseNoMore();
        else {
            courses.clear();
            getView().onCourseListChanged();
            getView().onCourseNotFound();
        }
    }
}
