/*
 * Fetches a live lesson's assignments page by page and flattens each assignment and its reviews
 * into rows of mData, which the view displays. checkUserLiveLessonStatus loads the lesson detail
 * and stores the assignment description and whether the current user is the lesson's teacher;
 * later getAssignments calls read both when building rows. Posting a voice or text review inserts
 * rows next to the assignment's SOUNDS_RECORDING_BUTTON row, and deleting a review removes its row
 * and sometimes the teacher row, each time telling the view the start position and a count.
 * saveTempMp3File has to run before postSoundsReview, which reads the review it stores. Every
 * request is added to compositeSubscription.
 */
package com.cytevan.education.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cytevan.core.business_center.models.education.LiveLessonAssignmentModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.models.education.LiveLessonReviewModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.education.model.CombineAssignmentModel;
import com.cytevan.education.model.SchoolApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

/**
 * Builds one flat row list, mData, for the assignment screen. Per assignment the rows are: the
 * assignment row; then, when it has reviews, one teacher row followed by its review rows; then a
 * SOUNDS_RECORDING_BUTTON row when the user is the teacher. The insert and delete handlers rely on
 * this order.
 */
public class LiveLessonAssignmentPresenter extends BasePresenterImpl<LiveLessonAssignmentProtocol.View> implements LiveLessonAssignmentProtocol.Presenter {

    /**
     * Set only by checkUserLiveLessonStatus, and false when that request fails. When true,
     * buildCombinedList ends each assignment with a SOUNDS_RECORDING_BUTTON row, and the review
     * insert handlers need that row to find where to insert.
     */
    private boolean isTeacher;
    /**
     * Copied from the lesson detail and placed on the description row at the head of each Top
     * load.
     */
    private String assignmentDesc;
    /**
     * The same list instance is handed to the view in onGettingAssignmentSuccess, so the insert
     * and delete handlers change the list the view already holds and then report only the changed
     * positions.
     */
    public List<CombineAssignmentModel> mData = new ArrayList<>();
    /**
     * Counts Bottom pages requested since the last Top load. Each Bottom request asks from offset
     * * 24, and failures roll it back.
     */
    private int offset;

    public LiveLessonAssignmentPresenter(@NonNull LiveLessonAssignmentProtocol.View view) {
        super(view);
    }

    public List<CombineAssignmentModel> getPresenterData() {
        return mData;
    }

    /**
     * Holds a recorded voice review that has not been uploaded yet. saveTempMp3File sets it and
     * postSoundsReview reads it.
     */
    private LiveLessonReviewModel tempReviewModel;

    public LiveLessonReviewModel getTempReviewModel() {
        return tempReviewModel;
    }

