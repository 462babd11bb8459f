/*
 * Turns a list of feeds into list-item models, choosing a text, single-image or grid model for
 * each feed by how many covers it has, and emits the finished list as a single Observable item.
 * Each branch passes the same author, time, body, group, count, praise, route, share, topic and
 * collect values in the same order; only the cover argument differs. A null list becomes an error
 * Observable rather than an empty list.
 */
package com.cytevan.community.model.transformer

import com.cytevan.community.view.viewholder.CommunityUnitGridAdapterModel
import com.cytevan.community.view.viewholder.CommunityUnitImageAdapterModel
import com.cytevan.community.view.viewholder.CommunityUnitTextAdapterModel
import com.cytevan.community.view.viewholder.model.BaseCommunityUnitModel
import com.cytevan.community.view.viewholder.model.CommunityUnitImageModel
import com.cytevan.core.business_center.models.FeedModel
import com.cytevan.core.business_center.models.ImageCollectionModel
import com.cytevan.core.business_center.utils.TimeUtil
import com.cytevan.core.business_center.views.viewholder.TypeViewModel

import rx.Observable
import rx.functions.Func1

/**
 * Implements RxJava 1's Func1, so an instance can be passed wherever a function from a feed list
 * to an Observable of view models is expected.
 */
class FeedsToHoldersTransformer : Func1<List<FeedModel>?, Observable<List<TypeViewModel>>>{

    /**
     * All models are built at call time, not on subscription; Observable.just then emits the
     * prepared list once and completes.
     */
    override fun call(topic: List<FeedModel>?): Observable<List<TypeViewModel>> {
        // A null list yields an error Observable whose Throwable has the message "NULL", so
        // subscribers get onError instead of an empty list.
        if(topic == null)return Observable.error(Throwable("NULL"))

        // Sized to the input because exactly one model is added per feed, so output count and
        // order match the input; an empty input emits an empty list.
        val holders: MutableList<TypeViewModel> = ArrayList(topic.size)

        for (feed in topic) {

            // Cover count picks the layout: 0 covers gives a text model, 1 gives an image model,
            // and 2 or more give a grid, e.g. a feed with 3 covers becomes a grid of 3 images.
            val model: BaseCommunityUnitModel = when(feed.covers.size){
                // For type "opus" the body text is replaced by the fixed "上传了美图" and the flag that
                // follows is true; other types show their summary.
                0 -> CommunityUnitTextAdapterModel(
                        feed.feed_id ?: "",
                        feed.author.avatar.m.url ?: "",
                        feed.author.hanging_mark ?: "",
                        feed.author.verified_type ?: "",
                        feed.author.uid ?: "",
                        feed.author.nickname.toString(),
                        TimeUtil.getTimeString(feed.create_time),
                        false,
                        if (feed.type == "opus") "上传了美图" else feed.summary.toString(),
                        feed.type == "opus",
                        feed.group.name.toString(),
                        0,
                        feed.comment_count,
                        feed.praise_count,
                        feed.isPraised,
                        feed.app_route ?: "",
                        feed.sns_share_entity,
                        feed.topic_id ?: "",
                        feed.isCollected,
                        feed.collect_count
                )
                // The single image uses the cover's l URL, while the grid below uses the m URL for
                // every cell; each cover is cast to ImageCollectionModel and is also passed whole.
                1 -> CommunityUnitImageAdapterModel(
                        feed.feed_id.toString(),
                        feed.author.avatar.m.url.toString(),
                        feed.author.hanging_mark.toString(),
                        feed.author.verified_type ?: "",
                        feed.author.uid ?: "",
                        feed.author.nickname.toString(),
                        TimeUtil.getTimeString(feed.create_time),
                        false,
                        if (feed.type == "opus") "上传了美图" else feed.summary.toString(),
                        CommunityUnitImageModel(
                            (feed.covers[0] as ImageCollectionModel).l.url.toString(),
                            (feed.covers[0] as ImageCollectionModel).image_id.toString(),
                            feed.covers[0] as ImageCollectionModel
                        ),
                        feed.type == "opus",
                        feed.group.name.toString(),
                        0,
                        feed.comment_count,
                        feed.praise_count,
                        feed.isPraised,
                        feed.app_route ?: "",
                        feed.sns_share_entity,
                        feed.topic_id ?: "",
                        feed.isCollected,
                        feed.collect_count
                )
                else -> CommunityUnitGridAdapterModel(
                        feed.feed_id.toString(),
                        feed.author.avatar.m.url.toString(),
                        feed.author.hanging_mark.toString(),
                        feed.author.verified_type ?: "",
                        feed.author.uid ?: "",
                        feed.author.nickname.toString(),
                        TimeUtil.getTimeString(feed.create_time),
                        false,
                        if (feed.type == "opus") "上传了美图" else feed.summary.toString(),
                        feed.covers.indices.map {
                            // Built by index over covers, so grid cells keep the cover order.
                            CommunityUnitImageModel(
                                (feed.covers[it] as ImageCollectionModel).m.url.toString(),
                                (feed.covers[it] as ImageCollectionModel).image_id.toString(),
                                feed.covers[it] as ImageCollectionModel
                            )
                        },
                        feed.type == "opus",
                        feed.group.name.toString(),
                        0,
                        feed.comment_count,
                        feed.praise_count,
                        feed.isPraised,
                        feed.app_route ?: "",
                        feed.sns_share_entity,
                        feed.topic_id ?: "",
                        feed.isCollected,
                        feed.collect_count
                )
            }
            holders.add(model)
        }
        // Emits the whole list as one item, not one item per feed.
        return Observable.just(holders)
    }

}
