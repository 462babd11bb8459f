package com.cytevan.community.model.transformer

import com.cytevan.community.view.viewholder.CommunityUnitGridAdapterModel
import com.cytevan.community.view.viewholder.CommunityUnitImageAdapterModel
import com.cytevan.community.view.viewholder.CommunityUnitTextAdapterModel
import com.cytevan.community.view.viewholder.model.BaseCommunityUnitModel
import com.cytevan.community.view.viewholder.model.CommunityUnitImageModel
import com.cytevan.core.business_center.model.pojo.community.TopicPojo
import com.cytevan.core.business_center.models.ImageCollectionModel
import com.cytevan.core.business_center.models.ShareEntityModel
import com.cytevan.core.business_center.utils.TimeUtil
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import rx.Observable
import rx.functions.Func1

/**
 * Maps a page of topics to view models, one per topic. With showLatestResponseTime set, cards show
 * the time of the latest response instead of the creation time.
 */
class TopicPojoListToHolderTransformer(private val showLatestResponseTime: Boolean = false) : Func1<List<TopicPojo>?, Observable<List<TypeViewModel>>> {

    override fun call(topic: List<TopicPojo>?): Observable<List<TypeViewModel>> {
        // A null list becomes an error emission, while an empty list still emits an empty list.
        if (topic == null) {
            return Observable.error(Throwable("NULL"))
        }
        val models = mutableListOf<TypeViewModel>()
        for (item in topic) {
            // Covers take precedence; fall back to the topic's images
            val images = item.covers.takeIf { it.orEmpty().isNotEmpty() } ?: item.images.orEmpty()

            // The image count picks the layout: none gives a text card, exactly one gives a
            // single-image card, and two or more give a grid. The image list is the covers when
            // they are non-empty, otherwise the topic's images.
            val commonViewModel: BaseCommunityUnitModel = when (images.size) {
                // Kotlin's toString() on a null value gives the text "null". So a missing author,
                // summary or route shows up as "null", not as an empty string. targetID and
                // group_name use orEmpty() instead and become "".
                0 -> CommunityUnitTextAdapterModel(
                        dataID = item.topic_id.toString(),
                        avatar = item.author?.avatar?.m?.url.toString(),
                        decoration_url = item.author?.hanging_mark.toString(),
                        verified_type = item.author?.verified_type.toString(),
                        uid = item.author?.uid.toString(),
                        nickname = item.author?.nickname.toString(),
                        releaseTime = TimeUtil.getTimeString(if (showLatestResponseTime) item.latest_response_time.toLong() else item.create_time.toLong()),
                        is_top = item.is_top,
                        summary = item.summary.toString(),
                        false,
                        group_name = item.group?.name.orEmpty(),
                        0,
                        comment_count = item.comment_count,
                        praise_count = item.praise_count,
                        praised = item.praised,
                        app_route = item.app_route.toString(),
                        sns_share_entity = item.sns_share_entity ?: ShareEntityModel(),
                        targetID = item.topic_id.orEmpty(),
                        collected = item.collected,
                        collect_count = item.collect_count
                )
                // A single image uses the large (l) size, while grid cells use the medium (m)
                // size.
                1 -> CommunityUnitImageAdapterModel(
                        dataID = item.topic_id.toString(),
                        avatar = item.author?.avatar?.m?.url.toString(),
                        decoration_url = item.author?.hanging_mark.toString(),
                        verified_type = item.author?.verified_type.toString(),
                        uid = item.author?.uid.toString(),
                        nickname = item.author?.nickname.toString(),
                        releaseTime = TimeUtil.getTimeString(if (showLatestResponseTime) item.latest_response_time.toLong() else item.create_time.toLong()),
                        is_top = item.is_top,
                        summary = item.summary.toString(),
                        image = CommunityUnitImageModel(
                                image_url = images.getOrNull(0)?.l?.url.toString(),
                                image_id = images.getOrNull(0)?.image_id.toString(),
                                image_collection = images.getOrNull(0) ?: ImageCollectionModel()
                        ),
                        false,
                        group_name = item.group?.name.orEmpty(),
                        0,
                        comment_count = item.comment_count,
                        praise_count = item.praise_count,
                        praised = item.praised,
                        app_route = item.app_route.toString(),
                        sns_share_entity = item.sns_share_entity ?: ShareEntityModel(),
                        targetID = item.topic_id.orEmpty(),
                        collected = item.collected,
                        collect_count = item.collect_count
                )
                else -> CommunityUnitGridAdapterModel(
                        dataID = item.topic_id.toString(),
                        avatar = item.author?.avatar?.m?.url.toString(),
                        decoration_url = item.author?.hanging_mark.toString(),
                        verified_type = item.author?.verified_type.toString(),
                        uid = item.author?.uid.toString(),
                        nickname = item.author?.nickname.toString(),
                        releaseTime = TimeUtil.getTimeString(if (showLatestResponseTime) item.latest_response_time.toLong() else item.create_time.toLong()),
                        is_top = item.is_top,
                        summary = item.summary.toString(),
                        images = images.run {
                            (0 until this.size).map {
                                // One cell per image, in list order.
                                CommunityUnitImageModel(
                                        image_url = images.getOrNull(it)?.m?.url.toString(),
                                        image_id = images.getOrNull(it)?.image_id.toString(),
                                        image_collection = images.getOrNull(it) ?: ImageCollectionModel()
                                )
                            }
                        },
                        false,
                        group_name = item.group?.name.orEmpty(),
                        0,
                        comment_count = item.comment_count,
                        praise_count = item.praise_count,
                        praised = item.praised,
                        app_route = item.app_route.toString(),
                        sns_share_entity = item.sns_share_entity ?: ShareEntityModel(),
                        targetID = item.topic_id.orEmpty(),
                        collected = item.collected,
                        collect_count = item.collect_count
                )
            }

            // The output keeps the input order, so item n of the result belongs to topic n.
            models.add(commonViewModel)
        }
        // All models go out as one list in a single emission, not one emission per topic.
        return Observable.just(models)
    }
}
