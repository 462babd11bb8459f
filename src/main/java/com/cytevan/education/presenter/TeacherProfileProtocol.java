/*
 * Teacher profile contract: the presenter owns the teacher data and the course list, and the view
 * reads the list through getPresenterData. One onLoadingDataSuccess overload reports a replaced
 * list and the other a range appended at the end. The presenter also drives the swipe-refresh and
 * load-more controls, and sends friend add and remove requests by friend id, each with its own
 * result callback.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.models.combine.CombineBean;
import com.cytevan.core.business_center.models.education.TeacherModel;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;

import java.util.List;

/**
 * Contract between the teacher profile screen and its presenter.
 */
public class TeacherProfileProtocol {

    public interface View extends BaseView {
        /**
         * After a refresh; the list from getPresenterData was replaced.
         */
        void onLoadingDataSuccess();

        /**
         * After a load-more; count items were appended from positionStart.
         */
        void onLoadingDataSuccess(int positionStart, int count);

        void onLoadingDataFailure(String errorInfo);

        void onLoadingTeacherSuccess(TeacherModel teacher);

        void postUserFriendSuccess();

        void deleteUserFriendFailure();

        void operateUserFriendFailure();

        void showSwipeRefresh();

        void dismissSwipeRefresh();

        void disableLoadMoreAction();

        void enableLoadMoreAction();
    }

    public interface Presenter extends BasePresenter {
        void setTeacherId(String teacherId);

        void loadTeacherAndCoursesData(Update type);

        List<CombineBean> getPresenterData();

        void postUserFriend(String friendId);

        void deleteUserFriend(String friendId);
    }
}
