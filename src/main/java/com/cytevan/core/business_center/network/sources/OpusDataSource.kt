/*
 * Contract of rx Observable-returning opus operations drawn from OpusV1ApiService and
 * OpusV3ApiService. List results are plain Lists whichever envelope the service used, and no
 * method takes a fields string.
 */
package com.cytevan.core.business_center.network.sources

import com.cytevan.core.business_center.models.AdSenseGroupModel
import com.cytevan.core.business_center.models.CommentModel
import com.cytevan.core.business_center.models.HomeSectionModel
import com.cytevan.core.business_center.models.NavigatorGroupModel
import com.cytevan.core.business_center.models.NavigatorModel
import com.cytevan.core.business_center.models.OpusWithAdvertisingModel
import com.cytevan.core.business_center.models.ShareModel
import com.cytevan.core.business_center.models.ShareTagModel
import com.cytevan.core.business_center.models.UserModel
import com.cytevan.core.business_center.models.mall.GoodsModel

import rx.Observable

/**
 * The opus calls that OpusRepository serves.
 */
interface OpusDataSource {

    fun getOpuses(map: Map<String, String>): Observable<List<ShareModel>>

    fun getCollectOpuses(map: Map<String, String>): Observable<List<ShareModel>>

    fun getOpus(opusId: String): Observable<ShareModel>

    /**
     * Content, a tag list and an image code stand in place of the flat form map that
     * OpusV1ApiService.postOpuses takes.
     */
    fun postOpuses(content: String, tags: List<String>, imageCode: String): Observable<ShareModel>

    fun getHomeBest(map: Map<String, String>): Observable<List<HomeSectionModel>>

    fun getHomeHot(map: Map<String, String>): Observable<List<ShareModel>>

    fun getHomeNewest(map: Map<String, String>): Observable<List<ShareModel>>

    fun getCourseWants(map: Map<String, String>): Observable<List<ShareModel>>

    fun getCollectors(sharesId: String, map: Map<String, String>): Observable<List<UserModel>>

    fun getCourseMaking(map: Map<String, String>): Observable<List<ShareModel>>

    fun getTagDetail(tag: String): Observable<ShareTagModel>

    fun getRecommendKeywordGroups(): Observable<List<NavigatorGroupModel>>

    fun getRecommendKeywords(groupId: String): Observable<List<NavigatorModel>>

    fun getActivityNavigators(map: Map<String, String>): Observable<List<NavigatorModel>>

    fun deleteOpus(opusId: String): Observable<Void>

    fun postComplaint(opusId: String): Observable<Void>

    fun getOpusesBest(map: Map<String, String>): Observable<List<ShareModel>>

    fun getHomeAdSenseGroup(): Observable<List<AdSenseGroupModel>>

    /**
     * This is the only paged method here with an explicit page size, matching the offset and limit
     * of the service's getOpusComments.
     */
    fun getComments(opusId: String, offset: Int, pageSize: Int): Observable<List<CommentModel>>

    /**
     * Mirrors postOpusComment, whose reply_id and content travel as query parameters.
     */
    fun postComment(opusId: String, replyId: String, content: String): Observable<CommentModel>

    /**
     * Emits the String payload of the delete envelope, not Void as deleteOpus does.
     */
    fun deleteOpusComment(commentId: String): Observable<String>

    fun getHomeOpuses(map: Map<String, String>): Observable<List<OpusWithAdvertisingModel>>

    /**
     * Int here maps to the boxed Integer carried by the service envelope, since JVM generics need
     * a reference type.
     */
    fun getTodayCollectCounts(timeFilter: String): Observable<Int>

    fun getRecommendGoods(opusId: String): Observable<List<GoodsModel>>

    /**
     * Takes no position, although the service's getHomeNavigators sends one as a query parameter.
     */
    fun getHomeNavigators(): Observable<List<NavigatorModel>>
}
