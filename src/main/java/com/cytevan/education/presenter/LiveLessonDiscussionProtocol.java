/*
 * Contract between the lesson discussion screen and its presenter: the View starts paging, posting
 * and status loading, and receives results, errors and lesson status through these callbacks.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;

import java.util.List;

public class LiveLessonDiscussionProtocol {
    public interface View extends BaseView {
        void onGettingDiscussionsSuccess(List<CommentModel> list);
        void onGettingDiscussionsError(String msg);
        void onPostCommentSuccess();
        void initLessonStatus(LiveLessonModel model);
    }

    public interface Presenter {
        /**
         * Returns the presenter's own comment list, which later loads and posts change in place.
         */
        List<CommentModel> getData();
        void loadDiscussions(Update update);
        void getLiveLessonDetail();
        void postComment(String replyID, String comment, String imageID, int position);
    }
}
