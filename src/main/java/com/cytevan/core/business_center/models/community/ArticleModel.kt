/*
 * Models a community article whose nullable properties read back as non-null defaults, and builds
 * comma-separated field strings for it. tofieldSpecialString returns a short fixed list.
 * tofieldString nests the author, sns_share_entity and tags[] field lists under their keys through
 * BaseModel.getChildFields, and sizes cover entries with XScreenUtil.getMAXWidth().
 */
package com.cytevan.core.business_center.models.community

import com.cytevan.core.business_center.models.ImageCollectionModel
import com.cytevan.core.business_center.models.KtBaseModel
import com.cytevan.core.business_center.models.ShareEntityModel
import com.cytevan.core.business_center.models.UserModel
import com.cytevan.core.business_center.models.base.BaseModel
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel
import com.cytevan.core.support.utils.XScreenUtil

class ArticleModel : KtBaseModel() {
    /**
     * Each getter returns a new default object or empty value when the stored field is null, so
     * reads never give null, but changes made to such a default are not kept.
     */
    var front_cover: ImageCollectionModel? = null
        get() = field ?: ImageCollectionModel()
    var tags: List<ArticleTagModel>? = null
        get() = field ?: mutableListOf()
    var article_id: String? = null
        get() = field ?: ""
    var title: String? = null
        get() = field ?: ""
    var create_time: Double? = null
        get() = field ?: 0.0
    var author: UserModel? = null
        get() = field ?: UserModel()
    var praised: Boolean? = null
        get() = field ?: false

    /**
     * Goes through the tags getter, which turns null into an empty list, so both null and empty
     * tags give true.
     */
    fun tagIsNull(): Boolean {
        return tags.isNullOrEmpty()
    }

    var collected: Boolean? = null
        get() = field ?: false
    var praise_count: Int? = null
        get() = field ?: 0
    var view_count: Int? = null
        get() = field ?: 0
    var comment_count: Int? = null
        get() = field ?: 0
    var sns_share_entity: ShareEntityModel? = null
        get() = field ?: ShareEntityModel()
    var content_url: String? = null
        get() = field ?: ""
    var summary: String? = null
        get() = field ?: ""

    override fun tofieldSpecialString(): String {
        // Here front_cover takes a fixed 340 argument rather than the screen-width one used in
        // tofieldString.
        return "title,front_cover.m(340|webp),create_time,article_id"
    }

    override fun tofieldString(): String {
        // Author sub-fields are UserModel's special fields, extra user keys, a cover sized to the
        // screen, and recruitment_related holding RecruitmentRelatedModel's small fields; with a
        // max width of 1080 the cover part reads cover.l(1080|webp).
        var fieldString = BaseModel.tofieldToSpecialString(UserModel::class.java) + ",praised_count,topic_count,is_friend,cover.l(" + XScreenUtil.getMAXWidth() + "|webp)" +
                ",opened_job_service,has_resume,${BaseModel.getChildFields("recruitment_related", BaseModel.tofieldToSmallSpecialString(RecruitmentRelatedModel::class.java))}"
        return stringBuilder
                .append(BaseModel.getChildFields("author", fieldString))
                .append(",")
                .append(BaseModel.getChildFields(
                        "sns_share_entity",
                        BaseModel.tofieldToString(ShareEntityModel::class.java)))
                .append(",")
                .append("front_cover.l(" + XScreenUtil.getMAXWidth() + "|webp)")
                .append(",")
                .append(BaseModel.getChildFields(
                        "tags[]",
                        BaseModel.tofieldToSpecialString(ArticleTagModel::class.java)))
                .append(",")
                .append("article_id,title,create_time,praised,collected,praise_count,summary,view_count,comment_count,content_url")
                .toString()
    }
}
