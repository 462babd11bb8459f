/*
 * Flattens a list of period assignments into the flat row list of CombineAssignmentModel objects
 * that a list renders, with every row tagged by its assignment's id. call picks one of two layouts
 * from the flag fixed at construction. The full layout adds dividers, a rating row and a closing
 * button row. The compact layout adds a rating summary instead. Both layouts share the factory
 * methods for the assignment, image, content, teacher and divider rows, and both insert the rating
 * row at the index just after the teacher row, so that index must be read before any review rows
 * are appended.
 */
package com.cytevan.education.presenter.transform;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.education.YanXiShePeriodAssignmentModel;
import com.cytevan.core.business_center.models.education.YanXiShePeriodReviewModel;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.model.CombineAssignmentModel;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * 任课老师的点评-期的作业-转成CombineModel
 */
public class AssignmentToCombineModelTransformer implements Func1<List<YanXiShePeriodAssignmentModel>, List<CombineAssignmentModel>> {
    /**
     * Chooses the layout for every call; only the constructor sets it.
     */
    private boolean withReviews;

    public AssignmentToCombineModelTransformer(boolean withReviews) {
        this.withReviews = withReviews;
    }

    /**
     * Neither layout checks for a null list, so the input must be non-null; an empty list yields
     * an empty result.
     */
    @Override
    public List<CombineAssignmentModel> call(List<YanXiShePeriodAssignmentModel> yanXiShePeriodAssignmentModelList) {

        if (withReviews){
            return combineWithReviews(yanXiShePeriodAssignmentModelList);
        }else {
            return combineWithRatingSummary(yanXiShePeriodAssignmentModelList);
        }
    }

    /**
     * Row order per assignment: assignment, optional image, optional content, teacher profile
     * (only when there are reviews), one row per unrated review, then the rating rows, then a
     * closing SOUNDS_RECORDING_BUTTON_WITHOUT_DIVIDER row. A rated assignment gets its rating
     * result inserted right after the teacher row, then a trailing divider. An unrated one gets a
     * divider and a rating row with value 0.
     */
    private List<CombineAssignmentModel> combineWithReviews(List<YanXiShePeriodAssignmentModel> yanXiShePeriodAssignmentModelList) {
        List<CombineAssignmentModel> combineList = new ArrayList<CombineAssignmentModel>();
        for (int i = 0; i < yanXiShePeriodAssignmentModelList.size(); i++) {
            YanXiShePeriodAssignmentModel assignment = yanXiShePeriodAssignmentModelList.get(i);
            // Every row built for this assignment carries this id, which ties the rows back to
            // their assignment.
            String assignmentId = String.valueOf(assignment.getId());   //作业ID

            //期的作业
            combineList.add(createPeriodAssignmentModel(assignment));

            //作业图
            CombineAssignmentModel assignmentImage = createImageModel(assignment);
            if (assignmentImage != null) combineList.add(assignmentImage);

            //作业的内容
            CombineAssignmentModel assignmentContentModel = createContentModel(assignment);
            if (assignmentContentModel != null) {
                combineList.add(assignmentContentModel);
            }

            //老师信息
            CombineAssignmentModel assignmentTeacherModel = createTeacherProfileModel(assignment);
            // Stays 0 when there are no reviews. The rating-result insert only runs when a rated
            // review exists, which means a teacher row was added, so 0 is never used as an insert
            // position here.
            int teacherProfileIndex = 0;
            if (assignmentTeacherModel != null) {
                combineList.add(assignmentTeacherModel);
                // Position right after the teacher row, taken before any review rows are appended
                // so the later insert lands between the teacher and the reviews; with assignment,
                // image, content and teacher rows at 0 to 3 of an empty list, this is 4.
                teacherProfileIndex = combineList.lastIndexOf(assignmentTeacherModel) + 1;
            }

            //点评
            int averageRating = 0;
            // averageRating ends up holding the rating of the last review whose rating is
            // positive, not a mean. isFirstReview flips on the first unrated review only, so at
            // most one row gets a First variant.
            boolean isFirstReview = true;
            if (XUtil.isNotEmpty(assignment.getReviews())) {
                for (int i1 = 0; i1 < assignment.getReviews().size(); i1++) {
                    YanXiShePeriodReviewModel review = assignment.getReviews().get(i1);

                    CombineAssignmentModel assignmentCommentModel = new CombineAssignmentModel(assignmentId);
                    // Rated reviews produce no row of their own and do not use up the first-review
                    // slot; a later rated review overwrites an earlier one's value.
                    if (review.getRating() > 0) {
                        averageRating = review.getRating();
                        continue;
                    }

                    // Empty content selects the record setters, otherwise the content setters;
                    // either kind takes its First setter when it is the first unrated review.
                    if (TextUtils.isEmpty(review.getContent())) {
                        if (isFirstReview) {
                            assignmentCommentModel.setYanXiSheFirstRecordReview(review);
                            isFirstReview = false;
                        } else {
                            assignmentCommentModel.setYanXiSheRecordReview(review);
                        }
                    } else {
                        if (isFirstReview) {
                            assignmentCommentModel.setYanXiSheFirstContentReview(review);
                            isFirstReview = false;
                        } else {
                            assignmentCommentModel.setYanXiSheContentReview(review);
                        }
                    }

                    combineList.add(assignmentCommentModel);
                }
            }

            // Example: after rows 0 to 3, reviews [text, rating 4, empty content] give review rows
            // at 4 and 5; the rating result of 4 is then inserted at 4, pushing them to 5 and 6,
            // and the divider and button follow at 7 and 8.
            if (averageRating > 0) {
                CombineAssignmentModel assignmentRatingResultModel = new CombineAssignmentModel(assignmentId);
                assignmentRatingResultModel.setRatingResult(averageRating);
                combineList.add(teacherProfileIndex, assignmentRatingResultModel);
            } else {
                // No positive rating: a divider and a rating row set to 0 go after the review
                // rows. This also covers an assignment with no reviews at all, which has no
                // teacher row.
                combineList.add(createDividerModel(assignmentId));
                CombineAssignmentModel assignmentRatingModel = new CombineAssignmentModel(assignmentId);
                assignmentRatingModel.setRating(0);
                combineList.add(assignmentRatingModel);
            }

            // The rated branch gets its divider here, below the review rows, since its rating
            // result was inserted above them.
            if (averageRating > 0) combineList.add(createDividerModel(assignmentId));

            // add teach model
            CombineAssignmentModel assignmentTeacherMoreModel = new CombineAssignmentModel(assignmentId);
            // Closes every assignment's block in this layout, whatever its reviews.
            assignmentTeacherMoreModel.setType(CombineAssignmentModel.SOUNDS_RECORDING_BUTTON_WITHOUT_DIVIDER);
            combineList.add(assignmentTeacherMoreModel);
        }

        return combineList;
    }

