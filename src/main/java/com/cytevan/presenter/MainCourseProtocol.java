/*
 * Sets the contract between the course home screen and MainCoursePresenter. The presenter calls
 * the View's range callbacks whenever its section list changes, and the screen drives loading
 * through the Presenter methods.
 */
package com.cytevan.presenter;

import com.cytevan.core.business_center.models.TutorialIndexSectionBean;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.support.enums.Update;

import java.util.List;

public class MainCourseProtocol {

    public interface View extends BaseView {
        /**
         * Positions and counts refer to the list from getPresenterData; for example,
         * insertCourseData(10, 24) means 24 rows were added at index 10.
         */
        void insertCourseData(int position, int count);

        void changeCourseData(int position, int count);

        void removeCourseData(int position, int count);

        void notifyAllCourseData(List<TutorialIndexSectionBean> tutorialIndexSectionBeanList);

        void notifyCourseDataClear();

        void onGettingCourseDataFailure(String message);

        void onGettingNavigatorCompleted();

        void onDataNotFound();
    }

    public interface Presenter {
        List<TutorialIndexSectionBean> getPresenterData();

        void getCourses(Update updateStatus);

        void getLiveLessonRecommend();

        void getDailyTutorial();

        void getNearbySchool();

        @Deprecated
        void getSeekTutorialEntrance();

        void getAdBanner(GeneralApi.AdType adType);

        void getNavigators();

        void getSeriesTutorials();

        void loadCourseSubject();

    }

}
