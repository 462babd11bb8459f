/*
 * Contract between the course home screen and its presenter: the presenter has one loader per home
 * section plus loadPageData, which runs them all.
 */
package com.cytevan.presenter;

import com.cytevan.core.business_center.models.TutorialIndexSectionBean;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.business_center.network.GeneralApi;

import java.util.List;

public class CourseMainIndexProtocol {

    public interface Presenter {
        void loadLiveLessonRecommend();
        void loadDailyTutorial();
        void loadNearbySchool();
        void loadAdBanner(GeneralApi.AdType adType);
        void loadNavigators();
        void loadSeriesTutorials();
        void loadCourseSubject();
        void loadCourseColumns();
        void loadCourseCategories();
        void loadPageData(boolean isUserSigned);

        List<TutorialIndexSectionBean> getPresenterData();
    }

    public interface View extends BaseView {
        /**
         * Receives the presenter's single sorted list instance, the same one getPresenterData
         * returns, after each sampled change.
         */
        void onLoadPageDataSuccess(List<TutorialIndexSectionBean> sections);
        void onLoadPageDataCompleted();
        void onLoadPageDataFailure(String errorMessage);
        void onLoadPageDataNotFound();
    }
}
