/*
 * Connects the app's opus features (posts, home feeds, tags, keywords, comments, recommended
 * goods) to two remote API services. Each method picks one call on either the V1 or the V3 service
 * and passes it a fixed field-selection string from Field, which sets which properties the
 * response holds. It then hands the resulting Observable to load or loadV1List, both inherited
 * from BaseRepository. No request is made until the caller subscribes, and the class keeps no
 * state besides the two services.
 */
package com.cytevan.core.business_center.network

import android.content.Context
import android.support.v4.util.ArrayMap

import com.cytevan.core.business_center.models.AdSenseGroupModel
import com.cytevan.core.business_center.models.CommentModel
import com.cytevan.core.business_center.models.HomeSectionModel
import com.cytevan.core.business_center.models.NavigatorGroupModel
import com.cytevan.core.business_center.models.NavigatorModel
import com.cytevan.core.business_center.models.OpusWithAdvertisingModel
import com.cytevan.core.business_center.models.ShareModel
import com.cytevan.core.business_center.models.ShareTagModel
import com.cytevan.core.business_center.models.UserModel
import com.cytevan.core.business_center.models.base.BaseModel
import com.cytevan.core.business_center.models.mall.GoodsModel
import com.cytevan.core.business_center.network.apis.OpusV1ApiService
import com.cytevan.core.business_center.network.apis.OpusV3ApiService
import com.cytevan.core.business_center.network.base.BaseRetrofitApi
import com.cytevan.core.business_center.network.sources.OpusDataSource

import rx.Observable

/**
 * Data manager class for the Opus.
 */

class OpusRepository(context: Context, serviceV1: OpusV1ApiService, serviceV3: OpusV3ApiService) : BaseRepository(context), OpusDataSource {
    /**
     * Serves the older endpoints; results from these calls go through loadV1List when they are
     * lists and through load for single objects or no body.
     */
    private var apiV1Service: OpusV1ApiService = serviceV1
    /**
     * Serves the newer endpoints; every call on it is passed to load, even when the result is a
     * list.
     */
    private var apiV3Service: OpusV3ApiService = serviceV3

