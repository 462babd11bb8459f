/*
 * Converts a nullable topic pojo into a TopicBean view model and wraps it in an RxJava 1
 * Observable. A null input gives an error Observable. Otherwise a new bean is filled from the
 * topic, its author and its group, and missing lists or share data are replaced with empty
 * defaults. The author's recruitment data is turned into display sentences for the recruiter and
 * job-seeker cases, and RecruitmentSlotUtil sets the related flags. The filled bean is emitted as
 * a single-item Observable.
 */
package com.cytevan.core.business_center.model.transformer

import com.cytevan.core.business_center.factorys.RecruitmentSlotUtil
import com.cytevan.core.business_center.model.pojo.community.TopicPojo
import com.cytevan.core.business_center.model.view_model.community.TopicBean
import com.cytevan.core.business_center.models.ShareEntityModel
import com.cytevan.core.business_center.utils.TimeUtil
import com.cytevan.core.business_center.utils.UserDataUtil

import rx.Observable
import rx.functions.Func1

/**
 * Topic 数据对象转换器
 */
class TopicBeanTransformer : Func1<TopicPojo?, Observable<TopicBean>> {

    override fun call(topicModel: TopicPojo?): Observable<TopicBean> {
        return when {
            // A null topic does not throw; it becomes an error Observable with the message "NULL",
            // so subscribers get onError instead of a bean.
            topicModel == null -> Observable.error(Throwable("NULL"))
            else -> {

                val topicBean = TopicBean()
                topicBean.topicId = topicModel.topic_id.toString()


                // Author fields are set only when an author is present; otherwise they keep
                // TopicBean's defaults.
                topicModel.author?.let { author ->
                    topicBean.showUserFollow =  !author.is_friend && (author.uid != UserDataUtil.getInstance().userData.uid)
                    // Calling toString() on a null safe-call chain yields the text "null", so
                    // these string fields are filled even when the source value is missing.
                    topicBean.avatarUrl = author.avatar?.m?.url.toString()
                    topicBean.avatarHangingMark = author.hanging_mark.toString()
                    topicBean.avatarVerifiedType = author.verified_type.toString()
                    topicBean.userNickName = author.nickname.toString()
                    topicBean.cpmaIconUrl = author.cpma?.icon.toString()
                    topicBean.authorUid = author.uid ?: ""
                }

                topicBean.contentUrl = topicModel.content_url.toString()
                topicBean.title = topicModel.title.toString()
                // showGroup follows whether a group is present, and the group fields below keep
                // their defaults when it is null.
                topicBean.showGroup = topicModel.group != null
                topicModel.group?.let { group ->
                    topicBean.official = group.type == "official"
                    topicBean.groupId = group.group_id.toString()
                    topicBean.groupName = group.name.toString()
                    topicBean.groupIcon = group.icon
                    // official is true only for the exact type "official", while showGroupType is
                    // true for any non-empty type.
                    topicBean.showGroupType = !group.type.isNullOrEmpty()
                    topicBean.groupTopicCount = group.topic_count
                }

                topicBean.timeText = TimeUtil.getTimeString(topicModel.create_time.toLong())
                topicBean.viewCount = topicModel.view_count
                topicBean.praiseCount = topicModel.praise_count
                topicBean.commentCount = topicModel.comment_count
                topicBean.praised = topicModel.praised
                topicBean.collected = topicModel.collected
                // A missing share entity or praise-user list is replaced by an empty default, so
                // the bean never holds null for them.
                topicBean.snsShareEntity = topicModel.sns_share_entity ?: ShareEntityModel()
                topicBean.praiseUsers = topicModel.praise_users ?: ArrayList()
                topicBean.hot = topicModel.is_hot

                topicBean.showPersonalInfo = RecruitmentSlotUtil.showPersonalInfo(topicModel.author)
                // 用户推荐招聘信息
                topicBean.showRecommendRecruitmentInfo = RecruitmentSlotUtil.showRecommendRecruitmentInfo(topicModel.author)
                /**
                 * 用户的招聘信息
                 */
                val recruiterCompany = topicModel?.author?.recruitment_related?.companies?.getOrNull(0)
                // This is the default recruiter text. If the first company has a non-empty city,
                // every "市" is stripped from it; for example, "杭州市" gives "…正在招聘杭州的美甲师". A null
                // nickname prints as "null".
                var recruitInfo = "${topicModel.author?.nickname}正在招聘美甲师"
                if(recruiterCompany?.location!= null && (recruiterCompany.location?.city?.length ?: 0) > 0){
                    val city = recruiterCompany.location?.city?.replace("市", "")
                    recruitInfo = "${topicModel.author?.nickname}正在招聘${city}的美甲师"
                }
                topicBean.recruiterInfo = recruitInfo
                topicBean.companyId = recruiterCompany?.company_id.toString()
                // identity 1 marks a recruiter and 2 an applicant; any other value, or no
                // recruitment data, leaves both false.
                topicBean.recruiter = topicModel.author?.recruitment_related != null && topicModel.author?.recruitment_related?.identity == 1
                /**
                 * 用户求职信息
                 */
                val applicantResume = topicModel.author?.recruitment_related?.resume
                var applicantInfo = "${topicModel.author?.nickname}正在寻找工作"
                // The same city rule applies here, but the city comes from the resume's expected
                // job location.
                if(applicantResume?.expected_job?.location!= null && (applicantResume.expected_job?.location?.city?.length ?: 0) > 0){
                    val city = applicantResume.expected_job?.location?.city?.replace("市", "")
                    applicantInfo = "${topicModel.author?.nickname}正在寻找${city}的工作"
                }
                topicBean.applicantInfo = applicantInfo
                topicBean.resumeId = applicantResume?.resume_id.toString()
                topicBean.applicant = topicModel.author?.recruitment_related != null && topicModel.author?.recruitment_related?.identity == 2
                // 组合用户推荐的招聘信息
                val recommendInfo = RecruitmentSlotUtil.combineRecommendInfo(topicModel.author)
                topicBean.recommendRecruitmentInfo = recommendInfo
                topicBean.recommendGoodsCount = topicModel.recommend_goods_count


                topicBean.collectCount = topicModel.collect_count

                // Emits exactly one bean and completes.
                Observable.just(topicBean)
            }
        }
    }


}
