/*
 * Abstract list-item model for one community post unit. Subclasses supply the author, text,
 * counters, topic and share data. The content id and view type are handed on to TypeViewModel. Of
 * these members, only the like and collect counters and the praised and collected flags can change
 * after construction.
 */
package com.cytevan.community.view.viewholder.model

import com.cytevan.core.business_center.models.ShareEntityModel
import com.cytevan.core.business_center.views.viewholder.TypeViewModel

/**
 * The two arguments go to TypeViewModel in the opposite order from this constructor's own
 * parameters.
 */
abstract class BaseCommunityUnitModel(contentId: String, viewType: Int) : TypeViewModel(viewType, contentId) {

    abstract val shareEntity: ShareEntityModel

    abstract val dataId: String

    abstract val appRoute: String

    abstract val userId: String

    abstract val avatarUrl: String

    abstract val avatarHangingUrl: String

    abstract val name: String

    abstract val postTime: String

    abstract var likeAmount: Int

    abstract var collectCount: Int

    abstract val commentAmount: Int

    abstract val shareAmount: Int

    abstract val content: String

    abstract val tailTab: String

    abstract val shareIds: List<String>

    abstract val topicId: String

    abstract var praised: Boolean

    abstract var collected: Boolean

    abstract val hideTailAndOperation: Boolean

    abstract val stickTop: Boolean

    abstract val verifiedType: String

    abstract val isOpus: Boolean

}
