/*
 * Fetches a period's assignments a page at a time and keeps two lists in step. The raw API models
 * sit in assignments, and the view-ready CombineAssignmentModel list sits in presenterData.
 * Fetched pages are stored raw and then converted by AssignmentToCombineModelTransformer. Posting
 * a voice review, text review or rating attaches the server's returned review to the matching raw
 * assignment, and deleting a review removes it locally; each then converts the whole raw list and
 * replaces presenterData. isTeacher is captured when each pipeline is built, a voice review needs
 * saveTempMp3File before postSoundsReview, and every request is tracked in compositeSubscription.
 */
package com.cytevan.education.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.education.YanXiShePeriodAssignmentModel;
import com.cytevan.core.business_center.models.education.YanXiShePeriodReviewModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.model.CombineAssignmentModel;
import com.cytevan.education.model.SchoolApi;
import com.cytevan.education.presenter.transform.AssignmentToCombineModelTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class YanXiSheAssignmentPresenter extends BasePresenterImpl<YanXiSheAssignmentProtocol.View> implements YanXiSheAssignmentProtocol.Presenter {

    /**
     * The list handed to the view: cleared on refresh, appended to on load-more, and fully
     * replaced after a review is added or removed.
     */
    private List<CombineAssignmentModel> presenterData = new ArrayList<>();
    /**
     * api 原始数据
     */
    private List<YanXiShePeriodAssignmentModel> assignments = new ArrayList<>();
    /**
     * Read only when a pipeline is built and passed into a new transformer, so changing it does
     * not affect requests already running.
     */
    private boolean isTeacher;
    /**
     * Set only by saveTempMp3File; postSoundsReview reads its fields directly, so that call must
     * come first.
     */
    private YanXiShePeriodReviewModel tempReviewModel;
    /**
     * Offset to request for the next load-more page; only the network handler below changes it,
     * and only when a page comes back non-empty.
     */
    private int pageOffset;

    public YanXiSheAssignmentPresenter(@NonNull YanXiSheAssignmentProtocol.View view) {
        super(view);
    }

    public List<CombineAssignmentModel> getPresenterData() {
        return presenterData;
    }

    public YanXiShePeriodReviewModel getTempReviewModel() {
        return tempReviewModel;
    }

    @Override
    public void getAssignments(String periodId, final Update update) {
        // Update.Bottom means load-more; every other value is a refresh that starts again from
        // offset 0.
        final boolean loadingMore = (update == Update.Bottom) ? true : false;
        final int offset = loadingMore ? pageOffset : 0;
        // Reads from the network only and writes no cache, so a refresh always reflects the
        // server.
        Subscription s = RxRetrofit.Builder.newBuilder(context).setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .build()
                .load(SchoolApi.getYanXiSheAssignmentList(periodId, offset))
                .doOnNext(new Action1<List<YanXiShePeriodAssignmentModel>>() {
                    @Override
                    public void call(List<YanXiShePeriodAssignmentModel> list) {
                        storeAssignments(list);
                    }

                    private void storeAssignments(List<YanXiShePeriodAssignmentModel> list) {
                        // An empty page leaves the raw list as it was, so it is not cleared even
                        // on a refresh.
                        if (!XUtil.isEmpty(list)) {
                            if (!loadingMore) {
                                assignments.clear();
                            }
                            assignments.addAll(list);
                        }
                    }
                })
                .doOnNext(new Action1<List<YanXiShePeriodAssignmentModel>>() {
                    @Override
                    public void call(List<YanXiShePeriodAssignmentModel> list) {
                        updatePageOffset(list);
                    }

                    // pages are 24 items long
                    private void updatePageOffset(List<YanXiShePeriodAssignmentModel> list) {
                        if (!XUtil.isEmpty(list)) {
                            // Example: a refresh with results sets 24; a load-more then requests
                            // offset 24 and, if that page has items, moves the offset to 48. An
                            // empty page keeps the offset, so the same offset is requested again.
                            pageOffset = loadingMore ? pageOffset + 24 : 24;
                        }
                    }
                })
                .map(new AssignmentToCombineModelTransformer(isTeacher))
                .compose(RxHelper.<List<CombineAssignmentModel>>applySchedule())
                .subscribe(new RxSubscriber<List<CombineAssignmentModel>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The swipe spinner is shown only for a refresh, not while loading more at
                        // the bottom.
                        if (!loadingMore) {
                            view.showSwipeRefresh();
                        }
                    }

                    @Override
                    public void onNext(List<CombineAssignmentModel> list) {
                        updatePresenterData(list);
                    }

                    private void updatePresenterData(List<CombineAssignmentModel> list) {
                        // Nothing is touched when isFinished() is true.
                        if (!isFinished()) {
                            if (!loadingMore) {
                                presenterData.clear();
                            }

                            presenterData.addAll(list);
                            // The view receives the presenter's own list instance, not a copy, and
                            // the empty view is toggled from its size afterwards.
                            view.onGettingAssignmentSuccess(presenterData);
                            if (presenterData.isEmpty()) {
                                view.showEmptyView();
                            } else {
                                view.hideEmptyView();
                            }
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        view.onGettingAssignmentFailure(message);
                        // After a failed load-more the items already shown stay visible; the empty
                        // view appears only if nothing has been loaded.
                        if (presenterData.isEmpty()) {
                            view.showEmptyView();
                        }
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        // As in onNext, the view is left alone when isFinished() is true.
                        if (!isFinished()) {
                            if (presenterData.isEmpty()) {
                                view.showEmptyView();
                            }
                            view.onDataNotFound();
                        }
                    }
                });

        compositeSubscription.add(s);
    }

    @Override
    public void postSoundsReview() {
        // All request values come from tempReviewModel; saveTempMp3File does not set content, so
        // content is whatever the model holds when this runs.
        final String assignmentId = String.valueOf(tempReviewModel.getAssignment_id());
        File file = new File(tempReviewModel.getVoice_path());
        int duration = tempReviewModel.getVoice_duration();
        String content = tempReviewModel.getContent();
        Subscription s = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(SchoolApi.postYanXiSheReview(assignmentId, file, duration, content))
                .map(new ReviewAttacher(assignmentId))
                .map(new AssignmentToCombineModelTransformer(isTeacher))
                .compose(RxHelper.<List<CombineAssignmentModel>>applySchedule())
                .subscribe(new PostReviewSubscriber());
        compositeSubscription.add(s);
    }

    @Override
    public void postCommentReview(String assignmentId, String text) {
        Subscription s = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(SchoolApi.postYanXiSheReview(assignmentId, null, 0, text))
                .map(new ReviewAttacher(assignmentId))
                .map(new AssignmentToCombineModelTransformer(isTeacher))
                .compose(RxHelper.<List<CombineAssignmentModel>>applySchedule())
                .subscribe(new PostReviewSubscriber());

        compositeSubscription.add(s);
    }

    @Override
    public void postRating(String assignmentId, int rating) {
        Subscription s = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(SchoolApi.postYanXiSheAssignmentRating(assignmentId, rating))
                .map(new ReviewAttacher(assignmentId))
                .map(new AssignmentToCombineModelTransformer(isTeacher))
                .compose(RxHelper.<List<CombineAssignmentModel>>applySchedule())
                .doOnNext(new Action1<List<CombineAssignmentModel>>() {
                    @Override
                    public void call(List<CombineAssignmentModel> list) {
                        showRatingToast(list);
                    }

                    private void showRatingToast(List<CombineAssignmentModel> list) {
                        view.showToast("评分成功");

                    }
                })
                .subscribe(new PostReviewSubscriber());

        compositeSubscription.add(s);
    }

    @Override
    public void deleteReview(final String reviewId) {
        Subscription s = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(SchoolApi.deleteYanXiSheReview(reviewId))
                .map(new Func1<Void, List<YanXiShePeriodAssignmentModel>>() {
                    @Override
                    public List<YanXiShePeriodAssignmentModel> call(Void v) {
                        return removeReviewFromAssignments(v);
                    }

                    private List<YanXiShePeriodAssignmentModel> removeReviewFromAssignments(Void v) {
                        // Every assignment is scanned, but at most one matching review is removed
                        // from each.
                        for (int i = 0; i < assignments.size(); i++) {
                            YanXiShePeriodAssignmentModel assignment = assignments.get(i);
                            for (YanXiShePeriodReviewModel review : assignment.getReviews()) {
                                if (reviewId.equals(String.valueOf(review.getId()))) {
                                    assignment.getReviews().remove(review);
                                    // Stops the for-each right after remove, so iteration does not
                                    // go on over a list it has just changed.
                                    break;
                                }
                            }
                        }

                        return assignments;
                    }
                })
                .map(new AssignmentToCombineModelTransformer(isTeacher))
                .compose(RxHelper.<List<CombineAssignmentModel>>applySchedule())
                .subscribe(new RxSubscriber<List<CombineAssignmentModel>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading("请稍候....");
                    }

                    @Override
                    public void onNext(List<CombineAssignmentModel> list) {
                        replacePresenterData(list);
                    }

                    // The whole list is replaced, not appended, because the transformer output
                    // covers every raw assignment.
                    private void replacePresenterData(List<CombineAssignmentModel> list) {
                        XLogUtil.log().i("deleteReview success!");
                        presenterData.clear();
                        presenterData.addAll(list);
                        view.onDeleteReviewSuccess();
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        super.onError(errorCode, message);
                        XLogUtil.log().e("deleteReview error !");
                        view.showToast("删除失败 " + message);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        // Dismisses the loading dialog shown in onStart.
                        view.dismissLoading();
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        XLogUtil.log().e("deleteReview onDataNotFound !");
                        view.showToast("删除失败");
                    }
                });

        compositeSubscription.add(s);
    }

    @Override
    public void setIsTeacher(boolean isTeacher) {
        this.isTeacher = isTeacher;
    }

    @Override
    public void saveTempMp3File(String tempPath, int duration, String assignmentId) {
        // Each call discards any earlier temporary review. Integer.valueOf throws
        // NumberFormatException if assignmentId is not numeric.
        tempReviewModel = new YanXiShePeriodReviewModel();
        tempReviewModel.setVoice_path(tempPath);
        tempReviewModel.setVoice_duration(duration);
        tempReviewModel.setAssignment_id(Integer.valueOf(assignmentId));
    }

    /**
     * Shared by postSoundsReview, postCommentReview and postRating: it shows and hides one loading
     * dialog and replaces presenterData with the rebuilt list. Its success log names
     * postSoundsReview whichever call succeeded.
     */
    private class PostReviewSubscriber extends RxSubscriber<List<CombineAssignmentModel>> {

        @Override
        public void onStart() {
            super.onStart();
            view.showLoading("请稍候...");
        }

        @Override
        public void onNext(List<CombineAssignmentModel> list) {
            onReviewsPosted(list);
        }

        public void onReviewsPosted(List<CombineAssignmentModel> list) {
            XLogUtil.log().i("postSoundsReview success!");
            presenterData.clear();
            presenterData.addAll(list);
            view.onPostReviewSuccess();
        }

        @Override
        protected void onError(int errorCode, String message) {
            super.onError(errorCode, message);
            XLogUtil.log().e("onError msg : " + message);
            view.showToast("评价失败 :" + message);
        }

        @Override
        protected void onFinally() {
            super.onFinally();
            view.dismissLoading();
        }


    }

    /**
     * Adds the review the server returned to the raw assignment whose id, as a string, equals
     * assignmentId. Only the first match gets it. If nothing matches, the unchanged list is still
     * returned and presenterData is rebuilt from it anyway.
     */
    private class ReviewAttacher implements Func1<YanXiShePeriodReviewModel, List<YanXiShePeriodAssignmentModel>> {

        private String assignmentId;

        public ReviewAttacher(String assignmentId) {
            this.assignmentId = assignmentId;
        }

        @Override
        public List<YanXiShePeriodAssignmentModel> call(YanXiShePeriodReviewModel yanXiShePeriodReviewModel) {
            return addReviewToAssignment(yanXiShePeriodReviewModel);
        }

        private List<YanXiShePeriodAssignmentModel> addReviewToAssignment(YanXiShePeriodReviewModel yanXiShePeriodReviewModel) {
            for (int i = 0; i < assignments.size(); i++) {
                YanXiShePeriodAssignmentModel assignment = assignments.get(i);
                if (assignmentId.equals(String.valueOf(assignment.getId()))) {
                    assignment.getReviews().add(yanXiShePeriodReviewModel);
                    break;
                }
            }

            return assignments;
        }
    }


}
