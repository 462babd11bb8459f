/*
 * Describes a community topic and builds the comma-separated field-selection strings used to
 * request it. Every nullable property reads back a default (false, 0, 0.0, an empty string, an
 * empty list or a new model) when its stored value is null, so callers need no null checks while
 * the stored value itself stays null. The three tofield methods each append a fixed field list
 * plus nested lists from BaseModel helpers for the author, group, share entity and related models.
 * They differ in which fields and image sizes they ask for.
 */
package com.cytevan.core.business_center.models.community

import com.cytevan.core.business_center.models.AlbumModel
import com.cytevan.core.business_center.models.ImageCollectionModel
import com.cytevan.core.business_center.models.ShareEntityModel
import com.cytevan.core.business_center.models.UserModel
import com.cytevan.core.business_center.models.base.BaseModel
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel

class TopicModel : PostModel() {
    /**
     * Each getter below applies its default only when read; assigning null again brings the
     * default back rather than keeping null.
     */
    var collected: Boolean?  = null
        get() = field ?: false
    var praised: Boolean? = null
        get() = field ?: false
    var is_hot: Boolean? = null
        get() = field ?: false
    var is_best: Boolean? = null
        get() = field ?: false
    var is_top: Boolean? = null
        get() = field ?: false
    var recommend_time: Double? = null
        get() = field ?: 0.0
    var references: List<ReferenceModel>? = null
        get() = field ?: ArrayList()
    /**
     * A null group yields a new GroupModel on every read, so changes made to that returned object
     * are not kept; assign group first to keep them.
     */
    var group: GroupModel? = null
        get() = field ?: GroupModel()
    var albums: List<AlbumModel>? = null
        get() = field ?: ArrayList()
    var praise_users: List<UserModel>? = null
        get() = field ?: ArrayList()
    var praise_count: Int? = null
        get() = field ?: 0
    var collect_count: Int? = null
        get() = field ?: 0
    var content_url: String? = null
        get() = field ?: ""
    var type: String? = null
        get() = field ?: ""
    var sns_share_entity: ShareEntityModel? = null
        get() = field?:ShareEntityModel()

    /**
     * Falls back from front_cover to the first entry of images, then to an empty model. With
     * front_cover null and images empty, getOrNull(0) returns null, so a blank
     * ImageCollectionModel is returned.
     */
    val cover: ImageCollectionModel
        get() = front_cover ?:  images?.getOrNull(index = 0) ?: ImageCollectionModel()

    override fun tofieldString(): String {
        // The author list adds the user fields, two job flags and the recruitment_related fields
        // passed to getChildFields, so the author block here asks for more than in the other two
        // variants.
        var authorFields = BaseModel.tofieldToSpecialString(UserModel::class.java) + ",opened_job_service,has_resume," + BaseModel.getChildFields("recruitment_related", BaseModel.tofieldToSmallSpecialString(RecruitmentRelatedModel::class.java))
        return stringBuilder
                .append("topic_id,title,create_time,latest_response_time,is_hot,collected,praised,praise_count,comment_count,collect_count,recommend_goods_count,view_count,content_url")
                .append(",").append(BaseModel.getChildFields("group", BaseModel.tofieldToSpecialString(GroupModel::class.java)))
                .append(",").append(BaseModel.getChildFields("author", authorFields))
                .append(",").append("author.avatar.l(320|webp),author.is_friend")
                .append(",").append(BaseModel.getChildFields("praise_users[]", BaseModel.tofieldToSpecialString(UserModel::class.java)))
                .append(",").append(BaseModel.getChildFields("sns_share_entity", BaseModel.tofieldToSpecialString(ShareEntityModel::class.java)))
                .toString()
    }
    
    /**
     * Unlike tofieldString, this list asks for summary, covers, images at 640 and 1080, is_top and
     * recommend_time, and leaves out group, praise_users and the author's recruitment fields.
     */
    override fun tofieldSpecialString(): String {
        return stringBuilder
                .append("topic_id,title,summary,front_cover.m(640|webp),front_cover.l(1080|webp),covers[].m(640|webp),covers[].l(1080|webp),comment_count,praised,praise_count,latest_response_time,is_top,create_time")
                .append(",").append(BaseModel.getChildFields("author", BaseModel.tofieldToSpecialString(UserModel::class.java)))
                .append(",").append("recommend_time")
                .append(",").append(BaseModel.getChildFields("images[]", "m(640|webp),l(1080|webp)"))
                .append(",").append(BaseModel.getChildFields("sns_share_entity", BaseModel.tofieldToSpecialString(ShareEntityModel::class.java)))
                .toString()
    }
    
    /**
     * Matches tofieldSpecialString except that front_cover asks for 320 instead of 640, is_top is
     * dropped, and collected, collect_count and the group fields are added.
     */
    override fun tofieldSmallSpecialString(): String {
        return stringBuilder
                .append("topic_id,title,summary,front_cover.m(320|webp),front_cover.l(1080|webp),covers[].m(640|webp),covers[].l(1080|webp),comment_count,praised,praise_count,collected,collect_count,latest_response_time,create_time")
                .append(",").append(BaseModel.getChildFields("author", BaseModel.tofieldToSpecialString(UserModel::class.java)))
                .append(",").append(BaseModel.getChildFields("group", BaseModel.tofieldToSpecialString(GroupModel::class.java)))
                .append(",").append(BaseModel.getChildFields("sns_share_entity", BaseModel.tofieldToSpecialString(ShareEntityModel::class.java)))
                .append(",").append("recommend_time")
                .append(",").append(BaseModel.getChildFields("images[]", "m(640|webp),l(1080|webp)"))
                .toString()
    }
}
