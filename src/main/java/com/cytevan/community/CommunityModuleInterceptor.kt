/*
 * Registers the three community routes (article comment, topic comment, group list) with their
 * callbacks and lists the same three routes as needing login.
 */
package com.cytevan.community

import com.cytevan.core.business_center.route.interceptor.InterceptorImpl

class CommunityModuleInterceptor : InterceptorImpl() {
    override fun getNeedLoginRoutes(): List<String> {
        // Entries are added to the inherited collection, then that same collection is returned.
        needLoginRoutes.apply {
            add("lorroro://article_comment") // 文章评论
            add("lorroro://topic_comment") // 帖子评论
            add("lorroro://topic_list") // 版块列表
        }
        return needLoginRoutes
    }

    /**
     * Each key here also appears in the login list above, so the two must be kept in step when
     * routes change.
     */
    override fun initMap() {
        callbackMap.apply {
            put("lorroro://article_comment", ArticleCommentCallback) // 文章评论
            put("lorroro://topic_comment", TopicCommentCallback) // 帖子评论
            put("lorroro://topic_list", TopicListCallback) // 版块列表
        }
    }

}
