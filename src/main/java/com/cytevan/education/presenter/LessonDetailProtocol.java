/*
 * Contract for the lesson-detail screen: the presenter fetches a lesson by id and the view
 * receives the loaded LessonModel.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.models.education.LessonModel;
import com.cytevan.core.business_center.mvp.BaseView;

public class LessonDetailProtocol {

    public interface View extends BaseView{
        void onGettingLessonSuccess(LessonModel lesson);
    }

    public interface Presenter{
        void getLesson(String lessonId);
    }
}