    /**
     * The compact layout has no dividers and no SOUNDS_RECORDING_BUTTON_WITHOUT_DIVIDER row. An
     * assignment without reviews ends with a single "no comment and no rating" row.
     */
    private List<CombineAssignmentModel> combineWithRatingSummary(List<YanXiShePeriodAssignmentModel> yanXiShePeriodAssignmentModelList) {
        List<CombineAssignmentModel> combineList = new ArrayList<CombineAssignmentModel>();
        for (int i = 0; i < yanXiShePeriodAssignmentModelList.size(); i++) {
            YanXiShePeriodAssignmentModel assignment = yanXiShePeriodAssignmentModelList.get(i);
            String assignmentId = String.valueOf(assignment.getId());   //作业ID

            //期的作业
            combineList.add(createPeriodAssignmentModel(assignment));

            //作业图
            CombineAssignmentModel assignmentImage = createImageModel(assignment);
            if (assignmentImage != null) combineList.add(assignmentImage);

            //作业的内容
            CombineAssignmentModel assignmentContentModel = createContentModel(assignment);
            if (assignmentContentModel != null) {
                combineList.add(assignmentContentModel);
            }

            //老师信息
            CombineAssignmentModel assignmentTeacherModel = createTeacherProfileModel(assignment);
            int teacherProfileIndex = 0;
            if (assignmentTeacherModel != null) {
                combineList.add(assignmentTeacherModel);
                teacherProfileIndex = combineList.lastIndexOf(assignmentTeacherModel) + 1;
            }

            // Without reviews there is no teacher row and no rating row; a single flag row stands
            // in and the loop moves to the next assignment.
            if (XUtil.isEmpty(assignment.getReviews())) {
                CombineAssignmentModel assignmentRatingResultModel = new CombineAssignmentModel(assignmentId);
                assignmentRatingResultModel.setNoAnyCommentAndRating(true);
                combineList.add(assignmentRatingResultModel);
                continue;
            }

            //点评
            int averageRating = 0;
            boolean isFirstReview = true;
            if (XUtil.isNotEmpty(assignment.getReviews())) {
                for (int i1 = 0; i1 < assignment.getReviews().size(); i1++) {
                    YanXiShePeriodReviewModel review = assignment.getReviews().get(i1);

                    CombineAssignmentModel assignmentCommentModel = new CombineAssignmentModel(assignmentId);
                    if (review.getRating() > 0) {
                        averageRating = review.getRating();
                        continue;
                    }

                    if (TextUtils.isEmpty(review.getContent())) {
                        if (isFirstReview) {
                            assignmentCommentModel.setYanXiSheFirstRecordReview(review);
                            isFirstReview = false;
                        } else {
                            assignmentCommentModel.setYanXiSheRecordReview(review);
                        }
                    } else {
                        if (isFirstReview) {
                            assignmentCommentModel.setYanXiSheFirstContentReview(review);
                            isFirstReview = false;
                        } else {
                            assignmentCommentModel.setYanXiSheContentReview(review);
                        }
                    }

                    combineList.add(assignmentCommentModel);
                }
            }

            // Always added here, with value 0 when no review had a positive rating.
            CombineAssignmentModel assignmentRatingResultModel = new CombineAssignmentModel(assignmentId);
            assignmentRatingResultModel.setRatingResult(averageRating);
            // The index is valid because reviews are non-empty, so the teacher row exists; e.g.
            // assignment and teacher at 0 and 1 plus one text review at 2 puts the rating result
            // at 2 and moves the review to 3.
            combineList.add(teacherProfileIndex, assignmentRatingResultModel);
        }

        return combineList;
    }

