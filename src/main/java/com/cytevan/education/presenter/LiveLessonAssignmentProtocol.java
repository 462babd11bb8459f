package com.cytevan.education.presenter;

import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;
import com.cytevan.education.model.CombineAssignmentModel;

import java.util.List;

/**
 * Contract between the live-lesson assignment list and its presenter.
 */
public class LiveLessonAssignmentProtocol {

    public interface View extends BaseView {
        void onGettingAssignmentSuccess(List<CombineAssignmentModel> assignments);

        void onGettingAssignmentFailure(String message);

        void onDataNotFound();

        void showEmptyView();

        /**
         * Positions in the combined list of the assignment and of its review.
         */
        void onPostReviewSuccess(int assignmentIndex, int reviewIndex);

        void onDeleteReviewSuccess(int assignmentIndex, int reviewIndex);

        void onGettingIsTeacherSuccess(boolean isTeacherUser);

        void setLiveLessonFinishedStatus(boolean isLiveLessonEnded);
    }

    public interface Presenter {
        void getAssignments(String id, Update update);

        void checkUserLiveLessonStatus(String liveLessonId);

        /**
         * Keeps the recorded file as the pending voice review of the assignment.
         */
        void saveTempMp3File(String voicePath, int duration, String assignmentId);

        void postSoundsReview();

        void postCommentReview(String assignmentId, String commentText);

        void deleteReview(String reviewId);
    }
}
