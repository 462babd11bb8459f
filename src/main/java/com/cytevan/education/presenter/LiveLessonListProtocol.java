/*
 * Contract for the live lesson list: the View asks for top or bottom loads and reads the merged
 * list, and the presenter reports pages, failures and the no-data case.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;
import com.cytevan.core.support.enums.Update;

import java.util.List;

public class LiveLessonListProtocol {
    public interface Presenter extends IPresenter<View> {
        void getLiveLessons(Update update);
        List<LiveLessonModel> getPresenterData();
    }

    public interface View extends IView {

        void onGettingLiveLessonsSuccess(List<LiveLessonModel> list);

        void onGettingLiveLessonsFailure(String msg);
        
        void onDataNotFounded();
    }
}
