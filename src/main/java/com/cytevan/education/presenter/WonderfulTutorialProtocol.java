/*
 * Declares the subject-list contract. The view asks the presenter for subjects with an Update
 * action, and the presenter answers with one of three outcomes: success with the list, failure
 * with a message, or nothing found.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;

import java.util.List;

/**
 * Contract between the wonderful tutorials screen and its presenter.
 */
public class WonderfulTutorialProtocol {

    public interface View extends BaseView {
        void onGettingSubjectsSuccess(List<CourseTagModel> subjects);

        void onGettingSubjectsFailure(String errorMessage);

        void onDataNotFounded();
    }

    public interface Presenter {
        List<CourseTagModel> getPresenterData();

        void getSubjects(Update action);
    }
}