    /**
     * Returns null when there are no reviews; otherwise it uses the teacher of the first review
     * only, whether that review is rated or not.
     */
    private CombineAssignmentModel createTeacherProfileModel(YanXiShePeriodAssignmentModel assignment) {
        CombineAssignmentModel assignmentTeacherModel = null;
        if (XUtil.isNotEmpty(assignment.getReviews())) {
            assignmentTeacherModel = new CombineAssignmentModel(String.valueOf(assignment.getId()));
            assignmentTeacherModel.setTeacherProfile(assignment.getReviews().get(0).getTeacher());
        }
        return assignmentTeacherModel;
    }

    @Nullable
    private CombineAssignmentModel createContentModel(YanXiShePeriodAssignmentModel assignment) {
        CombineAssignmentModel assignmentContentModel = null;
        String contentText = assignment.getContent();
        // No content row is made when XTextUtil.isNotEmpty rejects the text.
        if (XTextUtil.isNotEmpty(contentText)) {
            assignmentContentModel = new CombineAssignmentModel(String.valueOf(assignment.getId()));
            assignmentContentModel.setAssignmentContent(contentText);
        }
        return assignmentContentModel;
    }

    @Nullable
    private CombineAssignmentModel createImageModel(YanXiShePeriodAssignmentModel assignment) {
        // Only the first image is considered. It must be non-null, and its M variant must have a
        // non-empty URL, or no image row is added. The element is cast to ImageCollectionModel.
        if (XUtil.isNotEmpty(assignment.getImages()) && assignment.getImages().get(0) != null && XTextUtil.isNotEmpty(((ImageCollectionModel) assignment.getImages().get(0)).getM().getUrl())) {
            CombineAssignmentModel assignmentImage = new CombineAssignmentModel(String.valueOf(assignment.getId()));
            assignmentImage.setAssignmentImage((ImageCollectionModel) assignment.getImages().get(0));
            return assignmentImage;
        }
        return null;
    }

    /**
     * Head row of each block, carrying the whole assignment model.
     */
    private CombineAssignmentModel createPeriodAssignmentModel(YanXiShePeriodAssignmentModel currentAssignment) {
        CombineAssignmentModel periodAssignment = new CombineAssignmentModel(String.valueOf(currentAssignment.getId()));
        periodAssignment.setYanXiShePeriodAssignment(currentAssignment);
        return periodAssignment;
    }

    /**
     * DIVIDER separates blocks inside one assignment's rows.
     */
    private CombineAssignmentModel createDividerModel(String assignmentId) {
        // Only the type is set; the row carries the id and no other data.
        CombineAssignmentModel assignmentlastStatusBeforeDividerModel = new CombineAssignmentModel(assignmentId);
        assignmentlastStatusBeforeDividerModel.setType(CombineAssignmentModel.DIVIDER);
        return assignmentlastStatusBeforeDividerModel;
    }
}
