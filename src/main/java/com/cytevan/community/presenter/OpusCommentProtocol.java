/*
 * Defines the calls between a work's comment list and its presenter. initData hands the view the
 * presenter's list. getComments then fills it page by page. The outcome is reported through the
 * success or error callbacks.
 */
package com.cytevan.community.presenter;

import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;

import java.util.List;

/**
 * Contract between a work's comment list and OpusCommentPresenter.
 */
public class OpusCommentProtocol {

    public interface View extends BaseView {

        /**
         * The presenter's own list, which later pages are added to.
         */
        void onInitData(List<CommentModel> list);

        void onGettingCommentsSuccess(List<CommentModel> list);

        /**
         * msg is the error text to show.
         */
        void onGettingCommentsError(String msg);

        void onPostCommentSuccess();

        void onDeleteCommentsSuccess(int position);
    }

    public interface Presenter extends BasePresenter {

        void initData();

        /**
         * update tells whether this call refreshes the list or loads a further page.
         */
        void getComments(String opusId, Update update);

        void postComment(String opusId, String content, String replyId);

        void deleteComment(CommentModel model);
    }
}
