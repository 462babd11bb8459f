/*
 * Loads lessons page by page for one school type and keeps them in a list the view reads through
 * getLessons. initData reads the type from the extras. loadLessons picks the request for that type
 * and computes the page offset, and its callbacks either replace the list (top load) or append a
 * page (bottom load) and tell the view. pageIndex is advanced before a bottom request and stepped
 * back when that request fails or finds no data, so the next bottom load asks for the same page
 * again.
 */
package com.cytevan.education.presenter;

import android.os.Bundle;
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

import retrofit2.Call;

import rx.Subscription;

public class SchoolTrainPresenter extends BasePresenterImpl<SchoolTrainListProtocol.View>
        implements SchoolTrainListProtocol.Presenter {

    /**
     * Shared with the view through getLessons. A successful top load replaces its contents; a
     * bottom load appends to it.
     */
    private ArrayList<LessonModel> lessons = new ArrayList<>();
    /**
     * Number of pages loaded after the first. A bottom load starts at pageIndex * 24, so the third
     * bottom load after a top load asks from offset 72. A successful top load resets it to 0.
     */
    private int pageIndex;
    /**
     * Set by initData. With its default of 0, loadLessons sends no request.
     */
    private int schoolType;

    public SchoolTrainPresenter(@NonNull SchoolTrainListProtocol.View view) {
        super(view);
    }

    @Override
    public void initData(Bundle extras) {
        super.initData(extras);
        // initData must run before loadLessons, and extras must not be null because getInt is
        // called on it. A missing key gives 0.
        schoolType = extras.getInt("school_train_type");
    }

    @Override
    public void loadLessons(final Update update) {
        Call call;

        int start = 0;
        // Any update other than Bottom loads from offset 0 and leaves pageIndex unchanged until
        // the request succeeds.
        if (update == Update.Bottom) {
            pageIndex++;
            start = pageIndex * 24;
        }

        // 1: yanxishe lessons, 2: normal school lessons
        switch (schoolType) {
            case 1:
                call = SchoolApi.loadYanxisheLessons(start);
                break;
            case 2:
                call = SchoolApi.loadNormalSchoolLessons(start);
                break;
            default:
                // Any other type returns here without a request and without telling the view.
                return;
        }

        // Final copy of the offset for the callback, which reports the appended range as starting
        // here.
        final int s = start;

        Subscription subscription = RxRetrofit.Builder.newBuilder(context).build()
                .load(call)
                .compose(RxHelper.<List<LessonModel>>applySchedule())
                .subscribe(new RxSubscriber<List<LessonModel>>() {

                    @Override
                    public void onNext(List<LessonModel> models) {
                        // The callbacks do nothing once isFinished() returns true, so the view is
                        // not updated after that point.
                        if (!isFinished()) {
                            if (update == Update.Top) {
                                lessons.clear();
                                // pageIndex is reset only when a top load succeeds, so a failed
                                // refresh keeps the current paging.
                                pageIndex = 0;
                                lessons.addAll(models);
                                view.onLoadLessonsSuccess();
                            } else {
                                lessons.addAll(models);
                                // Reports only the new range; for example, start 24 with 10 models
                                // tells the view that 10 lessons were added from offset 24.
                                view.onLoadLessonsRangeSuccess(s, models.size());
                            }
                            view.hideEmptyView();
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (!isFinished()) {
                            super.onError(errorCode, msg);
                            if (update == Update.Bottom) {
                                // Steps back the page counted before the request, so the next
                                // bottom load asks for the same offset.
                                pageIndex--;
                            }
                            view.showToast(msg);
                            view.onLoadLessonsFail();
                            // The empty view follows the lessons kept from earlier loads, so a
                            // failed bottom load keeps the list visible.
                            if (lessons.isEmpty()) {
                                view.showEmptyView();
                            }else {
                                view.hideEmptyView();
                            }
                        }
                    }

                    @Override
                    protected void onDataNotFound() {
                        if (!isFinished()) {
                            super.onDataNotFound();
                            // No more data on a bottom load steps the page back and only shows a
                            // toast, keeping the list. On a top load it shows the empty view.
                            if (update == Update.Bottom) {
                                pageIndex--;
                                view.showToast("没有更多内容了");
                            }
                            if (update == Update.Top) {
                                view.showEmptyView();
                            }else {
                                view.hideEmptyView();
                            }
                            // Called on both top and bottom loads, after the empty view has been
                            // set.
                            view.onDataNotFound();
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public List<LessonModel> getLessons() {
        return lessons;
    }

    @Override
    public int getSchoolType() {
        return schoolType;
    }
}
