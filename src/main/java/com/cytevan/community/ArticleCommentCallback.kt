/*
 * Route callback that opens the comment detail screen for an article. It builds a CommentIntent
 * from the article_id, comment_id, reply_name and reply_id extras, tagged with the article content
 * type.
 */
package com.cytevan.community

import android.app.Activity
import android.content.Intent

import com.cytevan.community.activitys.CommentDetailActivity
import com.cytevan.community.content.TopicCourseType
import com.cytevan.community.content.intents.CommentIntent
import com.cytevan.core.business_center.route.interceptor.RouteCallback

/**
 * 文章评论
 */
internal object ArticleCommentCallback : RouteCallback {
    override fun callback(activity: Activity, intent: Intent?): Boolean {
        // A null intent or missing extras opens nothing yet still returns true; absent keys reach
        // CommentIntent as null.
        intent?.extras?.apply {
            CommentDetailActivity.goActivity(
                    activity,
                    CommentIntent(getString("article_id"),
                            getString("comment_id"),
                            getString("reply_name"),
                            getString("reply_id"),
                            TopicCourseType.atricle))
        }
        return true
    }
}
