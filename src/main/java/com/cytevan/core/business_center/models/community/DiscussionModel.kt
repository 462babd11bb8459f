/*
 * Models a community discussion with non-null default getters and two field strings. The special
 * one lists the cover's fields plus id, title and hot, while the full one adds the author's fields
 * and content.
 */
package com.cytevan.core.business_center.models.community

import com.cytevan.core.business_center.models.ImageCollectionModel
import com.cytevan.core.business_center.models.KtBaseModel
import com.cytevan.core.business_center.models.UserModel
import com.cytevan.core.business_center.models.base.BaseModel

class DiscussionModel : KtBaseModel() {
    /**
     * A null id, title or content reads as "", a null hot reads as 0, and a null author or cover
     * reads as a new default object on each read.
     */
    var id: String? = null
        get() = field ?: ""
    var title: String? = null
        get() = field ?: ""
    var content: String? = null
        get() = field ?: ""
    var hot: Int? = null
        get() = field ?: 0
    var author: UserModel? = null
        get() = field ?: UserModel()
    var cover: ImageCollectionModel? = null
        get() = field ?: ImageCollectionModel()

    override fun tofieldSpecialString(): String {
        return "${BaseModel.getChildFields("cover", BaseModel.tofieldToString(ImageCollectionModel::class.java))},id,title,hot"
    }

    override fun tofieldString(): String {
        return "${BaseModel.getChildFields("author", BaseModel.tofieldToString(UserModel::class.java))},".plus(BaseModel.getChildFields("cover", BaseModel.tofieldToString(ImageCollectionModel::class.java)))
                .plus(",id,title,content,hot")
    }
}