    /**
     * Bottom increments offset before requesting, so the first Bottom load asks from 1 * 24 = 24
     * and the next from 48. Any other update asks from 0; a successful Top load resets offset to 0.
     * assignmentDesc and isTeacher come from checkUserLiveLessonStatus, so lists built before it
     * completes have a null description and no SOUNDS_RECORDING_BUTTON rows.
     */
    @Override
    public void getAssignments(final String id, final Update update) {

        // pages hold 24 assignments each
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .build()
                .load(SchoolApi.getAssignmentList(id, update == Update.Bottom ? ++offset * 24 : 0))
                .map(new Func1<List<LiveLessonAssignmentModel>, List<CombineAssignmentModel>>() {
                    @Override
                    public List<CombineAssignmentModel> call(List<LiveLessonAssignmentModel> o) {
                        return buildCombinedList(o);
                    }

                    // Runs inside the map step, so it reads isTeacher and assignmentDesc as they
                    // are when the response arrives, not when the request was made.
                    public List<CombineAssignmentModel> buildCombinedList(List<LiveLessonAssignmentModel> liveLessons) {
                        // A Top load starts with a description row keyed by the first
                        // assignment's id.
                        List<CombineAssignmentModel> rows = new ArrayList<>();
                        if (update == Update.Top) {
                            String firstId = liveLessons.isEmpty() ? "" : String.valueOf(liveLessons.get(0).getId());
                            CombineAssignmentModel combineAssignmentModel = new CombineAssignmentModel(firstId);
                            combineAssignmentModel.setAssignmentDesc(assignmentDesc);
                            rows.add(combineAssignmentModel);
                        }
                        // Worked count: for a teacher, an assignment with two reviews gives 1
                        // assignment + 1 teacher + 2 review + 1 button = 5 rows. For a
                        // non-teacher, an assignment with no reviews gives just 1 row.
                        for (int i = 0; i < liveLessons.size(); i++) {
                            final LiveLessonAssignmentModel model = liveLessons.get(i);
                            CombineAssignmentModel combineAssignmentModel = new CombineAssignmentModel(String.valueOf(model.getId()));
                            combineAssignmentModel.setLiveLessonAssignment(model);
                            rows.add(combineAssignmentModel);

                            for (int j = 0; j < model.getReviews().size(); j++) {
                                if (j == 0) {
                                    // The teacher row is added once per assignment and only when
                                    // it has at least one review. Its profile comes from the first
                                    // review's teacher.
                                    CombineAssignmentModel teacherCombineModel = new CombineAssignmentModel(String.valueOf(model.getId()));
                                    teacherCombineModel.setTeacherProfile(model.getReviews().get(0).getTeacher());
                                    rows.add(teacherCombineModel);
                                }

                                LiveLessonReviewModel review = model.getReviews().get(j);
                                CombineAssignmentModel reviewCombineModel = new CombineAssignmentModel(String.valueOf(model.getId()));
                                // A review whose content is null or empty becomes a recording row.
                                // Any review with text becomes a comment row, even if it also has
                                // a voice.
                                if (TextUtils.isEmpty(review.getContent())) {
                                    reviewCombineModel.setLiveLessonRecordReview(review);
                                } else {
                                    reviewCombineModel.setLiveLessonContentReview(review);
                                }
                                rows.add(reviewCombineModel);
                            }

                            // Without this row, findAssignmentIndex cannot find a place for new
                            // reviews on this assignment.
                            if (isTeacher) {
                                CombineAssignmentModel commentCombinedModel = new CombineAssignmentModel(String.valueOf(model.getId()));
                                commentCombinedModel.setType(CombineAssignmentModel.SOUNDS_RECORDING_BUTTON);
                                rows.add(commentCombinedModel);
                            }
                        }
                        // Returns the new rows; handleAssignments applies them to mData on the
                        // main thread, so Bottom pages append to the rows already shown.
                        return rows;
                    }
                })
                .compose(RxHelper.<List<CombineAssignmentModel>>applySchedule())
                .subscribe(new RxSubscriber<List<CombineAssignmentModel>>() {
                    @Override
                    public void onNext(List<CombineAssignmentModel> combineLessonDetailModels) {
                        handleAssignments(combineLessonDetailModels);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        XLogUtil.log().e(String.format("msg : %s , mOffset : %s", msg, offset));
                        // Undoes the increment made for this failed Bottom request so a retry asks
                        // for the same page. For example, offset 1 falls back to 0, and the next
                        // Bottom asks from 24 again. The clamp keeps offset from dropping below 0.
                        if (update == Update.Bottom) offset--;
                        if (offset < 0) {
                            offset = 0;
                        }
                        view.onGettingAssignmentFailure(msg);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        XLogUtil.log().e("onDataNotFound");
                        // The rollback and the view callback happen only while isFinished()
                        // returns false. Otherwise offset keeps its incremented value.
                        if (!isFinished()) {
                            if (update == Update.Bottom) offset--;
                            if (offset < 0) {
                                offset = 0;
                            }
                            view.onDataNotFound();
                        }
                    }

                    public void handleAssignments(List<CombineAssignmentModel> assignments) {
                        // A Top load replaces the rows and restarts paging.
                        if (update == Update.Top) {
                            mData.clear();
                            offset = 0;
                        }
                        // Updates other than Top append without clearing, including those that
                        // asked from offset 0.
                        mData.addAll(assignments);
                        // mData is updated even when isFinished() is true. Only the view
                        // notification is skipped.
                        if (!isFinished()) {
                            XLogUtil.log().e("onNext");
                            // Passes mData, which now holds the rows the map step built.
                            view.onGettingAssignmentSuccess(mData);
                        }
                    }
                });
        // Added to compositeSubscription like every other request in this presenter.
        compositeSubscription.add(subscription);
    }

