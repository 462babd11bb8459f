/*
 * Loads, adds and deletes the comments of one opus for an MVP view. A single list holds every
 * loaded comment. initData creates that list and hands it to the view, so it must run before any
 * other call here. getComments fetches pages of 24 from the network and either resets the list or
 * extends it. postComment and deleteComment change the same list after the server answers. Every
 * request's subscription goes into compositeSubscription, which the base presenter holds.
 */
package com.cytevan.community.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class OpusCommentPresenter extends BasePresenterImpl<OpusCommentProtocol.View> implements OpusCommentProtocol.Presenter {
    /**
     * Shared with the view through onInitData, so the view sees every change made here. The other
     * methods use it without a null check.
     */
    private List<CommentModel> comments;
    /**
     * Index of the last page requested, not a count of items. It is reset to 0 after a successful
     * refresh and rolled back after a failed load-more.
     */
    private int offset;
    public static final String TAG = "ShareCommentPresenter";

    public OpusCommentPresenter(@NonNull OpusCommentProtocol.View view) {
        super(view);
    }

    @Override
    public void initData() {
        comments = new ArrayList<>();
        view.onInitData(comments);
    }

    @Override
    public void getComments(String opusId, final Update update) {
        //mOffset: 请求数据 偏移量
        //Update.Top: 下拉刷新, 重置成第一次请求, 下拉刷新后偏移量还是第一次 就是 0 * 24 = 0
        //Update.Bottom: 上拉加载更多  ++offset * 24
        int offset = (update == Update.Bottom) ? ++this.offset * 24 : 0;

        // Reads only from the network and writes no cache, so every page is fresh. Errors show no
        // toast, because onError reports them through the view.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .setErrorToastShown(false)
                .build()
                .load(ShareApi.getOpusComments(opusId, offset, 24))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {

                    @Override
                    public void onNext(Object o) {
                        List<CommentModel> comments = (List<CommentModel>) o;
                        handleComments(comments);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        //保证加载失败 再次调用 可以加载到上次加载没有加载到的那一页
                        XLogUtil.log().e("msg : " + msg +
                                " , mOffset : " + OpusCommentPresenter.this.offset);
                        // Rolling back only for Bottom means a retry of the same load-more asks
                        // for the same page again. A failed refresh has nothing to undo.
                        if (update == Update.Bottom) OpusCommentPresenter.this.offset--;
                        view.onGettingCommentsError(msg);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        // Skips the callback once the presenter is finished, so no view is updated
                        // after it has been torn down.
                        if(!OpusCommentPresenter.this.isFinished()){
                            XLogUtil.log().e("DATA_NOT_FOUND" + " ，mOffset : " +
                                    OpusCommentPresenter.this.offset);
                            // No new data arrived, but the view still gets the current list so it
                            // can stop its loading state.
                            view.onGettingCommentsSuccess(comments);
                        }
                    }

                    public void handleComments(final List<CommentModel> comments) {
                        if (!OpusCommentPresenter.this.isFinished()) {
                            XLogUtil.log().d("get comment success!" + " , mOffset : " +
                                    OpusCommentPresenter.this.offset);
                            // The list is cleared only when the response arrives, so a failed
                            // refresh leaves the old comments on screen.
                            if (update == Update.Top) {
                                OpusCommentPresenter.this.comments.clear();
                                OpusCommentPresenter.this.offset = 0;
                            }
                            for (CommentModel commentModel : comments) {
                                // Skips comments already in the list. This relies on
                                // CommentModel.equals and avoids repeats when pages overlap. The
                                // contains check makes each page cost time proportional to the
                                // list size.
                                if(!OpusCommentPresenter.this.comments.contains(commentModel)){
                                    OpusCommentPresenter.this.comments.add(commentModel);
                                }
                            }
                            view.onGettingCommentsSuccess(OpusCommentPresenter.this.comments);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void postComment(String opusId, String content, String replyId) {

        // Shows an error toast from the subscriber, and onError also shows the message through the
        // view.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .setErrorToastShown(true)
                .build()
                .load(ShareApi.postOpusComment(opusId, content, replyId))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {

                    @Override
                    public void onNext(Object o) {
                        CommentModel newComment = (CommentModel) o;
                        handleNewComment(newComment);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading("添加评论中...");
                    }

                    public void handleNewComment(final CommentModel newComment) {
                        view.dismissLoading();
                        // The new comment goes to the end of the list, which
                        // getLastCommentPosition then reports.
                        comments.add(newComment);
                        view.onPostCommentSuccess();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        view.dismissLoading();
                        view.showToast(msg);
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void deleteComment(final CommentModel model) {
        String commentId = model.getCommentId();
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .setErrorToastShown(true)
                .build()
                .load(ShareApi.deleteOpusComment(commentId))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        String msg = (String) o;
                        handleDeleteResult(msg);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading("删除评论中...");
                    }

                    public void handleDeleteResult(final String msg) {
                        // The index is read before the removal, so the view gets the row that was
                        // removed. If the model is not in the list, the index is -1 and remove
                        // changes nothing.
                        int postion = comments.indexOf(model);
                        comments.remove(model);
                        view.dismissLoading();
                        view.onDeleteCommentsSuccess(postion);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        super.onError(code, msg);
                        view.dismissLoading();
                        view.showToast(msg);
                    }

                    @Override
                    protected void onDataNotFound() {
                        // When the delete reports no data, the comment is taken to be gone and
                        // only its row is removed.
                        super.onDataNotFound();
                        XLogUtil.log().e("onDataNotFound");
                        view.dismissLoading();
                        // The index is taken before the removal, as in handleDeleteResult.
                        int postion = comments.indexOf(model);
                        comments.remove(model);
                        view.onDeleteCommentsSuccess(postion);
                    }
                });
        compositeSubscription.add(subscription);
    }

    public List<CommentModel> getCommentData() {
        return comments;
    }

    public int getCommentDataSize() {
        return comments.size();
    }

    public int getLastCommentPosition() {
        // Returns 0 for an empty list as well as for a one-item list. Callers cannot tell these
        // two cases apart.
        return comments.isEmpty() ? 0 : comments.size() - 1;
    }

}
