/*
 * Declares the community data calls as RxJava 1 Observables, covering topics, daily topics,
 * groups, albums, comments, praises, collections, hot lists and recommended goods. Every result or
 * error reaches callers through the returned stream. Calls typed Observable<Void?> carry no
 * payload, so callers learn only whether they complete or fail.
 */
package com.cytevan.core.business_center.network.sources

import com.cytevan.core.business_center.model.pojo.community.DailyTopicPojo
import com.cytevan.core.business_center.model.pojo.community.GroupPojo
import com.cytevan.core.business_center.model.pojo.community.TopicPojo
import com.cytevan.core.business_center.models.AlbumModel
import com.cytevan.core.business_center.models.BannerModel
import com.cytevan.core.business_center.models.CommentModel
import com.cytevan.core.business_center.models.UserModel
import com.cytevan.core.business_center.models.community.TopicModel
import com.cytevan.core.business_center.models.mall.GoodsModel

import rx.Observable

/**
 * The topic calls that TopicRepository serves.
 */
interface TopicDataSource {

    fun getTopic(topicsId: String): Observable<TopicPojo>

    fun getDailyTopic(dailyTopicId: String): Observable<DailyTopicPojo?>

    fun deleteTopic(topicsId: String): Observable<Void?>

    /**
     * Returns a TopicModel, not the TopicPojo that getTopic gives, and accepts a null map or null
     * field values.
     */
    fun postTopics(groupsID: String, map: Map<String, String?>?): Observable<TopicModel?>

    fun getTopics(map: Map<String, String>?): Observable<List<TopicModel>>

    /**
     * Unlike getTopics, items come back as TopicPojo, so the two topic lists use different item
     * types.
     */
    fun getTopicsNewest(map: Map<String, String>?): Observable<List<TopicPojo>>

    fun getGroups(map: Map<String, String>?): Observable<List<GroupPojo>>

    /**
     * Has the same parameters and result type as getGroups; the signatures alone do not tell the
     * two apart.
     */
    fun getGroups2(map: Map<String, String>?): Observable<List<GroupPojo>>

    /**
     * This is the only call here that takes an offset as its own parameter.
     */
    fun getAlbumsTopics(albumsID: String, offset: Int, map: Map<String, String>?): Observable<List<TopicModel>>

    fun getAlbum(albumsID: String): Observable<AlbumModel?>

    fun getGroupsBanner(groupsID: String): Observable<BannerModel?>

    fun getGroupsTopics(groupsID: String, map: Map<String, String>?): Observable<List<TopicPojo>>

    fun getPraisers(topicsId: String, map: Map<String, String>?): Observable<List<UserModel>>

    fun deleteComment(commentsID: String): Observable<Void?>

    fun getComment(commentsID: String, map: Map<String, String>?): Observable<CommentModel?>

    fun postComments(topicsId: String, map: Map<String, String>?): Observable<CommentModel?>

    fun reportTopic(topicsId: String): Observable<Void?>

    fun getComments(topicsId: String, map: Map<String, String>?): Observable<List<CommentModel>>

    fun postCollect(topicsId: String): Observable<Void?>

    fun deleteCollect(topicsId: String): Observable<Void?>

    /**
     * The topic praise calls return the topic, while the comment praise calls below return no
     * payload.
     */
    fun postPraise(topicsId: String): Observable<TopicModel?>

    fun deletePraise(topicsId: String): Observable<TopicModel?>

    fun postCommentsPraise(commentsID: String): Observable<Void?>

    fun deleteCommentsPraise(commentsID: String): Observable<Void?>

    /**
     * Takes many ids whose entries may be null, while postHotFirst takes one non-null id.
     */
    fun postHot(ids: List<String?>): Observable<Void?>

    fun deleteHot(ids: List<String?>): Observable<Void?>

    fun postHotFirst(id: String): Observable<Void?>

    fun getGroup(groupId: String): Observable<GroupPojo?>

    fun getDailyTopics(dateRange: String): Observable<List<DailyTopicPojo>>

    /**
     * Both the list and its entries may be null, so callers check each level.
     */
    fun getRecommendGoods(topicId: String): Observable<List<GoodsModel?>?>
}
