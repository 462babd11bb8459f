/*
 * Pairs the view and presenter of a paged lesson list. The presenter keeps the lessons and loads
 * pages in the direction given by Update. The view is told when the whole list changed, a range
 * was appended, no data came back or a load failed, and it shows or hides its empty view.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.models.education.LessonModel;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;

import java.util.List;

public interface SchoolTrainListProtocol {

    interface View extends BaseView {

        void showEmptyView();

        void hideEmptyView();

        void onDataNotFound();

        void onLoadLessonsSuccess();

        /**
         * start is the list offset where the appended page begins, and itemCount is the number of
         * lessons added there.
         */
        void onLoadLessonsRangeSuccess(int start, int itemCount);

        void onLoadLessonsFail();
    }

    interface Presenter extends BasePresenter {

        List<LessonModel> getLessons();

        void loadLessons(Update update);

        int getSchoolType();
    }
}
