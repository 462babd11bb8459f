/*
 * Pages through a live lesson's comment thread, posts new comments or replies, and fetches the
 * lesson's comment count and status for the discussion View. Loaded comments build up in the
 * comments list. getData exposes that list and postComment appends to it, so the View and the
 * presenter share one list. Paging keeps a page counter: a bottom load advances it before the
 * request and rolls it back on error, and a top load resets it once data arrives. Each new
 * discussion load removes the previous one from compositeSubscription before it starts.
 */
package com.cytevan.education.presenter;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.education.model.SchoolApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;

public class LiveLessonDiscussionPresenter extends BasePresenterImpl<LiveLessonDiscussionProtocol.View> implements LiveLessonDiscussionProtocol.Presenter {

    /**
     * The lesson that every request in this presenter targets. It is set once, at construction.
     */
    private String lessonId;
    private List<CommentModel> comments = new ArrayList<>();
    private Subscription discussionSubscription = null;
    /**
     * Number of bottom pages loaded past the first. The request offset is page times 24.
     */
    private int page = 0;

    /**
     * Form body for postComment. It is reused and cleared on each call.
     */
    private ArrayMap<String, String> params = new ArrayMap<>();


    public LiveLessonDiscussionPresenter(@NonNull LiveLessonDiscussionProtocol.View view, String lessonId) {
        super(view);
        this.lessonId = lessonId;
    }

    @Override
    public List<CommentModel> getData() {
        return comments;
    }

    @Override
    public void loadDiscussions(final Update update) {
        // In RxJava 1, removing a subscription from a CompositeSubscription also unsubscribes it.
        // An older load still running is therefore cancelled and cannot add its results after this
        // one.
        if (null != compositeSubscription && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.remove(discussionSubscription);
        }
        int offset = 0;
        if (update == Update.Bottom) {
            // Pre-increment: from page 0, the first bottom load sets page to 1 and asks for offset
            // 24, and the second asks for 48. Top loads keep offset 0.
            offset = ++page * 24;
        }
        discussionSubscription = RxRetrofit.Builder
                .newBuilder(context)
                .build()
                .load(SchoolApi.getLiveLessonComments(lessonId, offset))
                .compose(RxHelper.<List<CommentModel>>applySchedule())
                .subscribe(new RxSubscriber<List<CommentModel>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Only an empty list shows the loading dialog, so paging and refreshing
                        // keep the current comments on screen.
                        if (getData().size() == 0) {
                            view.showLoading("请稍后...");
                        }
                    }

                    @Override
                    public void onNext(List<CommentModel> list) {
                        handleComments(list);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // Rolls back the increment made before the request, so a retry asks for
                        // the same offset again.
                        if (update == Update.Bottom) page--;
                        view.onGettingDiscussionsError(msg);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        // When there is no new data, the View gets the full comments list rather
                        // than an empty one.
                        if (!isFinished()) view.onGettingDiscussionsSuccess(comments);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.dismissLoading();
                    }

                    private void handleComments(List<CommentModel> list) {
                        if (!isFinished()) {
                            // A top load replaces the list and restarts paging only once results
                            // arrive, so a failed refresh leaves the old comments in place.
                            if (update == Update.Top) {
                                comments.clear();
                                page = 0;
                            }
                            comments.addAll(list);
                            // The View gets only this page's items; the full list stays in
                            // comments.
                            view.onGettingDiscussionsSuccess(list);
                        }
                    }
                });
        compositeSubscription.add(discussionSubscription);
    }

    @Override
    public void getLiveLessonDetail() {
        // Asks only for comment_count and status. This request is added to
        // compositeSubscription.
        compositeSubscription.add(RxRetrofit.Builder
                .newBuilder(context)
                .build()
                .load(SchoolApi.getLiveLessonDetail(lessonId, "{comment_count,status}"))
                .compose(RxHelper.<LiveLessonModel>applySchedule())
                .subscribe(new RxSubscriber<LiveLessonModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading("请稍后...");
                    }

                    @Override
                    public void onNext(LiveLessonModel model) {
                        handleLesson(model);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.dismissLoading();
                    }

                    private void handleLesson(LiveLessonModel model) {
                        view.initLessonStatus(model);
                    }

                }));
    }

    @Override
    public void postComment(final String replyID, String comment, String imageID, final int position) {
        // A comment needs text, an image, or both. With neither, no request is sent.
        if (XTextUtil.isEmpty(imageID) && XTextUtil.isEmpty(comment)) {
            XToastUtil.showToast("请输入内容...");
            return;
        }
        params.clear();
        params.put("content", comment);
        if (!XTextUtil.isEmpty(replyID)) {
            params.put("reply_id", replyID);
        }
        if (!XTextUtil.isEmpty(imageID)) {
            // The single image id is wrapped in a one-item list so it goes through the same
            // list-to-parameter conversion used for image lists.
            String param = BaseRetrofitApi.listToStringParams(Arrays.asList(imageID));
            params.put("images", param);
        }
        RxRetrofit.Builder
                .newBuilder(context)
                .build()
                .load(SchoolApi.postLiveLessonComment(lessonId, params))
                .compose(RxHelper.<CommentModel>applySchedule())
                .subscribe(new RxSubscriber<CommentModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading("评论中...");
                    }

                    @Override
                    public void onNext(CommentModel model) {
                        handleComment(model);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        view.dismissLoading();
                    }

                    private void handleComment(CommentModel model) {
                        view.dismissLoading();
                        // A reply goes into the sub-comments of the comment at position when that
                        // index is within the list. Any other comment, or a reply whose position
                        // is past the end, is added at the end of the top-level list.
                        if (!XTextUtil.isEmpty(replyID) && position < comments.size()) {
                            comments.get(position).getSub_comments().add(model);
                        } else {
                            comments.add(model);
                        }
                        view.onPostCommentSuccess();
                    }
                });
    }
}
