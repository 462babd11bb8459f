/*
 * Holds one community topic as a set of read-only values (author, group, images, counters, flags
 * and share data) in a data class that extends BasePojo.
 */
package com.cytevan.core.business_center.model.pojo.community

import com.cytevan.core.business_center.model.pojo.BasePojo
import com.cytevan.core.business_center.models.AlbumModel
import com.cytevan.core.business_center.models.ImageCollectionModel
import com.cytevan.core.business_center.models.ShareEntityModel
import com.cytevan.core.business_center.models.UserModel
import com.cytevan.core.business_center.models.community.GroupModel
import com.cytevan.core.business_center.models.community.ReferenceModel

/**
 * Every parameter has a default, so on the JVM Kotlin also makes a no-argument constructor.
 * Missing lists and objects stay null rather than empty, counts start at 0, flags at false and the
 * Double times at 0.0. The generated equals, hashCode and copy use only these constructor
 * properties, so anything declared in BasePojo plays no part in comparison.
 */
data class TopicPojo(
    val topic_id: String? = null,
    val title: String? = null,
    val create_time: Double = 0.0,
    val author: UserModel? = null,
    val cover: ImageCollectionModel? = null,
    val covers: List<ImageCollectionModel>? = null,
    val summary: String? = null,
    val app_route: String? = null,
    val front_cover: ImageCollectionModel? = null,
    val view_count: Int = 0,
    val comment_count: Int = 0,
    val latest_response_time: Double = 0.0,
    val images: List<ImageCollectionModel>? = null,
    val content_url: String? = null,
    val collected: Boolean = false,
    val is_top: Boolean = false,
    val is_best: Boolean = false,
    val group: GroupModel? = null,
    val sns_share_entity: ShareEntityModel? = null,
    val praised: Boolean = false,
    val praise_users: List<UserModel>? = null,
    val praise_count: Int = 0,
    val collect_count: Int = 0,
    val references: List<ReferenceModel>? = null,
    val recommend_time: Double = 0.toDouble(),
    val albums: List<AlbumModel>? = null,
    val type: String? = null,
    val is_hot: Boolean = false,
    val recommend_goods_count: Int = 0
) : BasePojo()
