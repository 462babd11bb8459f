/*
 * Defines how a period's assignment list talks to its presenter. The view loads assignments by
 * period id. Review actions post a voice, text or star review, or delete one. A voice review takes
 * two calls: saveTempMp3File first, then postSoundsReview. postSoundsReview takes no arguments, so
 * it depends on what was saved before. The presenter reports back through success, failure, empty
 * and refresh callbacks.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;
import com.cytevan.education.model.CombineAssignmentModel;

import java.util.List;

/**
 * Contract between a YanXiShe period's assignment list and its presenter.
 */
public class YanXiSheAssignmentProtocol {

    public interface View extends BaseView {
        void onGettingAssignmentSuccess(List<CombineAssignmentModel> data);

        void onGettingAssignmentFailure(String errorMsg);

        void onDataNotFound();

        void showEmptyView();

        void hideEmptyView();

        void onPostReviewSuccess();

        void onDeleteReviewSuccess();

        void showSwipeRefresh();

        void dismissSwipeRefresh();
    }

    public interface Presenter {
        void setIsTeacher(boolean isTeacher);

        void getAssignments(String periodId, Update update);

        /**
         * Keeps the recorded file as the pending voice review of the assignment.
         */
        void saveTempMp3File(String tempPath, int duration, String assignmentId);

        void postSoundsReview();

        void postCommentReview(String assignmentId, String text);

        void postRating(String assignmentId, int rating);

        void deleteReview(String reviewId);
    }
}
