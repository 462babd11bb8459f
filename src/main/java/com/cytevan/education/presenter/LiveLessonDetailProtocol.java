/*
 * Contract between the live lesson detail screen and its presenter: the presenter loads, joins or
 * buys a lesson and answers through these View callbacks.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.mvp.BaseView;

public class LiveLessonDetailProtocol {
    public interface View extends BaseView {
        void getLiveLessonSuccess(LiveLessonModel liveLessonModel);
        /**
         * Called with the joined lesson after joinLesson, and with null after a diamond purchase
         * completes.
         */
        void onJoinLessonSuccess(LiveLessonModel liveLessonModel);
        void onJoinLessonFailure(String msg);
    }

    public interface Presenter {
        void getLiveLessonDetail(String lessonId);
        void joinLesson(String lessonId);
        /**
         * 购买
         * @param lessonModel
         */
        void purchaseLesson(LiveLessonModel lessonModel);
    }
}
