/*
 * Carries the data for one community unit drawn with the UNIT_GRID layout: author details, text,
 * image models, counters, like and collect state, and a share entity. It hands its dataId and the
 * UNIT_GRID constant to BaseCommunityUnitModel and overrides the properties that class declares.
 * Its equals and hashCode replace the data-class defaults, and both cover the same set of values,
 * so models that compare equal also hash the same.
 */
package com.cytevan.community.view.viewholder

import com.cytevan.community.view.adapters.CommunityHolderHelper
import com.cytevan.community.view.viewholder.model.BaseCommunityUnitModel
import com.cytevan.community.view.viewholder.model.CommunityUnitImageModel
import com.cytevan.core.business_center.models.ShareEntityModel

data class CommunityUnitGridAdapterModel @JvmOverloads constructor(
        override val dataId: String,
        override val avatarUrl: String,
        override val avatarHangingUrl: String,
        override val verifiedType: String,
        override val userId: String,
        override val name: String,
        override val postTime: String,
        override val stickTop: Boolean,
        override val content: String,
        val contentImageList: List<CommunityUnitImageModel>,
        override val hideTailAndOperation: Boolean,
        override val tailTab: String,
        override val shareAmount: Int,
        override val commentAmount: Int,
        override var likeAmount: Int,
        override var praised: Boolean,
        override val appRoute: String,
        override val shareEntity: ShareEntityModel,
        override val topicId: String,
        override var collected: Boolean,
        override var collectCount: Int,
        override val shareIds: List<String> = listOf(),
        override val isOpus:Boolean = false
) : BaseCommunityUnitModel(dataId, CommunityHolderHelper.UNIT_GRID) {

        // The share entity is compared by its fields rather than by its own equals
        override fun equals(other: Any?): Boolean {
                // Reference identity short-circuits before any field is compared.
                if (this === other) return true
                // A null other gives a null javaClass here, so null returns false without reaching
                // the cast below.
                if (javaClass != other?.javaClass) return false
                // The cast is safe after the class check above, and it smart-casts other for the
                // field comparisons that follow.
                other as CommunityUnitGridAdapterModel
                if (dataId != other.dataId) return false
                if (userId != other.userId) return false
                if (topicId != other.topicId) return false
                if (shareAmount != other.shareAmount) return false
                if (commentAmount != other.commentAmount) return false
                if (likeAmount != other.likeAmount) return false
                if (avatarUrl != other.avatarUrl) return false
                if (avatarHangingUrl != other.avatarHangingUrl) return false
                if (verifiedType != other.verifiedType) return false
                if (name != other.name) return false
                if (postTime != other.postTime) return false
                if (stickTop != other.stickTop) return false
                if (content != other.content) return false
                if (contentImageList != other.contentImageList) return false
                if (hideTailAndOperation != other.hideTailAndOperation) return false
                if (tailTab != other.tailTab) return false
                if (praised != other.praised) return false
                if (appRoute != other.appRoute) return false
                if (shareIds != other.shareIds) return false
                if (isOpus != other.isOpus) return false
                if (shareEntity.share_entity_id != other.shareEntity.share_entity_id) return false
                if (shareEntity.title != other.shareEntity.title) return false
                if (shareEntity.text != other.shareEntity.text) return false
                if (shareEntity.image_url != other.shareEntity.image_url) return false
                if (shareEntity.link_url != other.shareEntity.link_url) return false
                // The mutable like and collect fields (likeAmount, praised, collected,
                // collectCount) take part in equality, so changing them makes a model unequal to a
                // copy taken earlier.
                if (collected != other.collected) return false
                return collectCount == other.collectCount
        }

        /**
         * Every field that equals checks is mixed in here, so changing a var field such as
         * likeAmount also changes the hash. A model used as a HashMap key or HashSet element
         * should not be mutated while stored.
         */
        override fun hashCode(): Int {
                var result = dataId.hashCode()
                result = result * 31 + avatarUrl.hashCode()
                result = result * 31 + avatarHangingUrl.hashCode()
                result = result * 31 + verifiedType.hashCode()
                result = result * 31 + userId.hashCode()
                result = result * 31 + name.hashCode()
                result = result * 31 + postTime.hashCode()
                result = result * 31 + stickTop.hashCode()
                result = result * 31 + content.hashCode()
                result = result * 31 + contentImageList.hashCode()
                result = result * 31 + hideTailAndOperation.hashCode()
                result = result * 31 + tailTab.hashCode()
                // Int fields are added as they are rather than through hashCode(). For example,
                // with result 7 and shareAmount 3 the step gives 7 * 31 + 3 = 220. Overflow simply
                // wraps in Int arithmetic.
                result = result * 31 + shareAmount
                result = result * 31 + commentAmount
                result = result * 31 + likeAmount
                result = result * 31 + praised.hashCode()
                result = result * 31 + appRoute.hashCode()
                result = result * 31 + topicId.hashCode()
                result = result * 31 + shareIds.hashCode()
                result = result * 31 + isOpus.hashCode()
                // Only these five share entity fields are hashed, matching the five that equals
                // compares. Two models with equal share fields therefore hash alike whatever
                // ShareEntityModel's own hashCode returns.
                result = result * 31 + shareEntity.share_entity_id.hashCode()
                result = result * 31 + shareEntity.title.hashCode()
                result = result * 31 + shareEntity.text.hashCode()
                result = result * 31 + shareEntity.image_url.hashCode()
                result = result * 31 + shareEntity.link_url.hashCode()
                result = result * 31 + collected.hashCode()
                result = result * 31 + collectCount
                return result
        }
}
