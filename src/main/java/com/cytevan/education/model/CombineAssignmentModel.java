/*
 * Holds one entry of a mixed assignment list: an assignment id plus whichever content that entry
 * shows, such as the description, teacher profile, assignment, review recording or comment, rating
 * or image. Each content setter stores its value and also switches the entry type, so the last
 * setter called decides how the entry is read, while values set earlier stay in their fields.
 * Entries with no content of their own, such as dividers and recording buttons, get their type
 * only through setType.
 */
package com.cytevan.education.model;

import android.support.annotation.IntDef;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.education.LiveLessonAssignmentModel;
import com.cytevan.core.business_center.models.education.LiveLessonReviewModel;
import com.cytevan.core.business_center.models.education.TeacherModel;
import com.cytevan.core.business_center.models.education.YanXiShePeriodAssignmentModel;
import com.cytevan.core.business_center.models.education.YanXiShePeriodReviewModel;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CombineAssignmentModel implements Serializable {

    /**
     * Retention is source-only, so the annotation is checked by lint at build time; at run time
     * setType accepts any int.
     */
    @IntDef({ASSIGNMENT_DESC_HEADER,
             TEACHER_PROFILE,
             DIVIDER,
             YAN_XI_SHE_ASSIGNMENT,
             SOUNDS_RECORDING_BUTTON,
             LIVE_LESSON_ASSIGNMENT,
             SOUNDS_RECORDING_BUTTON_WITHOUT_DIVIDER,
             LIVE_LESSON_REVIEW_RECORDING,
             YAN_XI_SHE_REVIEW_RECORDING,
             YAN_XI_SHE_FIRST_REVIEW_RECORDING,
             LIVE_LESSON_REVIEW_COMMENT,
             YAN_XI_SHE_REVIEW_COMMENT,
             YAN_XI_SHE_FIRST_REVIEW_COMMENT,
             RATING,
             RATING_RESULT,
             NO_ANY_COMMENT_AND_RATING,
             YAN_XI_SHE_ASSIGNMENT_CONTENT,
             YAN_XI_SHE_ASSIGNMENT_IMG
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    /**
     * All eighteen values are distinct, so a switch on getType sees exactly one case per entry
     * kind.
     */
    public static final int YAN_XI_SHE_ASSIGNMENT_IMG = 923;
    public static final int YAN_XI_SHE_ASSIGNMENT_CONTENT = 924;
    public static final int ASSIGNMENT_DESC_HEADER = 910;
    public static final int TEACHER_PROFILE = 930;
    public static final int YAN_XI_SHE_FIRST_REVIEW_RECORDING = 942;
    public static final int YAN_XI_SHE_ASSIGNMENT = 922;
    public static final int YAN_XI_SHE_FIRST_REVIEW_COMMENT = 952;
    public static final int YAN_XI_SHE_REVIEW_RECORDING = 941;
    public static final int YAN_XI_SHE_REVIEW_COMMENT = 951;
    public static final int DIVIDER = 1000;
    public static final int RATING = 970;
    public static final int RATING_RESULT = 980;
    public static final int SOUNDS_RECORDING_BUTTON_WITHOUT_DIVIDER = 961;
    public static final int LIVE_LESSON_ASSIGNMENT = 921;
    public static final int LIVE_LESSON_REVIEW_RECORDING = 940;
    public static final int LIVE_LESSON_REVIEW_COMMENT = 950;
    public static final int SOUNDS_RECORDING_BUTTON = 960;
    public static final int NO_ANY_COMMENT_AND_RATING = 990;

    /**
     * New entries start as ASSIGNMENT_DESC_HEADER, so an instance built with only an id reads as a
     * description header with a null description.
     */
    private @Type int type = ASSIGNMENT_DESC_HEADER;

    /**
     * Its value does not decide the type; see setNoAnyCommentAndRating.
     */
    private boolean noAnyCommentAndRating;

    private TeacherModel teacherProfile;
    private LiveLessonReviewModel liveLessonRecordReview;
    private LiveLessonReviewModel liveLessonContentReview;
    private LiveLessonAssignmentModel liveLessonAssignment;
    private YanXiShePeriodAssignmentModel yanXiShePeriodAssignment;
    /**
     * Shared by the ordinary and the first YanXiShe record reviews; only the type tells them
     * apart.
     */
    private YanXiShePeriodReviewModel yanXiSheRecordReview;
    /**
     * Likewise shared by the ordinary and first YanXiShe content reviews.
     */
    private YanXiShePeriodReviewModel yanXiSheContentReview;
    private String assignmentId;
    private String assignmentDesc;

    /**
     * Stays 0 until setRating is called; ratingResult below behaves the same way.
     */
    private int rating;

    private int ratingResult;

    private String assignmentContent;

    private ImageCollectionModel assignmentImage;

    /**
     * Only the id is set; every content field starts null and both numbers start at 0.
     */
    public CombineAssignmentModel(String assignmentId){
        this.assignmentId = assignmentId;
    }

    /**
     * Changes only the id and leaves the type as it was.
     */
    public void setAssignmentId(String id){
        this.assignmentId = id;
    }

    public void setAssignmentDesc(String assignmentDesc){
        this.assignmentDesc = assignmentDesc;
        this.type = ASSIGNMENT_DESC_HEADER;
    }

    public void setLiveLessonAssignment(LiveLessonAssignmentModel liveLessonAssignment) {
        this.liveLessonAssignment = liveLessonAssignment;
        this.type = LIVE_LESSON_ASSIGNMENT;
    }

    public void setYanXiShePeriodAssignment(YanXiShePeriodAssignmentModel yanXiShePeriodAssignment) {
        this.yanXiShePeriodAssignment = yanXiShePeriodAssignment;
        this.type = YAN_XI_SHE_ASSIGNMENT;
    }

    public void setTeacherProfile(TeacherModel teacherProfile) {
        this.teacherProfile = teacherProfile;
        this.type = TEACHER_PROFILE;
    }

    public void setLiveLessonRecordReview(LiveLessonReviewModel liveLessonRecordReview) {
        this.liveLessonRecordReview = liveLessonRecordReview;
        this.type = LIVE_LESSON_REVIEW_RECORDING;
    }

    public void setYanXiSheRecordReview(YanXiShePeriodReviewModel yanXiSheRecordReview) {
        this.yanXiSheRecordReview = yanXiSheRecordReview;
        this.type = YAN_XI_SHE_REVIEW_RECORDING;
    }

    /**
     * Writes the same field as setYanXiSheRecordReview; for example, after
     * setYanXiSheFirstRecordReview(r), getYanXiSheRecordReview returns r and the type is
     * YAN_XI_SHE_FIRST_REVIEW_RECORDING.
     */
    public void setYanXiSheFirstRecordReview(YanXiShePeriodReviewModel yanXiSheRecordReview) {
        this.yanXiSheRecordReview = yanXiSheRecordReview;
        this.type = YAN_XI_SHE_FIRST_REVIEW_RECORDING;
    }

    public void setLiveLessonContentReview(LiveLessonReviewModel liveLessonContentReview) {
        this.liveLessonContentReview = liveLessonContentReview;
        this.type = LIVE_LESSON_REVIEW_COMMENT;
    }

    public void setYanXiSheContentReview(YanXiShePeriodReviewModel yanXiSheContentReview) {
        this.yanXiSheContentReview = yanXiSheContentReview;
        this.type = YAN_XI_SHE_REVIEW_COMMENT;
    }

    /**
     * Shares yanXiSheContentReview with setYanXiSheContentReview and differs only in setting
     * YAN_XI_SHE_FIRST_REVIEW_COMMENT.
     */
    public void setYanXiSheFirstContentReview(YanXiShePeriodReviewModel yanXiSheContentReview) {
        this.yanXiSheContentReview = yanXiSheContentReview;
        this.type = YAN_XI_SHE_FIRST_REVIEW_COMMENT;
    }

    /**
     * Example: setTeacherProfile(t) then setRating(4) leaves type RATING and rating 4, while
     * getTeacherProfile still returns t.
     */
    public void setRating(int rating){
        this.rating = rating;
        this.type = RATING;
    }

    public void setRatingResult(int ratingResult){
        this.ratingResult = ratingResult;
        this.type = RATING_RESULT;
    }

    public String getAssignmentContent() {
        return assignmentContent;
    }

    /**
     * Kept in its own field, so any assignmentDesc set earlier is still returned by
     * getAssignmentDesc.
     */
    public void setAssignmentContent(String assignmentContent) {
        this.assignmentContent = assignmentContent;
        this.type = YAN_XI_SHE_ASSIGNMENT_CONTENT;
    }

    public ImageCollectionModel getAssignmentImage() {
        return assignmentImage;
    }

    public void setAssignmentImage(ImageCollectionModel assignmentImage) {
        this.assignmentImage = assignmentImage;
        this.type = YAN_XI_SHE_ASSIGNMENT_IMG;
    }

    public @Type int getType() {
        return type;
    }

    /**
     * Overrides whatever a content setter chose; call it after the setters, since the next setter
     * resets the type.
     */
    public void setType(@Type int type) {
        this.type = type;
    }

    public String getAssignmentId() {
        return assignmentId;
    }

    public String getAssignmentDesc() {
        return assignmentDesc;
    }

    public LiveLessonAssignmentModel getLiveLessonAssignment() {
        return liveLessonAssignment;
    }

    public YanXiShePeriodAssignmentModel getYanXiShePeriodAssignment() {
        return yanXiShePeriodAssignment;
    }

    public YanXiShePeriodReviewModel getYanXiSheRecordReview() {
        return yanXiSheRecordReview;
    }

    public YanXiShePeriodReviewModel getYanXiSheContentReview() {
        return yanXiSheContentReview;
    }

    public TeacherModel getTeacherProfile() {
        return teacherProfile;
    }

    public LiveLessonReviewModel getLiveLessonRecordReview() {
        return liveLessonRecordReview;
    }

    public LiveLessonReviewModel getLiveLessonContentReview() {
        return liveLessonContentReview;
    }

    public int getRating() {
        return rating;
    }

    public int getRatingResult() {
        return ratingResult;
    }

    public boolean isNoAnyCommentAndRating() {
        return noAnyCommentAndRating;
    }

    /**
     * Sets the type to NO_ANY_COMMENT_AND_RATING for either flag value, so even
     * setNoAnyCommentAndRating(false) switches the entry to that type.
     */
    public void setNoAnyCommentAndRating(boolean noAnyCommentAndRating) {
        this.noAnyCommentAndRating = noAnyCommentAndRating;
        this.type = NO_ANY_COMMENT_AND_RATING;
    }

}
