/*
 * Contract between the lesson-detail screen and its presenter: the view receives the loaded lesson
 * and sign-in results keyed by list position, and the presenter loads, looks up and signs in.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.models.education.LessonModel;
import com.cytevan.core.business_center.models.education.PeriodModel;
import com.cytevan.core.business_center.mvp.BaseView;

public class MyYanXiSheLessonDetailProtocol {
    public interface View extends BaseView{
        void onLoadLessonDetailSuccess(LessonModel lesson);
        void onSignInSuccess(int index);
        void onSignInFailure(int index,String error);
    }

    public interface Presenter{
        void loadLessonDetail(String id);
        PeriodModel getPeriod(int position);
        LessonModel getLesson();
        void signInPeriod(int position, String periodId);
    }
}
