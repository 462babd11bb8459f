/*
 * Holds one comment with its author, reply target, images, review and nested sub-comments, and
 * supplies the field lists requested for it. Every property is stored as nullable but read through
 * a getter that substitutes a default, so callers never see null. The two tofield methods build
 * the normal and special lists, embedding the user's special list and prefixed sub-comment fields.
 */
package com.cytevan.core.business_center.models

import com.cytevan.core.business_center.models.base.BaseModel

class CommentModel : KtBaseModel() {
    /**
     * Each getter below returns a default when the stored value is null: 0, false, "", an empty
     * list, or a new object.
     */
    var at_user: UserModel? = null
        get() {
            return field ?: UserModel()
        }

    var can_review: Boolean? = null
        get() {
            return field ?: false
        }

    var comment_id: Int? = null
        get() {
            return field ?: 0
        }

    var content: String? = null
        get() {
            return field ?: ""
        }

    var create_time: Long? = null
        get() {
            return field ?: 0
        }

    var floor: String? = null
        get() {
            return field ?: ""
        }

    var images: List<ImageCollectionModel>? = null
        get() {
            return field ?: ArrayList()
        }

    var is_louzhu: Boolean? = null
        get() {
            return field ?: false
        }

    var is_sub_comment: Boolean? = null
        get() {
            return field ?: false
        }

    var order_id: String? = null
        get() {
            return field ?: ""
        }

    var praise_count: Int? = null
        get() {
            return field ?: 0
        }

    var praised: Boolean? = null
        get() {
            return field ?: false
        }

    var rating: String? = null
        get() {
            return field ?: ""
        }

    /**
     * An unset reply_comment or review yields a new object on every read, so changes made to that
     * returned default are not kept.
     */
    var reply_comment: CommentModel? = null
        get() {
            return field ?: CommentModel()
        }

    var review: ReviewModel? = null
        get() {
            return field ?: ReviewModel()
        }

    var sub_comments: MutableList<CommentModel>? = null
        get() {
            return field ?: ArrayList()
        }

    var user: UserModel? = null
        get() {
            return field ?: UserModel()
        }

    /**
     * Because the getters never return null, this is true when the reply's user nickname is null
     * or empty, including when no reply was set, in which case it depends on UserModel's default
     * nickname.
     */
    fun replyCommentIsNull(): Boolean {
        return reply_comment?.user?.nickname.isNullOrEmpty()
    }

    /**
     * An unset review is read as a fresh ReviewModel, so the result then rests on that default
     * rating.
     */
    fun reviewRatingEqualZero(): Boolean {
        return review?.rating == 0
    }

    /**
     * An unset comment_id reads as 0, so this gives "0" rather than "null".
     */
    val commentId: String
        get() {
        return comment_id.toString()
    }


    /**
     * Unlike the special list, this one asks for praise and review fields and takes only m() for
     * top-level images.
     */
    override fun tofieldString(): String {
        return getStringBuilder()
                .append("comment_id,create_time,content,praise_count,praised,review.rating,review.content,review.user.nickname,floor").append(",")
                .append(BaseModel.getChildFields("user", tofieldToSpecialString(UserModel::class.java))).append(",")
                .append("reply_comment.user.nickname,reply_comment.user.uid").append(",")
                .append("images[].m(640|webp)").append(",")
                .append(BaseModel.getChildFields("sub_comments[]", "comment_id,create_time,content,images[].m(640|webp),images[].w(640|webp|1),user.nickname,user.uid,reply_comment.user.nickname,reply_comment.user.uid")).toString()
    }

    /**
     * Adds is_louzhu and image widths, drops praise and review fields, and asks sub-comments for
     * their reply user's avatar.
     */
    override fun tofieldSpecialString(): String {
        return getStringBuilder()
                .append("comment_id,create_time,content,is_louzhu,floor").append(",")
                .append(BaseModel.getChildFields("user", tofieldToSpecialString(UserModel::class.java))).append(",")
                .append("reply_comment.user.nickname,reply_comment.user.uid").append(",")
                .append("images[].m(640|webp),images[].w(640|webp|1)").append(",")
                .append(
                        BaseModel.getChildFields(
                                "sub_comments[]",
                                "reply_comment.user.avatar.m(160|webp),reply_comment.user.nickname,reply_comment.user.uid,comment_id,create_time,content,images[].m(640|webp),images[].w(640|webp|1),user.nickname,user.uid"
                        )
                ).toString()

    }
}
