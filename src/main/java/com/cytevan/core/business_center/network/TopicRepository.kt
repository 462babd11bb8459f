/*
 * Wraps topic, comment, group, album, daily-topic and hot-list endpoints as RxJava Observables by
 * building a request on one of two Retrofit service interfaces and passing it to the
 * BaseRepository helpers load, loadV1List or load2V1List. Calls that take an optional parameter
 * map copy it into a fresh ArrayMap first, and most calls also send a field string from the nested
 * Field object naming the response fields to ask for. The V1 service carries most reads and
 * writes, while the V3 service carries hot-list edits and recommended goods. The create factory
 * fetches both services from the shared ServiceFactory.
 */
package com.cytevan.core.business_center.network

import android.content.Context
import android.support.v4.util.ArrayMap

import com.cytevan.core.business_center.model.pojo.community.DailyTopicPojo
import com.cytevan.core.business_center.model.pojo.community.GroupPojo
import com.cytevan.core.business_center.model.pojo.community.TopicPojo
import com.cytevan.core.business_center.models.AlbumModel
import com.cytevan.core.business_center.models.BannerModel
import com.cytevan.core.business_center.models.CommentModel
import com.cytevan.core.business_center.models.UserModel
import com.cytevan.core.business_center.models.base.BaseModel
import com.cytevan.core.business_center.models.community.GroupModel
import com.cytevan.core.business_center.models.community.TopicModel
import com.cytevan.core.business_center.models.mall.GoodsModel
import com.cytevan.core.business_center.network.apis.TopicV1ApiService
import com.cytevan.core.business_center.network.apis.TopicV3ApiService
import com.cytevan.core.business_center.network.base.BaseRetrofitApi
import com.cytevan.core.business_center.network.sources.TopicDataSource
import com.cytevan.core.support.utils.XScreenUtil

import rx.Observable

class TopicRepository(context: Context, serviceV1: TopicV1ApiService, serviceV3: TopicV3ApiService) : BaseRepository(context), TopicDataSource {

    private val topicV1Service: TopicV1ApiService = serviceV1
    private val topicV3Service: TopicV3ApiService = serviceV3

    companion object {
        @JvmStatic
        fun create(context: Context): TopicRepository {
            // The V1 service comes from ServiceFactory.create and the V3 one from createV3, so the
            // two interfaces are built by different factory methods of the same singleton.
            return TopicRepository(context,
                    ServiceFactory.getInstance().create(TopicV1ApiService::class.java),
                    ServiceFactory.getInstance().createV3(TopicV3ApiService::class.java))
        }
    }

    override fun getTopic(topicsId: String): Observable<TopicPojo> {
        return load(topicV1Service.getTopic(topicsId, Field.GET_TOPIC))
    }

    override fun getDailyTopic(dailyTopicId: String): Observable<DailyTopicPojo?> {
        return load(topicV1Service.getDailyTopic(dailyTopicId, Field.GET_DAILY_TOPIC))
    }

    override fun deleteTopic(topicsId: String): Observable<Void?> {
        return load(topicV1Service.deleteTopic(topicsId))
    }

    override fun postTopics(groupsID: String, map: Map<String, String?>?): Observable<TopicModel?> {
        // The caller's map is copied, not mutated; a null map yields an empty ArrayMap, and null
        // values are kept because this map's value type allows them.
        return load(topicV1Service.postTopics(groupsID,ArrayMap<String,String?>().apply { map?.let { putAll(map) } }, Field.POST_TOPIC))
    }

    override fun getTopics(map: Map<String, String>?): Observable<List<TopicModel>> {
        // List endpoints go through loadV1List, which returns the list directly instead of a
        // single nullable object.
        return loadV1List(topicV1Service.getTopics(ArrayMap<String,String?>().apply { map?.let { putAll(map) } }, Field.GET_TOPIC_LIST))
    }

    override fun getTopicsNewest(map: Map<String, String>?): Observable<List<TopicPojo>> {
        return loadV1List(topicV1Service.getTopicsNewest(ArrayMap<String,String?>().apply { map?.let { putAll(map) } }, Field.GET_SIMPLE_TOPIC_LIST))
    }

    override fun getGroups(map: Map<String, String>?): Observable<List<GroupPojo>> {
        val params = ArrayMap<String, String?>().apply { map?.let { putAll(map) } }
        // Set after the copy, so it overwrites any caller value: a map holding type=official is
        // still sent with type=custom.
        params["type"] = "custom"
        return loadV1List(topicV1Service.getGroups(params, Field.GET_GROUP_LIST))
    }

