/*
 * Holds the display state of one topic detail screen as mutable properties with non-null defaults,
 * so a fresh instance renders empty text and zero counts instead of failing on nulls. Each
 * @JvmField flag is a plain public field for Java, paired with an is-prefixed property, and
 * commentText and timeAndViewText format the counters for display.
 */
package com.cytevan.core.business_center.model.view_model.community

import com.cytevan.core.business_center.models.ShareEntityModel
import com.cytevan.core.business_center.models.UserModel

/**
 * @description 话题详情页实体对象（TopicBeanTransformer / DailyTopicBeanTransformer 生成）
 *
 * The transformers set the flags hot, official, recruiter and applicant; the screens read and
 * change them as isHot, isOfficial, isRecruiter and isApplicant, which are the same values.
 */
class TopicBean {
    var topicId: String = ""
    var title: String = ""
    var contentUrl: String = ""
    /**
     * Starts as a new ShareEntityModel, so share code can read it before a transformer fills it
     * in.
     */
    var snsShareEntity: ShareEntityModel = ShareEntityModel()

    var authorUid: String = ""
    var showUserFollow: Boolean = false
    var avatarUrl: String = ""
    var avatarHangingMark: String = ""
    var avatarVerifiedType: String = ""
    var userNickName: String = ""
    var cpmaIconUrl: String = ""

    var showGroup: Boolean = false
    @JvmField
    var official: Boolean = false
    var groupId: String = ""
    var groupName: String = ""
    /**
     * The only nullable property: a missing group icon stays null, not empty.
     */
    var groupIcon: String? = null
    var showGroupType: Boolean = false
    var groupTopicCount: Int = 0

    var timeText: String = ""
    var viewCount: Int = 0
    var praiseCount: Int = 0
    var commentCount: Int = 0
    var collectCount: Int = 0
    var praised: Boolean = false
    var collected: Boolean = false
    var praiseUsers: List<UserModel> = arrayListOf()
    @JvmField
    var hot: Boolean = false
    var recommendGoodsCount: Int = 0

    var showPersonalInfo: Boolean = false
    var showRecommendRecruitmentInfo: Boolean = false
    @JvmField
    var recruiter: Boolean = false
    @JvmField
    var applicant: Boolean = false
    var recruiterInfo: String = ""
    var companyId: String = ""
    var resumeId: String = ""
    var applicantInfo: String = ""
    var recommendRecruitmentInfo: String = ""

    /**
     * Java sees this as isOfficial() and setOfficial(boolean), since Kotlin drops the is prefix
     * from the setter name.
     */
    var isOfficial: Boolean
        get() = official
        set(value) {
            official = value
        }

    var isHot: Boolean
        get() = hot
        set(value) {
            hot = value
        }

    var isRecruiter: Boolean
        get() = recruiter
        set(value) {
            recruiter = value
        }

    var isApplicant: Boolean
        get() = applicant
        set(value) {
            applicant = value
        }

    //评论文案
    fun commentText(): String {
        // A commentCount of 12 gives "评论 12", and zero still prints "评论 0".
        return "评论 ${commentCount}"
    }

    //时间 浏览 文案
    fun timeAndViewText(): String {
        // Three spaces separate the parts, so "2小时前" with a viewCount of 100 gives "2小时前   浏览
        // 100".
        return "$timeText   浏览 ${viewCount}"
    }
}
