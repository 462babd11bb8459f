/*
 * Turns a daily topic response into a single TopicBean for display and emits it through an RxJava
 * Observable, so it can sit in a flatMap chain. Author and group fields are copied onto the bean
 * when they are present. Counters fall back to zero and flags to false. Recruitment summary text
 * is built from the author's first company or the resume city. RecruitmentSlotUtil decides when
 * those slots are shown.
 */
package com.cytevan.core.business_center.model.transformer

import com.cytevan.core.business_center.factorys.RecruitmentSlotUtil
import com.cytevan.core.business_center.model.pojo.community.DailyTopicPojo
import com.cytevan.core.business_center.model.view_model.community.TopicBean
import com.cytevan.core.business_center.models.ShareEntityModel
import com.cytevan.core.business_center.utils.TimeUtil
import com.cytevan.core.business_center.utils.UserDataUtil

import rx.Observable
import rx.functions.Func1

class DailyTopicBeanTransformer : Func1<DailyTopicPojo?, Observable<TopicBean>> {

    override fun call(dailyTopicPojo: DailyTopicPojo?): Observable<TopicBean> {
        val dailyTopic = dailyTopicPojo?.topic
        // A null response and a response without a topic both end the stream with an error.
        if (dailyTopic == null) {
            return Observable.error(Throwable("NULL"))
        }
        return Observable.just(TopicBean().apply {
            topicId = dailyTopic.topic_id.toString()
            val author = dailyTopic.author
            if (author != null) {
                // A null is_friend counts as already being friends. The follow option therefore
                // appears only when is_friend is explicitly false and the author is not the
                // logged-in user.
                showUserFollow = !(author.is_friend ?: true) && author.uid != UserDataUtil.getInstance().userData.uid
                avatarUrl = author.avatar?.m?.url.toString()
                avatarHangingMark = author.hanging_mark.toString()
                avatarVerifiedType = author.verified_type.toString()
                userNickName = author.nickname.toString()
                cpmaIconUrl = author.cpma?.icon.toString()
                authorUid = author.uid ?: ""
            }
            contentUrl = dailyTopic?.content_url.toString()
            title = dailyTopic?.title.toString()
            showGroup = dailyTopic?.group != null
            val group = dailyTopic.group
            if (group != null) {
                official = group.type == "official"
                groupId = group.group_id.toString()
                groupName = group.name.toString()
                groupIcon = group.icon
                showGroupType = !group.type.isNullOrEmpty()
                groupTopicCount = group.topic_count
            }
            // The display time comes from the response's show_time, not from the topic itself.
            timeText = TimeUtil.getTimeString(dailyTopicPojo.show_time.toLong())
            viewCount = dailyTopic?.view_count ?: 0
            praiseCount = dailyTopic?.praise_count ?: 0
            commentCount = dailyTopic?.comment_count ?: 0
            praised = dailyTopic?.praised ?: false
            collected = dailyTopic?.collected ?: false
            snsShareEntity = dailyTopic?.sns_share_entity ?: ShareEntityModel()
            praiseUsers = dailyTopic?.praise_users ?: mutableListOf()
            hot = dailyTopic.is_hot
            showPersonalInfo = RecruitmentSlotUtil.showPersonalInfo(dailyTopic?.author)
            showRecommendRecruitmentInfo = RecruitmentSlotUtil.showRecommendRecruitmentInfo(dailyTopic?.author)

            // Only the first listed company is used. A missing or empty list leaves employer null,
            // so the default recruiting text is kept.
            var employer = dailyTopic?.author?.recruitment_related?.companies?.getOrNull(0)
            var defaultEmployerLocation = "正在招聘美甲师"
            val city = employer?.location?.city
            if (!city.isNullOrEmpty()) {
                // The 市 suffix is stripped, so a city of 上海市 puts 上海 into the text.
                defaultEmployerLocation = "正在招聘${city.replace("市", "")}的美甲师"
            }
            recruiterInfo = "${dailyTopic?.author?.nickname}${defaultEmployerLocation}"
            companyId = employer?.company_id.toString()
            // Identity 1 marks the author as a recruiter and 2 as an applicant. Any other value,
            // or a null anywhere in the chain, leaves both flags false.
            recruiter = dailyTopic?.author?.recruitment_related?.identity == 1

            var resume = dailyTopic?.author?.recruitment_related?.resume
            var defaultExpectedJobLocation = "正在寻找工作"
            val expectedJobCity = resume?.expected_job?.location?.city
            if (!expectedJobCity.isNullOrEmpty()) {
                defaultExpectedJobLocation = "正在寻找${expectedJobCity.replace("市", "")}的工作"
            }
            applicantInfo = "${dailyTopic?.author?.nickname}${defaultExpectedJobLocation}"
            resumeId = resume?.resume_id.toString()
            applicant = dailyTopic?.author?.recruitment_related?.identity == 2
            recommendRecruitmentInfo = RecruitmentSlotUtil.combineRecommendInfo(dailyTopic?.author)
            recommendGoodsCount = dailyTopic?.recommend_goods_count ?: 0
            collectCount = dailyTopic?.collect_count ?: 0
        })
    }

}
