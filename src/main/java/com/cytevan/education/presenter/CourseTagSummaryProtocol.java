/*
 * Defines the contract between the course index presenter and its view. The presenter exposes the
 * row list, the paging entry point and the four row sources. The view receives the full list on
 * refresh, an inserted range on load-more, a failure message, or a no-data signal.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.models.IndexCourseTagModel;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;

import java.util.List;

import rx.Observable;

public class CourseTagSummaryProtocol {
    public interface Presenter {
        List<IndexCourseTagModel> getPresenterData();

        void getCourses(Update update);

        Observable<List<IndexCourseTagModel>> getCourseTagsObservable();

        Observable<List<IndexCourseTagModel>> getAdSenseObservable();

        Observable<List<IndexCourseTagModel>> getBannerObservable();

        Observable<List<IndexCourseTagModel>> getDiscoveryMoreObservable(int offset);
    }

    public interface View extends BaseView {
        void onGettingCourseTagsFailure(String message);

        void onGettingCoursesSuccess(List<IndexCourseTagModel> data);

        /**
         * offset is the index of the first appended row, and size is how many rows were appended.
         */
        void onGettingCoursesRangeSuccess(int offset, int size);

        void onDataNotFounded();
    }
}
