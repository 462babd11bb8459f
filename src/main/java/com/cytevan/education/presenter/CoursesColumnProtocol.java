/*
 * Defines the contract between the course column presenter and its view. The view is told about
 * the column header, about success with no payload (it reads rows through getCoursesData), about
 * failure or no data, and whether load-more should be on. The presenter loads the header and pages
 * the courses according to the Update direction.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.models.education.CoursesColumnModel;
import com.cytevan.core.business_center.models.education.CoursesModel;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;

import java.util.List;

/**
 * @desc 系列课程
 */

public class CoursesColumnProtocol {
    public interface View extends BaseView {

        void onGettingCoursesColumnSuccess(CoursesColumnModel columnModel);

        void onGettingCourseDataNotFound();

        void onGettingCourseFailure(String message);

        void disableLoadMoreAction();

        /**
         * Carries no rows; the view reads them through Presenter.getCoursesData.
         */
        void onGettingCoursesSuccess();

        void enableLoadMoreAction();
    }

    public interface Presenter extends BasePresenter {
        void loadCoursesColumn(int schoolCoursesColumnId);

        void loadCourses(int schoolCoursesColumnId, Update update);

        List<CoursesModel> getCoursesData();
    }
}
