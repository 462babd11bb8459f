/*
 * Holds the display state of one article card with mutable, defaulted fields, and builds Chinese
 * UI labels from those fields. The text methods read the current values on every call, so changes
 * to the fields show up in the next label.
 */
package com.cytevan.core.business_center.models.view_models

import com.cytevan.core.business_center.models.ImageModel
import com.cytevan.core.business_center.models.ShareEntityModel
import com.cytevan.core.business_center.models.community.ArticleTagModel

/**
 * Every property has a default, so ArticleBean() is valid. Data-class equals and copy cover all of
 * these properties, including tags and the nested models.
 */
data class ArticleBean(
    var articleId: String = "",
    var title: String = "",
    var snsShareEntity: ShareEntityModel = ShareEntityModel(),
    var authorUid:String = "",
    var authorVerifiedType:String = "",
    var authorCoverBg:String = "",
    var avatarUrl :String = "",
    var authorName :String = "",
    var authorNameIcon :String = "",
    var timeText :String = "",
    var viewCount: Int = 0,
    var collected:Boolean = false,
    var praiseCount:Int = 0,
    var praised:Boolean = false,
    var tags: List<ArticleTagModel> = arrayListOf(),
    var isFriend:Boolean = false,
    var praisedCount:Int = 0,    //点赞次数
    var topicCount:Int = 0,    //话题次数
    var contentUrl:String = "",
    var commentCount :Int = 0,
    var showPersonalInfo:Boolean = false,
    var showRecommendRecruitmentInfo:Boolean = false,
    var isRecruiter:Boolean = false,
    var isApplicant:Boolean = false,
    var recruiterInfo:String = "",
    var companyId:String = "",
    var resumeId:String = "",
    var applicantInfo:String = "",
    var recommendRecruitmentInfo:String = "",
    var frontCover: ImageModel = ImageModel()

) {
    //是否关注文案
    fun followText():String{
        return if(isFriend) "已关注" else "关注"
    }

    //点赞 话题 文案
    fun praisedAndTopicText():String{
        // Uses praisedCount, not praiseCount; for example, 12 and 3 give "12 赞     3 话题".
        return "${praisedCount.toString()} 赞     ${topicCount.toString()} 话题"
    }

    //评论文案
    fun commentText():String{
        // A zero count is still shown, as "评论 0".
        return "评论 ${commentCount.toString()}"
    }

    //时间 浏览 文案
    fun timeAndViewText():String{
        // timeText goes in as is, so an empty value leaves the label starting with spaces.
        return "$timeText   浏览 ${viewCount.toString()}"
    }
}
