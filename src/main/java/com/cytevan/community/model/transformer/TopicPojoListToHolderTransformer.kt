/*
 * Converts a nullable list of topic records into an RxJava Observable of feed view models, and its
 * Observable return type suits use as a flatMap function. For each topic it picks an image list,
 * covers first and images otherwise. The size of that list decides the model: a text model, a
 * single-image model or a grid model. All three models get the same author, time, group, counter,
 * route and share arguments, and only the image argument differs. A null list becomes an error
 * emission, not an empty list.
 */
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
 * showLatestResponseTime picks which timestamp TimeUtil formats for every item:
 * latest_response_time when true, create_time when false, which is the default.
 */
class TopicPojoListToHolderTransformer(private val showLatestResponseTime: Boolean = false) : Func1<List<TopicPojo>?, Observable<List<TypeViewModel>>> {

    override fun call(topic: List<TopicPojo>?): Observable<List<TypeViewModel>> {
        // A null list emits onError with a Throwable whose message is "NULL". An empty list skips
        // the loop and emits an empty list.
        if (topic == null) {
            return Observable.error(Throwable("NULL"))
        }
        // Each topic adds exactly one model in input order, so the output has the same size and
        // order as the input.
        val models = mutableListOf<TypeViewModel>()
        for (item in topic) {
            // Covers take precedence; fall back to the topic's images
            val images = item.covers.takeIf { it.orEmpty().isNotEmpty() } ?: item.images.orEmpty()

            // If both covers and images are null or empty, images is an empty list and the text
            // model is chosen. For example, empty covers with three images gives a grid model with
            // three image entries.
            val commonViewModel: BaseCommunityUnitModel = when (images.size) {
                // The author fields use toString on nullable chains, so a missing author yields
                // the literal string "null" rather than an empty string. The false and 0 arguments
                // are fixed for every topic.
                0 -> CommunityUnitTextAdapterModel(
                        item.topic_id.toString(),
                        item.author?.avatar?.m?.url.toString(),
                        item.author?.hanging_mark.toString(),
                        item.author?.verified_type.toString(),
                        item.author?.uid.toString(),
                        item.author?.nickname.toString(),
                        TimeUtil.getTimeString(if (showLatestResponseTime) item.latest_response_time.toLong() else item.create_time.toLong()),
                        item.is_top,
                        item.summary.toString(),
                        false,
                        item.group?.name.orEmpty(),
                        0,
                        item.comment_count,
                        item.praise_count,
                        item.praised,
                        item.app_route.toString(),
                        item.sns_share_entity ?: ShareEntityModel(),
                        item.topic_id.orEmpty(),
                        item.collected,
                        item.collect_count
                )
                // The single image uses the l size URL, while the grid uses m. If the element is
                // null, a new ImageCollectionModel is passed instead.
                1 -> CommunityUnitImageAdapterModel(
                        item.topic_id.toString(),
                        item.author?.avatar?.m?.url.toString(),
                        item.author?.hanging_mark.toString(),
                        item.author?.verified_type.toString(),
                        item.author?.uid.toString(),
                        item.author?.nickname.toString(),
                        TimeUtil.getTimeString(if (showLatestResponseTime) item.latest_response_time.toLong() else item.create_time.toLong()),
                        item.is_top,
                        item.summary.toString(),
                        CommunityUnitImageModel(
                                images.getOrNull(0)?.l?.url.toString(),
                                images.getOrNull(0)?.image_id.toString(),
                                images.getOrNull(0) ?: ImageCollectionModel()
                        ),
                        false,
                        item.group?.name.orEmpty(),
                        0,
                        item.comment_count,
                        item.praise_count,
                        item.praised,
                        item.app_route.toString(),
                        item.sns_share_entity ?: ShareEntityModel(),
                        item.topic_id.orEmpty(),
                        item.collected,
                        item.collect_count
                )
                else -> CommunityUnitGridAdapterModel(
                        item.topic_id.toString(),
                        item.author?.avatar?.m?.url.toString(),
                        item.author?.hanging_mark.toString(),
                        item.author?.verified_type.toString(),
                        item.author?.uid.toString(),
                        item.author?.nickname.toString(),
                        TimeUtil.getTimeString(if (showLatestResponseTime) item.latest_response_time.toLong() else item.create_time.toLong()),
                        item.is_top,
                        item.summary.toString(),
                        images.run {
                            (0 until this.size).map {
                                // Builds one image model per index, in list order, from the m size
                                // URL, with the same null fallback as the single-image case.
                                CommunityUnitImageModel(
                                        images.getOrNull(it)?.m?.url.toString(),
                                        images.getOrNull(it)?.image_id.toString(),
                                        images.getOrNull(it) ?: ImageCollectionModel()
                                )
                            }
                        },
                        false,
                        item.group?.name.orEmpty(),
                        0,
                        item.comment_count,
                        item.praise_count,
                        item.praised,
                        item.app_route.toString(),
                        item.sns_share_entity ?: ShareEntityModel(),
                        item.topic_id.orEmpty(),
                        item.collected,
                        item.collect_count
                )
            }

            // The model is typed as BaseCommunityUnitModel, so every branch must produce a subtype
            // of it before it is added to the TypeViewModel list.
            models.add(commonViewModel)
        }
        // Observable.just emits the whole list as one item and then completes.
        return Observable.just(models)
    }
}
