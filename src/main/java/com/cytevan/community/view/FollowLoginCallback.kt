/*
 * Login callback for the article header's follow button: once login succeeds, it compares the
 * current user with the author and toggles the follow state through the header.
 */
package com.cytevan.community.view

import android.view.View

import com.cytevan.core.business_center.models.view_models.ArticleBean
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

internal class FollowLoginCallback(val articleBean: ArticleBean, val articleHeadView: ArticleHeadView, val view: View) : UserDataUtil.UserIsLoginInterface {
    override fun LoginSuccess() {
        val userModel = UserDataUtil.getInstance().userData

        // Nothing happens when the reader is the author. The follow label is the only state read:
        // the literal that toFollow writes means already followed, and any other text means not
        // followed.
        if (userModel.uid != articleBean.authorUid) {
            if (articleHeadView.tvFollow.text == "已关注") {
                articleHeadView.unFollow(articleBean.authorUid)
            } else {
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("文章详情页").pageParam(articleBean.articleId).action("点击关注").actionParam("uid",articleBean.authorUid).build())
                articleHeadView.toFollow(articleBean.authorUid)
            }
        }
    }
}