    override fun getGroups2(map: Map<String, String>?): Observable<List<GroupPojo>> {
        val params = ArrayMap<String, String?>().apply { map?.let { putAll(map) } }
        params["type"] = "custom"
        // Sends the same request as getGroups but routes the response through load2V1List instead
        // of loadV1List, so the two differ only in how the base class handles the list.
        return load2V1List(topicV1Service.getGroups(params, Field.GET_GROUP_LIST))
    }

    override fun getAlbumsTopics(albumsID: String, offset: Int, map: Map<String, String>?): Observable<List<TopicModel>> {
        // The caller's offset is passed as given, while the next argument is always 24 whatever
        // the caller asks for.
        return loadV1List(topicV1Service.getAlbumsTopics(albumsID, offset, 24,ArrayMap<String,String?>().apply { map?.let { putAll(map) } }, Field.GET_TOPIC_LIST))
    }

    override fun getAlbum(albumsID: String): Observable<AlbumModel?> {
        return load(topicV1Service.getAlbum(albumsID, Field.GET_ALBUM))
    }

    override fun getGroupsBanner(groupsID: String): Observable<BannerModel?> {
        // The only call here that passes extra arguments to load, two true flags; every other call
        // uses load's defaults for them.
        return load(topicV1Service.getGroupsBanner(groupsID,Field.GET_BANNER), true, true)
    }

    override fun getGroupsTopics(groupsID: String, map: Map<String, String>?): Observable<List<TopicPojo>> {
        return loadV1List(topicV1Service.getGroupsTopics(groupsID,
                ArrayMap<String,String?>().apply { map?.let { putAll(map) } }
                , Field.GET_GROUP_TOPICS))
    }

    override fun getPraisers(topicsId: String, map: Map<String, String>?): Observable<List<UserModel>> {
        return loadV1List(topicV1Service.getPraisers(topicsId, ArrayMap<String,String?>().apply { map?.let { putAll(map) } }, Field.GET_PRAISERS))
    }

    override fun deleteComment(commentsID: String): Observable<Void?> {
        return load(topicV1Service.deleteComment(commentsID))
    }

    override fun getComment(commentsID: String, map: Map<String, String>?): Observable<CommentModel?> {
        return load(topicV1Service.getComment(commentsID, ArrayMap<String,String?>().apply { map?.let { putAll(map) } }, Field.GET_COMMENT))
    }

    override fun postComments(topicsId: String, map: Map<String, String>?): Observable<CommentModel?> {
        return load(topicV1Service.postComments(topicsId, ArrayMap<String,String?>().apply { map?.let { putAll(map) } }, Field.POST_COMMENT))
    }

    override fun reportTopic(topicsId: String): Observable<Void?> {
        // Reporting a topic maps to the service's postComplaint endpoint with no body or field
        // string.
        return load(topicV1Service.postComplaint(topicsId))
    }

    override fun getComments(topicsId: String, map: Map<String, String>?): Observable<List<CommentModel>> {
        return loadV1List(topicV1Service.getComments(topicsId, ArrayMap<String,String?>().apply { map?.let { putAll(map) } }, Field.GET_COMMENT_LIST))
    }

    override fun postCollect(topicsId: String): Observable<Void?> {
        return load(topicV1Service.postCollect(topicsId))
    }

    override fun deleteCollect(topicsId: String): Observable<Void?> {
        return load(topicV1Service.deleteCollect(topicsId))
    }

    override fun postPraise(topicsId: String): Observable<TopicModel?> {
        // Liking returns the updated topic, and the field string asks only for its praise_users
        // list, so other TopicModel fields may come back unset.
        return load(topicV1Service.postPraise(topicsId, Field.POST_PRAISE))
    }

    override fun deletePraise(topicsId: String): Observable<TopicModel?> {
        return load(topicV1Service.deletePraise(topicsId, Field.DELETE_PRAISE))
    }

    override fun postCommentsPraise(commentsID: String): Observable<Void?> {
        return load(topicV1Service.postCommentsPraise(commentsID))
    }

    override fun deleteCommentsPraise(commentsID: String): Observable<Void?> {
        return load(topicV1Service.deleteCommentsPraise(commentsID))
    }

    override fun postHot(ids: List<String?>): Observable<Void?> {
        // The id list is joined into one parameter by listToStringParams before sending; deleteHot
        // below does the same.
        return load(topicV3Service.postHot(BaseRetrofitApi.listToStringParams(ids)))
    }

