/*
 * Holds the display fields of one image post in a community list, and passes its dataId and the
 * CommunityHolderHelper.UNIT_IMAGE view type up to BaseCommunityUnitModel. The hand-written equals
 * and hashCode use the same set of fields, so equal models always hash alike. shareEntity is
 * compared through five of its fields only. The mutable like and collect counters and flags take
 * part in both methods, so changing them changes equality and the hash.
 */
package com.cytevan.community.view.viewholder

import com.cytevan.community.view.adapters.CommunityHolderHelper
import com.cytevan.community.view.viewholder.model.BaseCommunityUnitModel
import com.cytevan.community.view.viewholder.model.CommunityUnitImageModel
import com.cytevan.core.business_center.models.ShareEntityModel

data class CommunityUnitImageAdapterModel  @JvmOverloads constructor (
    override val dataId: String,

    override val avatarUrl: String,
    override val avatarHangingUrl: String,
    override val verifiedType: String,
    override val userId: String,

    override val name: String,
    override val postTime: String,
    override val stickTop: Boolean,
    override val content: String,

    val contentImage: CommunityUnitImageModel,

    override val hideTailAndOperation: Boolean,
    override val tailTab: String,

    override val shareAmount: Int,
    override val commentAmount: Int,
    override var likeAmount: Int,
    override var praised: Boolean,

    override val appRoute: String,
    override val shareEntity: ShareEntityModel,

    override val topicId:String,
    override var collected:Boolean,
    override var collectCount:Int,
    override val shareIds: List<String> = listOf(),
    override val isOpus:Boolean = false
) : BaseCommunityUnitModel(dataId, CommunityHolderHelper.UNIT_IMAGE){

    /**
     * The javaClass check makes an instance of any other class unequal, even one with the same
     * field values.
     */
    open override fun equals(other: Any?):Boolean{
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommunityUnitImageAdapterModel

        // Two models with different ShareEntityModel instances still match when share_entity_id,
        // title, text, image_url and link_url are equal, because only those five fields are
        // compared.
        return dataId == other.dataId
                && userId == other.userId
                && topicId == other.topicId
                && shareAmount == other.shareAmount
                && commentAmount == other.commentAmount
                && likeAmount == other.likeAmount
                && avatarUrl == other.avatarUrl
                && avatarHangingUrl == other.avatarHangingUrl
                && verifiedType == other.verifiedType
                && name == other.name
                && postTime == other.postTime
                && stickTop == other.stickTop
                && content == other.content
                && contentImage == other.contentImage
                && hideTailAndOperation == other.hideTailAndOperation
                && tailTab == other.tailTab
                && praised == other.praised
                && appRoute == other.appRoute
                && shareIds == other.shareIds
                && isOpus == other.isOpus
                && shareEntity.share_entity_id == other.shareEntity.share_entity_id
                && shareEntity.title == other.shareEntity.title
                && shareEntity.text == other.shareEntity.text
                && shareEntity.image_url == other.shareEntity.image_url
                && shareEntity.link_url == other.shareEntity.link_url
                && collected == other.collected
                && collectCount == other.collectCount
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash. For example, if
     * dataId hashes to 1 and avatarUrl to 2, the result after the second line is 31 * 1 + 2 = 33.
     * The Int arithmetic wraps on overflow without error.
     */
    override fun hashCode(): Int {
        var result = dataId.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + avatarHangingUrl.hashCode()
        result = 31 * result + verifiedType.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + postTime.hashCode()
        result = 31 * result + stickTop.hashCode()
        result = 31 * result + content.hashCode()

        result = 31 * result + contentImage.hashCode()

        result = 31 * result + hideTailAndOperation.hashCode()
        result = 31 * result + tailTab.hashCode()

        // Int fields are added as they stand, since an Int's own value serves as its hash.
        result = 31 * result + shareAmount
        result = 31 * result + commentAmount
        result = 31 * result + likeAmount
        result = 31 * result + praised.hashCode()

        result = 31 * result + appRoute.hashCode()
        result = 31 * result + topicId.hashCode()

        result = 31 * result + shareIds.hashCode()

        result = 31 * result + isOpus.hashCode()
        result = 31 * result + shareEntity.share_entity_id.hashCode()
        result = 31 * result + shareEntity.title.hashCode()
        result = 31 * result + shareEntity.text.hashCode()
        result = 31 * result + shareEntity.image_url.hashCode()
        result = 31 * result + shareEntity.link_url.hashCode()

        // Changing collected, collectCount, likeAmount or praised on a model already stored in a
        // hash-based collection changes its hash, so lookups for it there can fail.
        result = 31 * result + collected.hashCode()
        result = 31 * result + collectCount
        return result
    }



}
