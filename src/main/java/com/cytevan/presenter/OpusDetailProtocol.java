/*
 * Pairs the calls an opus detail screen makes on its presenter with the callbacks the presenter
 * makes back on the view.
 */
package com.cytevan.presenter;

import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.mvp.BaseView;

import java.util.List;

public class OpusDetailProtocol {
    public interface Presenter{

        void getOpusDetail(String id);

        void collectOpus(String shareId);

        void cancelCollect(String id);

        void getCommentCount(String id);

        void postTopicWants(String topicId);

        void postFollow(String userId);

        void cancelFollow(String userId);

        void getComments(String shareId);
    }

    public interface View extends BaseView{

        void onGettingOpusDetailSuccess(ShareModel opus);

        void onGettingOpusDetailFailure();

        void onCollectOpusSuccess(ShareModel model);

        void onCancelCollectOpusSuccess();

        /**
         * Also called with 0 when the count is missing or the request fails.
         */
        void onGettingCommentCountSuccess(int commentCount);

        void onPostTopicWantSuccess();

        void onPostFollowSuccess();

        void onCancelFollowSuccess();

        /**
         * commentModels may be null when no comments are found.
         */
        void onGettingCommentsSuccess(List<CommentModel> commentModels);
        void onGettingCommentsFailure();

        /**
         * Sent after loading finishes, with the last opus received.
         */
        void onGettingOpusComplete(ShareModel opus);

    }
}
