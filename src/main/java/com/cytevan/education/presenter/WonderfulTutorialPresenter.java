/*
 * Loads course subject tags in pages of 24 and builds up one list that the view receives in full
 * after each success. `offset` counts pages, not items. A load-more raises it before the request,
 * and a failure or data-not-found response lowers it again, so a retry asks for the same page. A
 * refresh requests item offset 0 and resets the counter only once the response has arrived.
 */
package com.cytevan.education.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.education.model.EducationApi;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class WonderfulTutorialPresenter extends BasePresenterImpl<WonderfulTutorialProtocol.View>
        implements WonderfulTutorialProtocol.Presenter {

    public static final String TAG = "WonderfulTutorialPresenter";
    /**
     * Filter value passed to `getCourseTagsByFilter` to select subject tags.
     */
    private static final String SUBJECT_FILTER = "course_subject";
    /**
     * Page index. The item offset sent to the server is this value times 24.
     */
    private int offset;
    private List<CourseTagModel> subjects;

    public WonderfulTutorialPresenter(@NonNull WonderfulTutorialProtocol.View view) {
        super(view);
        subjects = new ArrayList<>();
    }

    @Override
    public List<CourseTagModel> getPresenterData() {
        return subjects;
    }

    @Override
    public void getSubjects(final Update action) {
        // The pre-increment runs only for `Bottom`. For example, if `offset` is 1, a load-more
        // sets it to 2 and requests item offset 48, while a refresh requests 0 and leaves the
        // field alone.
        int offset = action == Update.Bottom ? ++this.offset * 24 : 0;
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .build()
                .loadList(EducationApi.getCourseTagsByFilter(SUBJECT_FILTER, offset, 24))
                .compose(RxHelper.<List<CourseTagModel>>applySchedule())
                .subscribe(new RxSubscriber<List<CourseTagModel>>() {
                    @Override
                    public void onNext(List<CourseTagModel> entity) {
                        handleSubjects(entity);
                    }

                    private void handleSubjects(List<CourseTagModel> subjects) {
                        if (isFinished()) return;

                        XLogUtil.log().d("get play back success! , mOffset : " + WonderfulTutorialPresenter.this.offset);
                        // On refresh the page counter goes back to 0 only here, after a successful
                        // response. A failed refresh leaves both the list and the counter
                        // unchanged.
                        if (action == Update.Top) {
                            WonderfulTutorialPresenter.this.subjects.clear();
                            WonderfulTutorialPresenter.this.offset = 0;
                        }
                        WonderfulTutorialPresenter.this.subjects.addAll(subjects);
                        // Passes the whole accumulated list, not only the new page.
                        view.onGettingSubjectsSuccess(WonderfulTutorialPresenter.this.subjects);
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        XLogUtil.log().e("msg : " + errorMessage + " , mOffset : " + WonderfulTutorialPresenter.this.offset);
                        // only a load-more request advanced the page counter
                        if (action == Update.Bottom)
                            WonderfulTutorialPresenter.this.offset--;
                        view.onGettingSubjectsFailure(errorMessage);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        if(isFinished()) return;
                        XLogUtil.log().e("DATA_NOT_FOUND ，mOffset : " + WonderfulTutorialPresenter.this.offset);
                        // As in `onError`, this undoes the page advance made before a load-more
                        // request.
                        if (action == Update.Bottom)
                            WonderfulTutorialPresenter.this.offset--;
                        view.onDataNotFounded();
                    }
                });
        compositeSubscription.add(subscription);
    }
}
