/*
 * Drives a detail screen for one shared opus. It loads the opus, its comment count and first
 * comments, and toggles collect, topic-want and follow state, forwarding each result to an
 * OpusDetailProtocol.View. Collect, follow and topic-want calls go through UserApi callback
 * handlers, and the comment count through a ShareApi handler. The opus and its comments are
 * fetched with RxRetrofit, and their subscriptions are added to compositeSubscription. The opus
 * field keeps the last model received by loadOpusDetail, so the completion callback can hand it to
 * the view.
 */
package com.cytevan.presenter;

import android.support.annotation.NonNull;

import com.google.gson.JsonElement;
import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.support.utils.XLogUtil;

import java.util.List;

import rx.Subscription;

/**
 * 变美汇详情
 */
public class OpusDetailPresenter extends BasePresenterImpl<OpusDetailProtocol.View> implements OpusDetailProtocol.Presenter{

    public static final String TAG = "OpusDetailPresenter";
    /**
     * Last opus delivered by loadOpusDetail; it is read by its onComplete and kept across later
     * calls.
     */
    private ShareModel opus;

    public OpusDetailPresenter(@NonNull OpusDetailProtocol.View view) {
        super(view);
    }

    @Override
    public void getOpusDetail(String id) {
        if (!id.equals("0")) {
            loadOpusDetail(id);
        }
    }

    @Override
    public void collectOpus(String shareId) {
        // The handler parses the response as ShareModel; a null result is dropped without telling
        // the view.
        UserApi.postCollectShare(context, shareId, new CallbackResponseHandler(ShareModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                handleCollected((ShareModel) data);
            }

            private void handleCollected(ShareModel data) {
                if (data != null) {
                    view.onCollectOpusSuccess(data);
                }
            }
        });
    }

    @Override
    public void cancelCollect(String shareId) {
        // Only success is reported; the JSON payload is cast but not read.
        UserApi.deleteCollectShare(context, shareId, new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object data) {
                handleCancelCollect((JsonElement) data);
            }

            private void handleCancelCollect(JsonElement data) {
                view.onCancelCollectOpusSuccess();
            }
        });
    }

    @Override
    public void getCommentCount(String shareId) {
        // Every outcome reaches onGettingCommentCountSuccess: the parsed count on success, and 0
        // for a null model, a not-found response or an error. The view therefore always gets a
        // number to show.
        ShareApi.getShareCommentCount(context,shareId,null,new CallbackResponseHandler(ShareModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                handleCommentCount((ShareModel)data);
            }

            private void handleCommentCount(ShareModel shareModel) {
                if (shareModel != null) {
                    view.onGettingCommentCountSuccess(shareModel.getComment_count());
                } else {
                    view.onGettingCommentCountSuccess(0);
                }
            }

            @Override
            public void onJsonDataNoFound(int errors, String msg) {
                super.onJsonDataNoFound(errors, msg);
                view.onGettingCommentCountSuccess(0);
            }

            @Override
            public boolean onError(int errors, String msg) {
                view.onGettingCommentCountSuccess(0);
                return super.onError(errors, msg);
            }


        });
    }

    @Override
    public void postTopicWants(String topicId) {
        // As with cancelCollect, only success is forwarded to the view; the same pattern is used
        // for follow and unfollow.
        UserApi.postTopicWants(context, topicId, new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object data) {
                handleTopicWantsPosted((JsonElement) data);
            }

            private void handleTopicWantsPosted(JsonElement data) {
                view.onPostTopicWantSuccess();
            }
        });
    }

    @Override
    public void postFollow(String userId) {
        UserApi.postUserFollowers(context, userId, new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object data) {
                handleFollowPosted((JsonElement) data);
            }


            private void handleFollowPosted(JsonElement data) {
                view.onPostFollowSuccess();
            }


        });
    }

    @Override
    public void cancelFollow(String userId) {
        UserApi.deleteUserFriends(context, userId, new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object data) {
                handleFollowCanceled((JsonElement) data);
            }

            private void handleFollowCanceled(JsonElement data) {
                view.onCancelFollowSuccess();
            }
        });
    }

    @Override
    public void getComments(String shareId) {
        // Always goes to the network, writes nothing to cache and turns on the error toast;
        // ShareApi.getOpusComments is called with the fixed arguments 0 and 3.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .setErrorToastShown(true)
                .build()
                .load(ShareApi.getOpusComments(shareId, 0, 3))
                .compose(RxHelper.<List<CommentModel>>applySchedule())
                .subscribe(new RxSubscriber<List<CommentModel>>() {
                    @Override
                    public void onNext(List<CommentModel> commentModels) {
                        handleComments(commentModels);
                    }

                    @Override
                    protected void onDataNotFound() {
                        view.onGettingCommentsSuccess(null);
                    }


                    @Override
                    protected void onError(int errors, String msg) {
                        XLogUtil.log().e("onGettingCommentsFailure!");
                        view.onGettingCommentsFailure();
                    }

                    private void handleComments(List<CommentModel> commentModels) {
                        view.onGettingCommentsSuccess(commentModels);
                    }
                });
        compositeSubscription.add(subscription);
    }


    /**
     * Reads the cached copy before the network and writes the response back to cache. Each model
     * received replaces opus and is pushed to the view. On error the view gets a failure callback
     * after the base handling.
     */
    private void loadOpusDetail(String id) {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .build()
                .load(ShareApi.getOpus(id))
                .compose(RxHelper.<ShareModel>applySchedule())
                .subscribe(new RxSubscriber<ShareModel>() {
                    @Override
                    public void onNext(ShareModel model) {
                        handleOpusDetail(model);
                    }

                    private void handleOpusDetail(ShareModel model) {
                        opus = model;
                        view.onGettingOpusDetailSuccess(opus);
                    }

                    @Override
                    protected void onError(int errors, String msg) {
                        super.onError(errors, msg);
                        XLogUtil.log().e(msg);
                        view.onGettingOpusDetailFailure();
                    }

                    @Override
                    protected void onComplete() {
                        super.onComplete();
                        if (opus != null) {
                            view.onGettingOpusComplete(opus);
                        }
                    }

                });
        compositeSubscription.add(subscription);
    }
}
