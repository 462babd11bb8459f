/*
 * Flattens an ArticleModel into an ArticleBean for display, acting as an RxJava Func1 that returns
 * a one-item Observable, or an error Observable when the input is null. Nested author, company and
 * resume values are read through safe calls and then toString(), so a missing value becomes the
 * text "null" rather than an exception. Counts and flags fall back to 0 or false instead.
 * Recruitment slot flags and the recommendation text come from RecruitmentSlotUtil, while the
 * recruiter and applicant sentences are built here from city names.
 */
package com.cytevan.core.business_center.models.view_models.transformers

import com.cytevan.core.business_center.factorys.RecruitmentSlotUtil
import com.cytevan.core.business_center.models.ImageModel
import com.cytevan.core.business_center.models.ShareEntityModel
import com.cytevan.core.business_center.models.community.ArticleModel
import com.cytevan.core.business_center.models.view_models.ArticleBean
import com.cytevan.core.support.utils.XTimeUtil

import rx.Observable
import rx.functions.Func1

class ArticleTransformer : Func1<ArticleModel, Observable<ArticleBean>> {

    override fun call(articleModel: ArticleModel?): Observable<ArticleBean> {
        if (articleModel == null) {
            // A null model is reported through the stream's error path with message "NULL" instead
            // of throwing.
            return Observable.error(Throwable("NULL"))
        }
        val item = ArticleBean()
        item.articleId = articleModel.article_id.toString()
        item.title = articleModel.title.toString()
        val entityModel = articleModel.sns_share_entity ?: ShareEntityModel()
        item.snsShareEntity = entityModel
        // If author is null the chain yields null, and toString() turns it into the string "null",
        // not an empty string.
        item.authorUid = articleModel.author?.uid.toString()
        item.authorVerifiedType = articleModel.author?.verified_type.toString()
        item.avatarUrl = articleModel.author?.avatar?.m?.url.toString()
        item.authorName = articleModel.author?.nickname.toString()
        item.authorNameIcon = articleModel.author?.cpmaModel?.icon.toString()
        // create_time must be set; the !! throws a NullPointerException from call itself instead
        // of returning an error Observable.
        val formatterTime = XTimeUtil.getDescriptionTimeFromTimestamp(articleModel.create_time!!.toLong())
        item.timeText = formatterTime
        item.viewCount = articleModel.view_count ?: 0
        item.tags = articleModel.tags ?: ArrayList()
        item.isFriend = articleModel.author?.is_friend() ?: false
        item.praisedCount = articleModel.praise_count ?: 0
        item.topicCount = articleModel.author?.topic_count ?: 0
        item.contentUrl = articleModel.content_url.toString()
        item.commentCount = articleModel.comment_count ?: 0
        item.authorCoverBg = articleModel.author?.cover?.l?.url.toString()
        item.collected = articleModel.collected ?:  false
        item.praiseCount = articleModel.praise_count ?: 0
        item.praised = articleModel.praised ?: false
        item.frontCover = articleModel.front_cover?.l ?: ImageModel()
        item.showPersonalInfo = RecruitmentSlotUtil.showPersonalInfo(articleModel.author)
        item.showRecommendRecruitmentInfo = RecruitmentSlotUtil.showRecommendRecruitmentInfo(articleModel.author)
        val company = articleModel.author?.recruitment_related?.companies?.getOrNull(index = 0)
        // Default sentence without a city. A null author or nickname is interpolated as "null".
        var recruitment: String = "${articleModel.author?.nickname}正在招聘美甲师"
        if (company?.location != null && company.location!!.city.isNotEmpty()) {
            // Drops every "市" character from the city, so "上海市" becomes "上海" before being placed
            // in the sentence.
            val city = company.location!!.city!!.replace("市", "")
            recruitment = "${articleModel.author?.nickname}正在招聘${city}的美甲师"
        }
        item.recruiterInfo = recruitment
        item.companyId = company?.company_id.toString()
        item.isRecruiter = articleModel.author?.recruitment_related?.identity == 1


        val resume = articleModel.author?.recruitment_related?.resume
        var userResumeText = "${articleModel.author?.nickname}正在寻找工作"
        // Uses the expected job's city only when location is present and the city is not empty;
        // otherwise the sentence without a city is kept.
        if (resume?.expected_job?.location != null && resume.expected_job.location.city.isNotEmpty()) {
            val cityValue = resume.expected_job?.location?.city!!.replace("市", "")
            userResumeText = "${articleModel.author?.nickname}正在寻找${cityValue}的工作"
        }
        item.applicantInfo = userResumeText
        item.resumeId = resume?.resume_id.toString()
        item.isApplicant = articleModel.author?.recruitment_related?.identity == 2

        val recommendRecruitmentInfo = RecruitmentSlotUtil.combineRecommendInfo(articleModel.author)
        item.recommendRecruitmentInfo = recommendRecruitmentInfo
        return Observable.just(item)

    }

}
