/*
 * Holds one image of a community unit: its URL, its id and the server ImageCollectionModel it came
 * from, with equality and hashing written by hand rather than generated from all three properties.
 */
package com.cytevan.community.view.viewholder.model

import com.cytevan.core.business_center.models.ImageCollectionModel

data class CommunityUnitImageModel(val imageUrl: String, val imageId: String, val serverPojo: ImageCollectionModel){

    // The server image takes part only through its image id.
    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        result = 31 * result + imageId.hashCode()
        result = 31 * result + serverPojo.image_id.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly. A null other fails here, because other?.javaClass is then
        // null.
        if (javaClass != other?.javaClass) return false

        other as CommunityUnitImageModel

        if (imageUrl != other.imageUrl) return false
        if (imageId != other.imageId) return false
        if (serverPojo.image_id != other.serverPojo.image_id) return false

        return true
    }

}
