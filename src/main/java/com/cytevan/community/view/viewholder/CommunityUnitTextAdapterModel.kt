/*
 * Holds the data for one community text item shown by a list adapter and gives it value equality
 * over every displayed field. The base class gets the data id plus the fixed
 * CommunityHolderHelper.UNIT_TEXT constant. The like, praise and collect values are mutable vars
 * that both equals and hashCode read, so changing one after creation changes the model's equality
 * and hash. equals and hashCode cover the same set of fields, so equal models always hash alike.
 */
package com.cytevan.community.view.viewholder

import com.cytevan.community.view.adapters.CommunityHolderHelper
import com.cytevan.community.view.viewholder.model.BaseCommunityUnitModel
import com.cytevan.core.business_center.models.ShareEntityModel

data class CommunityUnitTextAdapterModel @JvmOverloads constructor(
    override val dataId: String,
    override val avatarUrl: String,
    override val avatarHangingUrl: String,
    override val verifiedType: String,
    override val userId: String,
    override val name: String,
    override val postTime: String,
    override val stickTop: Boolean,
    override val content: String,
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
    override val isOpus: Boolean = false
) : BaseCommunityUnitModel(
    dataId,
    CommunityHolderHelper.UNIT_TEXT
) {

    // shareEntity is compared by its individual fields rather than by its own equals()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives null on the right, so the check fails and false is returned before
        // any cast.
        if (javaClass != other?.javaClass) return false

        // This smart cast cannot fail, because the classes already matched.
        other as CommunityUnitTextAdapterModel

        if (dataId != other.dataId) return false
        if (userId != other.userId) return false
        if (topicId != other.topicId) return false
        if (shareAmount != other.shareAmount) return false
        if (commentAmount != other.commentAmount) return false
        // Two models that are equal now stop being equal once one of them has likeAmount, praised,
        // collected or collectCount changed.
        if (likeAmount != other.likeAmount) return false
        if (avatarUrl != other.avatarUrl) return false
        if (avatarHangingUrl != other.avatarHangingUrl) return false
        if (verifiedType != other.verifiedType) return false
        if (name != other.name) return false
        if (postTime != other.postTime) return false
        if (stickTop != other.stickTop) return false
        if (content != other.content) return false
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
        if (collected != other.collected) return false
        if (collectCount != other.collectCount) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field into a running value as result * 31 + fieldHash, and Int overflow wraps
        // silently. For example, field hashes 1 then 2 give 1 * 31 + 2 = 33.
        var result = dataId.hashCode()
        result = result * 31 + avatarUrl.hashCode()
        result = result * 31 + avatarHangingUrl.hashCode()
        result = result * 31 + verifiedType.hashCode()
        result = result * 31 + userId.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + postTime.hashCode()
        result = result * 31 + stickTop.hashCode()
        result = result * 31 + content.hashCode()
        result = result * 31 + hideTailAndOperation.hashCode()
        result = result * 31 + tailTab.hashCode()
        // Int fields are added directly because an Int's hash is its own value.
        result = result * 31 + shareAmount
        result = result * 31 + commentAmount
        result = result * 31 + likeAmount
        result = result * 31 + praised.hashCode()
        result = result * 31 + appRoute.hashCode()
        result = result * 31 + topicId.hashCode()
        result = result * 31 + shareIds.hashCode()
        result = result * 31 + isOpus.hashCode()
        // Hashes only the five shareEntity fields that equals compares, so models whose
        // shareEntity differs elsewhere still hash alike.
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