    /**
     * Being a Kotlin object, Field builds all of its strings once, on first access, so any size
     * values woven into them are fixed from then on.
     */
    object Field: BaseField() {
        /**
         * Wraps the model's field list under the list[] key, so the response is read as a
         * collection of ShareModel rather than one object.
         */
        val GET_OPUS_LIST = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(ShareModel::class.java)).toString()
        /**
         * Requests only the id, the video and a cover at a size written inline, unlike
         * GET_HOME_HOT_LIST, which asks for the same three fields but gets the cover size by
         * interpolation.
         */
        val GET_COLLECT_OPUS = BaseModel.getChildFields("list[]", "share_id,cover.m(320|webp),video_url").toString()
        val GET_OPUS = BaseModel.tofieldToString(ShareModel::class.java).toString()
        val POST_OPUS = BaseModel.tofieldToString(ShareModel::class.java).toString()
        val GET_HOME_SECTION_BEST_LIST = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(HomeSectionModel::class.java)).toString()

        val GET_HOME_HOT_LIST = BaseModel.getChildFields("list[]", "share_id,cover.${m()},video_url").toString()
        /**
         * This string is the same as GET_COURSE_MAKING, so a change made to one must be copied to
         * the other if both endpoints are to keep returning the same shape.
         */
        val GET_COURSE_WANTS = BaseModel.getChildFields("list[]", "share_id,content,course_status,course_wants_count,course_wanted,cover.${m()},sns_share_entity.title,sns_share_entity.text,sns_share_entity.image_url,sns_share_entity.link_url").toString()
        val GET_COLLECTORS_LIST = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(UserModel::class.java)).toString()
        val GET_COURSE_MAKING = BaseModel.getChildFields("list[]", "share_id,content,course_status,course_wants_count,course_wanted,cover.${m()},sns_share_entity.title,sns_share_entity.text,sns_share_entity.image_url,sns_share_entity.link_url").toString()
        val GET_HOME_NEWEST_LIST = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(ShareModel::class.java)).toString()

        val GET_TAG = BaseModel.tofieldToString(ShareTagModel::class.java).toString()
        val GET_OPUS_RECOMMEND_KEYWORD_GROUPS = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(NavigatorGroupModel::class.java)).toString()
        val GET_RECOMMEND_KET_WORDS = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(NavigatorModel::class.java)).toString()
        val GET_ACTIVITY_NAVIGATORS = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(NavigatorModel::class.java)).toString()

        /**
         * Written directly in the nested-brace syntax instead of being built from a model class;
         * the V3 calls below use strings of this kind.
         */
        val GET_SIMPLE_OPUS_COVER = "{share_id,video_url,cover{${s(0.5f)}{url}}}"
        val GET_HOME_AD_SENSE_GROUP = "{id,adsenses{type,ratio,items{title,subtitle,cover(${getImageSize(1f)}){url,width,height},app_route,mark_image}}}"

        /**
         * Each comment and each of its sub_comments asks for images at two sizes plus the author.
         * Sub-comments and replies ask only for uid and nickname, not the full user block.
         */
        val GET_COMMENTS = "{comment_id,create_time,content,images{${s(minWidth = 480)}{url,width,height},${l()}{url,width,height}},user{uid,nickname,verified_type,verified_desc,cpma,avatar{${s(minWidth = 480)}{url,width,height}}},sub_comments{comment_id,create_time,content,images{${s(minWidth = 480)}{url,width,height},${l()}{url,width,height}},user{uid,nickname},reply_comment{user{uid,nickname}}},reply_comment{user{uid,nickname}}}"
        /**
         * Refers to the same string, so a posted comment comes back in the same shape as a listed
         * one, and editing GET_COMMENTS changes both.
         */
        val POST_COMMENTS = GET_COMMENTS

        /**
         * Each home item pairs an opus with a simulated advertisement, matching the
         * OpusWithAdvertisingModel result of getHomeOpuses.
         */
        val GET_HOME_OPUS = "{opus{share_id,content,video_url,collected,cover{${s(0.5f)}{url}},user{uid,nickname,verified_type,verified_desc,avatar{${s()}{url}}}},simulation_advertising{id,image(${getImageSize(0.5f)}){url,width,height},avatar(${getImageSize(0.3f)}){url},app_route,avatar_title,label}}"

        val GET_RECOMMEND_GOODS = "{goods_id,preview{name,cover,sale_price},goods_items{item_id,group_and_spec_name,name,image{${s(0.16f)}{url,width,height},${m(0.25f)}{url,width,height}}}}"

        val GET_HOME_NAVIGATORS = "{name,description,icon,app_route,images{${s(0.5f)}{url,width,height},${m(0.5f)}{url,width,height}}}"

    }

    /**
     * Passes the caller's map straight to the service, while most other list calls first copy it
     * into a fresh ArrayMap.
     */
    override fun getOpuses(map: Map<String, String>): Observable<List<ShareModel>> = loadV1List(apiV1Service.getOpuses(map, Field.GET_OPUS_LIST))

    /**
     * The copy leaves the caller's map untouched, so the service gets its own map holding the same
     * query entries.
     */
    override fun getCollectOpuses(map: Map<String, String>): Observable<List<ShareModel>> = loadV1List(apiV1Service.getCollectOpuses(ArrayMap<String, String>().apply { putAll(map) }, Field.GET_COLLECT_OPUS))

    override fun getOpus(opusId: String): Observable<ShareModel> = load(apiV1Service.getOpus(opusId, Field.GET_OPUS))

    /**
     * The content and image code are always sent. For example, content "hi" with an empty tag list
     * sends only content and image_code.
     */
    override fun postOpuses(content: String, tags: List<String>, imageCode: String): Observable<ShareModel> {
        val requestParams = mutableMapOf(Pair("content", content), Pair("image_code", imageCode))
        // The tags key is added only when at least one tag is given, and the list is joined into
        // one parameter by listToStringParams.
        if (tags.isNotEmpty()) requestParams["tags"] = BaseRetrofitApi.listToStringParams(tags)
        return load(apiV1Service.postOpuses(requestParams, Field.POST_OPUS))
    }

    override fun getHomeBest(map: Map<String, String>): Observable<List<HomeSectionModel>> = loadV1List(apiV1Service.getHomeBest(ArrayMap<String, String>().apply { putAll(map) }, Field.GET_HOME_SECTION_BEST_LIST))
    override fun getHomeHot(map: Map<String, String>): Observable<List<ShareModel>> = loadV1List(apiV1Service.getHomeHot(ArrayMap<String, String>().apply { putAll(map) }, Field.GET_HOME_HOT_LIST))
    override fun getHomeNewest(map: Map<String, String>): Observable<List<ShareModel>> = loadV1List(apiV1Service.getNewest(ArrayMap<String, String>().apply { putAll(map) }, Field.GET_HOME_NEWEST_LIST))
    override fun getCourseWants(map: Map<String, String>): Observable<List<ShareModel>> = loadV1List(apiV1Service.getCourseWants(ArrayMap<String, String>().apply { putAll(map) }, Field.GET_COURSE_WANTS))
    override fun getCollectors(sharesId: String, map: Map<String, String>): Observable<List<UserModel>> = loadV1List(apiV1Service.getCollectors(sharesId, ArrayMap<String, String>().apply { putAll(map) }, Field.GET_COLLECTORS_LIST))
    override fun getCourseMaking(map: Map<String, String>): Observable<List<ShareModel>> = loadV1List(apiV1Service.getCourseMaking(ArrayMap<String, String>().apply { putAll(map) }, Field.GET_COURSE_MAKING))

    override fun getTagDetail(tag: String): Observable<ShareTagModel> = load(apiV1Service.getOpusTagDetail(tag, Field.GET_TAG))

    override fun getRecommendKeywordGroups(): Observable<List<NavigatorGroupModel>> = loadV1List(apiV1Service.getOpusRecommendKeywordGroups(Field.GET_OPUS_RECOMMEND_KEYWORD_GROUPS))

    override fun getRecommendKeywords(groupId: String): Observable<List<NavigatorModel>> = loadV1List(apiV1Service.getOpusRecommendKeywords(groupId, Field.GET_RECOMMEND_KET_WORDS))

    override fun getActivityNavigators(map: Map<String, String>): Observable<List<NavigatorModel>> = loadV1List(apiV1Service.getOpusActivityNavigators(ArrayMap<String, String>().apply { putAll(map) }, Field.GET_ACTIVITY_NAVIGATORS))

    /**
     * Has no field string, since the result is Void and there is no body to shape.
     */
    override fun deleteOpus(opusId: String): Observable<Void> = load(apiV1Service.deleteOpus(opusId))

    override fun postComplaint(opusId: String): Observable<Void> = load(apiV1Service.postOpusesComplaint(opusId))

    /**
     * A V3 list that, unlike the V1 lists, goes through load and asks for the small cover shape.
     */
    override fun getOpusesBest(map: Map<String, String>): Observable<List<ShareModel>> = load(apiV3Service.getOpusesBest(ArrayMap<String, String>().apply { putAll(map) }, Field.GET_SIMPLE_OPUS_COVER))

    override fun getHomeAdSenseGroup(): Observable<List<AdSenseGroupModel>> = load(apiV3Service.getHomeAdSenseGroup(Field.GET_HOME_AD_SENSE_GROUP))

    /**
     * The offset and page size go straight to the service unchanged, so paging is handled entirely
     * by the caller's values.
     */
    override fun getComments(opusId: String, offset: Int, pageSize: Int): Observable<List<CommentModel>> = load(apiV3Service.getOpusComments(opusId, offset, pageSize, Field.GET_COMMENTS))

    /**
     * replyId is passed as given whether the comment is a reply or a new top-level comment.
     */
    override fun postComment(opusId: String, replyId: String, content: String): Observable<CommentModel> = load(apiV3Service.postOpusComment(opusId, replyId, content, Field.POST_COMMENTS))

    override fun deleteOpusComment(commentId: String): Observable<String> = load(apiV3Service.deleteOpusComment(commentId))

    override fun getHomeOpuses(map: Map<String, String>): Observable<List<OpusWithAdvertisingModel>> = load(apiV3Service.getHomeOpuses(ArrayMap<String, String>().apply { putAll(map) }, Field.GET_HOME_OPUS))

    /**
     * Sends only the time filter, with no field selection, and yields a plain Int count.
     */
    override fun getTodayCollectCounts(timeFilter: String): Observable<Int> = load(apiV3Service.getTodayCollectCounts(timeFilter))

    override fun getRecommendGoods(opusId: String): Observable<List<GoodsModel>> = load(apiV3Service.getOpusRecommendGoods(opusId, Field.GET_RECOMMEND_GOODS))

    /**
     * The "home" argument is fixed, so this method only ever fetches the home set of navigators,
     * shaped by GET_HOME_NAVIGATORS.
     */
    override fun getHomeNavigators(): Observable<List<NavigatorModel>> = load(apiV3Service.getHomeNavigators("home", Field.GET_HOME_NAVIGATORS))
}
