/*
 * Contract of rx Observable-returning live operations drawn from LiveV1ApiService and
 * LiveV3ApiService. Fields strings and page sizes are absent from every signature.
 */
package com.cytevan.core.business_center.network.sources

import com.cytevan.core.business_center.models.community.GiftModel
import com.cytevan.core.business_center.models.community.LiveRoomModel
import com.cytevan.core.business_center.models.mall.GoodsReferenceModel

import rx.Observable

/**
 * The live calls that LiveRepository serves.
 */
interface LiveDataSource {

    fun getRooms(): Observable<List<LiveRoomModel>>

    fun postEnterRoom(liveRoomId: String): Observable<LiveRoomModel>

    fun getRoom(liveRoomId: String): Observable<LiveRoomModel>

    fun postExit(liveRoomId: String): Observable<LiveRoomModel>

    fun postWantWatch(liveRoomId: String): Observable<Void>

    fun getLiveRoomGoods(liveRoomId: String): Observable<List<GoodsReferenceModel>>

    fun postUserGift(giftId: String): Observable<GiftModel>

    /**
     * This takes three discrete values, whereas LiveV3ApiService.postLiveRooms expects a form map.
     */
    fun postLiveRooms(cover: String, title: String, isPlayBack: Boolean): Observable<LiveRoomModel>

    fun getRecommendLives(): Observable<List<LiveRoomModel>>

    /**
     * Only offset is given; the limit that the service's getPlaybackList requires is not part of
     * this signature.
     */
    fun getPlaybackList(offset: Int): Observable<List<LiveRoomModel>>

    fun getMyCurrentLiveRoom(): Observable<LiveRoomModel>
}