    @Override
    public void postSoundsReview() {
        // saveTempMp3File must have run first. tempReviewModel is read here with no null check.
        final String assignmentId = String.valueOf(tempReviewModel.getAssignment_id());
        File voiceFile = new File(tempReviewModel.getVoice_path());
        int duration = tempReviewModel.getVoice_duration();
        String reviewText = tempReviewModel.getContent();
        // No cache options are set here, unlike getAssignments, which forces a network-only read.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(SchoolApi.postReview(assignmentId, voiceFile, duration, reviewText))
                .compose(RxHelper.<LiveLessonReviewModel>applySchedule())
                .subscribe(new RxSubscriber<LiveLessonReviewModel>() {
                    @Override
                    public void onNext(LiveLessonReviewModel model) {
                        handleReview(model);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Shown when the request starts and dismissed in onFinally.
                        view.showLoading("点评上传中...");
                    }

                    public void handleReview(LiveLessonReviewModel model) {
                        XLogUtil.log().i("postSoundsReview success!");

                        // The insertion point is the assignment's SOUNDS_RECORDING_BUTTON row, so the
                        // new review lands after that assignment's existing reviews.
                        int position = findAssignmentIndex(assignmentId);
                        CombineAssignmentModel reviewCombineModel = new CombineAssignmentModel(assignmentId);
                        reviewCombineModel.setLiveLessonRecordReview(model);
                        // When the row before is LIVE_LESSON_ASSIGNMENT, a teacher row is inserted
                        // together with the review.
                        if (mData.get(position - 1).getType() != CombineAssignmentModel.LIVE_LESSON_ASSIGNMENT) {
                            // position is the button row, so inserting there pushes the button
                            // down one. For example, with [A, T, R, B] the position is 3, the
                            // insert gives [A, T, R, R', B], and the view is told (3, 1).
                            mData.add(position, reviewCombineModel);
                            view.onPostReviewSuccess(position, 1);
                        } else {
                            CombineAssignmentModel teacherProfile = new CombineAssignmentModel(assignmentId);
                            teacherProfile.setTeacherProfile(model.getTeacher());
                            // Both rows go in at position. Adding the teacher second pushes the
                            // review to position + 1, so the teacher comes first. For example, [A,
                            // B] becomes [A, T, R', B].
                            mData.add(position, reviewCombineModel);
                            mData.add(position, teacherProfile);
                            // position - 1 is the assignment row, so the reported range starts at
                            // the assignment and runs through the new teacher and review rows.
                            view.onPostReviewSuccess(position - 1, 3);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        XLogUtil.log().e("onError msg : " + msg);
                        // The toast carries the server message after the base handler has run.
                        view.showToast("上传失败 :" + msg);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.dismissLoading();
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void postCommentReview(final String assignmentId, String commentText) {
        // A text-only review, sent with no voice file and a duration of 0. The rows are inserted
        // the same way as in postSoundsReview, but the new row is a comment row.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(SchoolApi.postReview(assignmentId, null, 0, commentText))
                .compose(RxHelper.<LiveLessonReviewModel>applySchedule())
                .subscribe(new RxSubscriber<LiveLessonReviewModel>() {
                    @Override
                    public void onNext(LiveLessonReviewModel model) {
                        handleReview(model);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading("点评上传中...");
                    }

                    public void handleReview(LiveLessonReviewModel model) {
                        XLogUtil.log().i("postSoundsReview success!");

                        int position = findAssignmentIndex(assignmentId);
                        CombineAssignmentModel reviewCombineModel = new CombineAssignmentModel(assignmentId);
                        reviewCombineModel.setLiveLessonContentReview(model);
                        if (mData.get(position - 1).getType() != CombineAssignmentModel.LIVE_LESSON_ASSIGNMENT) {
                            mData.add(position, reviewCombineModel);
                            view.onPostReviewSuccess(position, 1);
                        } else {
                            CombineAssignmentModel teacherProfile = new CombineAssignmentModel(assignmentId);
                            teacherProfile.setTeacherProfile(model.getTeacher());
                            mData.add(position, reviewCombineModel);
                            mData.add(position, teacherProfile);
                            view.onPostReviewSuccess(position - 1, 3);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        XLogUtil.log().e("onError msg : " + msg);
                        view.showToast("上传失败 :" + msg);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.dismissLoading();
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        // Unlike postSoundsReview, this request also shows a toast when no data
                        // comes back.
                        view.showToast("上传失败");
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void saveTempMp3File(String voicePath, int duration, String assignmentId) {
        // Replaces any pending recording. Integer.valueOf throws NumberFormatException if
        // assignmentId is not a decimal integer.
        tempReviewModel = new LiveLessonReviewModel();
        tempReviewModel.setVoice_path(voicePath);
        tempReviewModel.setVoice_duration(duration);
        tempReviewModel.setAssignment_id(Integer.valueOf(assignmentId));
    }

    @Override
    public void deleteReview(final String reviewId) {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(SchoolApi.deleteReview(reviewId))
                .compose(RxHelper.<Void>applySchedule())
                .subscribe(new RxSubscriber<Void>() {
                    @Override
                    public void onNext(Void model) {
                        handleDelete(model);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading("点评删除中....");
                    }

                    public void handleDelete(Void voidModel) {
                        XLogUtil.log().i("deleteReview success!");
                        // Index of the deleted review's row, found after the server has confirmed
                        // the delete.
                        int position = findReviewIndex(reviewId);
                        // The && short-circuits, so position + 1 is read only when the row before
                        // is TEACHER_PROFILE. When the review sits between a TEACHER_PROFILE row and a
                        // SOUNDS_RECORDING_BUTTON row, the TEACHER_PROFILE row is removed with it.
                        if (mData.get(position - 1).getType() == CombineAssignmentModel.TEACHER_PROFILE && mData.get(position + 1).getType() == CombineAssignmentModel.SOUNDS_RECORDING_BUTTON) {
                            // The higher index is removed first so that position - 1 still points
                            // at the TEACHER_PROFILE row.
                            mData.remove(position);
                            mData.remove(position - 1);
                            // For example, deleting R from [A, T, R, B] removes indices 2 and then
                            // 1, leaving [A, B], and the view is told (1, 3).
                            view.onDeleteReviewSuccess(position - 1, 3);
                        } else {
                            // For example, deleting R1 from [A, T, R1, R2, B] removes only index
                            // 2, because the next row is R2 and not the button. The teacher row
                            // stays for the remaining review.
                            mData.remove(position);
                            view.onDeleteReviewSuccess(position, 1);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        XLogUtil.log().e("deleteReview error !");
                        view.showToast("删除失败 " + msg);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.dismissLoading();
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        XLogUtil.log().e("deleteReview onDataNotFound !");
                        view.showToast("删除失败");
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void checkUserLiveLessonStatus(String liveLessonId) {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(SchoolApi.getLiveLessonDetail(liveLessonId, "{teacher{uid},assignment_description,comment_count,status}"))
                .map(new Func1<LiveLessonModel, Boolean>() {
                    @Override
                    public Boolean call(LiveLessonModel liveLesson) {
                        return checkTeacher(liveLesson);
                    }

                    public Boolean checkTeacher(LiveLessonModel model) {
                        // Stored before isTeacher is decided, so the description is available even
                        // if the teacher check returns false.
                        assignmentDesc = model.getAssignment_description();
                        // Only status 2 calls setLiveLessonFinishedStatus(true). Other statuses
                        // leave the view's flag untouched.
                        if(model.getStatus() == 2){
                            view.setLiveLessonFinishedStatus(true);
                        }
                        // False when the lesson has no teacher or the teacher uid is null or
                        // empty. Otherwise it is true only when the uid equals the logged-in
                        // user's uid.
                        return model.getTeacher() != null && !TextUtils.isEmpty(model.getTeacher().getUid()) && model.getTeacher().getUid().equals(UserDataUtil.getInstance().getUserData().getUid());
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Boolean>>() {
                    @Override
                    public Observable<? extends Boolean> call(Throwable throwable) {
                        // Any failure in the request or in the map step becomes a single false
                        // value. The subscriber then sets isTeacher to false and reports that to
                        // the view instead of getting an error.
                        return fallbackFalse(throwable);
                    }

                    public Observable<? extends Boolean> fallbackFalse(Throwable throwable) {
                        return Observable.just(false);
                    }
                })
                .compose(RxHelper.<Boolean>applySchedule())
                .subscribe(new RxSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        handleIsTeacher(aBoolean);
                    }

                    public void handleIsTeacher(Boolean isTeacher) {
                        // Qualified with the outer class because the parameter has the same name
                        // as the field.
                        LiveLessonAssignmentPresenter.this.isTeacher = isTeacher;
                        view.onGettingIsTeacherSuccess(isTeacher);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Searches LIVE_LESSON_REVIEW_RECORDING rows by record review id and LIVE_LESSON_REVIEW_COMMENT
     * rows by content review id, comparing ids as strings. Returns the first match, or 0 when nothing matches.
     */
    private int findReviewIndex(String reviewId) {
        int position = 0;
        for (int i = 0; i < mData.size(); i++) {
            CombineAssignmentModel assignmentModel = mData.get(i);
            if (assignmentModel.getType() == CombineAssignmentModel.LIVE_LESSON_REVIEW_RECORDING) {
                if (reviewId.equals(String.valueOf(assignmentModel.getLiveLessonRecordReview().getId()))) {
                    position = i;
                    break;
                }
            }

            // Both checks run on each row, but a row's type can match only one of them.
            if (assignmentModel.getType() == CombineAssignmentModel.LIVE_LESSON_REVIEW_COMMENT) {
                if (reviewId.equals(String.valueOf(assignmentModel.getLiveLessonContentReview().getId()))) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Returns the index of the assignment's SOUNDS_RECORDING_BUTTON row, comparing ids as strings,
     * or 0 when none matches.
     */
    private int findAssignmentIndex(String assignmentId) {
        int position = 0;
        for (int i = 0; i < mData.size(); i++) {
            CombineAssignmentModel assignmentModel = mData.get(i);
            // The assignment, teacher, review and button rows all carry the same assignment id, so
            // the type check is what selects the button row.
            if (assignmentModel.getAssignmentId().equals(assignmentId) && assignmentModel.getType() == CombineAssignmentModel.SOUNDS_RECORDING_BUTTON) {
                position = i;
                break;
            }
        }
        return position;
    }

    public String getAssignmentDesc() {
        // Null until the map step in checkUserLiveLessonStatus has run.
        return assignmentDesc;
    }
}