    override fun deleteHot(ids: List<String?>): Observable<Void?> {
        return load(topicV3Service.deleteHot(BaseRetrofitApi.listToStringParams(ids)))
    }

    override fun postHotFirst(id: String): Observable<Void?> {
        return load(topicV3Service.postHotFirst(id))
    }

    override fun getGroup(groupId: String): Observable<GroupPojo?> {
        return load(topicV1Service.getGroup(groupId, Field.GET_GROUP))
    }

    override fun getDailyTopics(dateRange: String): Observable<List<DailyTopicPojo>> {
        // Unlike the other list calls, the date range string is passed as is with no parameter
        // map.
        return load2V1List(topicV1Service.getDailyTopics(dateRange, Field.GET_DAILY_TOPIC_LIST))
    }

    override fun getRecommendGoods(topicId: String): Observable<List<GoodsModel?>?> {
        return load(topicV3Service.getRecommendGoods(topicId,Field.GET_RECOMMEND_GOODS))
    }

    /**
     * 各接口请求的返回字段
     */
    object Field : BaseField() {
        /**
         * These strings are computed once, when Field is first accessed, and reused by every later
         * request.
         */
        val GET_TOPIC = BaseModel.tofieldToString(TopicModel::class.java)
        /**
         * The daily-topic wrapper's own id and show_time come first, then every TopicModel field
         * nested under the topic child.
         */
        val GET_DAILY_TOPIC = "id,show_time," + BaseModel.getChildFields("topic", BaseModel.tofieldToString(TopicModel::class.java))
        val POST_TOPIC = BaseModel.tofieldToSpecialString(TopicModel::class.java)
        /**
         * The list[] prefix places each TopicModel field inside the elements of the response's
         * list array.
         */
        val GET_TOPIC_LIST = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(TopicModel::class.java))
        val GET_SIMPLE_TOPIC_LIST = BaseModel.getChildFields("list[]", BaseModel.tofieldToSmallSpecialString(TopicModel::class.java))
        val GET_GROUP_LIST = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(GroupModel::class.java))
        val GET_ALBUM = BaseModel.tofieldToSpecialString(AlbumModel::class.java)
        val GET_BANNER = BaseModel.tofieldToString(BannerModel::class.java)
        /**
         * The three extra names are appended before nesting, so they also gain the list[] prefix.
         */
        val GET_GROUP_TOPICS = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(TopicModel::class.java) + ",praise_count,collected,collect_count")
        val GET_PRAISERS = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(UserModel::class.java))
        val GET_COMMENT = BaseModel.tofieldToSpecialString(CommentModel::class.java)

        /**
         * A posted comment comes back with the same fields as a fetched one.
         */
        val POST_COMMENT = GET_COMMENT
        val GET_COMMENT_LIST = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(CommentModel::class.java))

        val POST_PRAISE = BaseModel.getChildFields("praise_users[]", BaseModel.tofieldToSpecialString(UserModel::class.java))
        /**
         * Liking and unliking ask for the same praise_users fields.
         */
        val DELETE_PRAISE = POST_PRAISE

        val GET_GROUP = BaseModel.tofieldToSpecialString(GroupModel::class.java)

        /**
         * Written out by hand instead of from a model class, listing just the topic fields the
         * daily list needs.
         */
        val GET_DAILY_TOPIC_LIST: String = "list[].id,list[].show_time," +
                "list[].topic.topic_id,list[].topic.title,list[].topic.summary,list[].topic.view_count,list[].topic.praised,list[].topic.comment_count,list[].topic.praise_count,list[].topic.collect_count,list[].topic.collected," +
                "list[].topic.front_cover.m(" + XScreenUtil.getScreenWidth() + "|webp|0),list[].topic.sns_share_entity.share_entity_id,list[].topic.sns_share_entity.title,list[].topic.sns_share_entity.text,list[].topic.sns_share_entity.image_url,list[].topic.sns_share_entity.link_url" +
                ",list[].topic.snapshot_h5_url"

        /**
         * Uses brace nesting instead of comma-separated dotted paths; m() comes from BaseField and
         * its result is placed inside the image braces.
         */
        val GET_RECOMMEND_GOODS: String = "{goods_id,preview{name,cover,sale_price},goods_items{item_id,group_and_spec_name,image{${m()}},app_route}}"
    }
}
