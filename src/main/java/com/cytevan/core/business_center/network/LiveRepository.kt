/*
 * Serves live-room data as Rx Observables by routing calls to one of two API services. A V1
 * service handles the room list, entering, exiting, want-watch, goods and gifts. A V3 service
 * handles creating rooms, recommendations, playback and the user's current room. V1 collection
 * endpoints go through loadV1List with field strings nested under list[], and the other calls use
 * load. Field strings are either built by BaseModel helpers from model classes or written out by
 * hand.
 */
package com.cytevan.core.business_center.network

import android.content.Context
import android.support.v4.util.ArrayMap

import com.cytevan.core.business_center.models.base.BaseModel
import com.cytevan.core.business_center.models.community.GiftModel
import com.cytevan.core.business_center.models.community.LiveRoomModel
import com.cytevan.core.business_center.models.mall.GoodsReferenceModel
import com.cytevan.core.business_center.network.apis.LiveV1ApiService
import com.cytevan.core.business_center.network.apis.LiveV3ApiService
import com.cytevan.core.business_center.network.sources.LiveDataSource

import rx.Observable

class LiveRepository constructor(context: Context, serviceV1: LiveV1ApiService,
                                          serviceV3: LiveV3ApiService) : BaseRepository(context), LiveDataSource {

    private var apiV1: LiveV1ApiService = serviceV1
    private var apiV3: LiveV3ApiService = serviceV3

    /**
     * GET_ROOMS wraps the room fields in list[], which matches the loadV1List path used for V1
     * collection responses.
     */
    override fun getRooms(): Observable<List<LiveRoomModel>>
            = loadV1List(apiV1.getRooms(Field.GET_ROOMS))

    override fun postEnterRoom(liveRoomId: String): Observable<LiveRoomModel>
            = load(apiV1.postEnterRoom(liveRoomId, Field.POST_ROOM))

    override fun getRoom(liveRoomId: String): Observable<LiveRoomModel>
            = load(apiV1.getRoom(liveRoomId, Field.GET_ROOM))

    /**
     * Exit and want-watch send no field selection. Want-watch yields an Observable of Void, so
     * only completion or error carries meaning.
     */
    override fun postExit(liveRoomId: String): Observable<LiveRoomModel>
            = load(apiV1.postExit(liveRoomId))

    override fun postWantWatch(liveRoomId: String): Observable<Void>
            = load(apiV1.postWantWatch(liveRoomId))

    override fun getLiveRoomGoods(liveRoomId: String): Observable<List<GoodsReferenceModel>>
            = loadV1List(apiV1.getLiveRoomGoods(liveRoomId, Field.GET_GOODS_REFERENCE))

    override fun postUserGift(giftId: String): Observable<GiftModel>
            = load(apiV1.postUserGift(giftId, Field.POST_GIFT))

    /**
     * Builds the form map sent with the V3 create call. The boolean is sent as a string, so
     * isPlayBack = true sends is_playback "1" and false sends "0".
     */
    override fun postLiveRooms(cover: String, title: String, isPlayBack: Boolean): Observable<LiveRoomModel> {
        val map = ArrayMap<String, String>()
        map["cover"] = cover
        map["title"] = title
        map["is_playback"] = if (isPlayBack) "1" else "0"
        return load(apiV3.postLiveRooms(Field.LIVE_ROOM, map))
    }

    override fun getRecommendLives(): Observable<List<LiveRoomModel>>
            = load(apiV3.getRecommendLives(Field.LIVE_ROOM_LIST))

    /**
     * Paging sends offset with a fixed 24 and uses the shared LIVE_ROOM_LIST selection.
     */
    override fun getPlaybackList(offset: Int): Observable<List<LiveRoomModel>>
            = load(apiV3.getPlaybackList(offset, 24, Field.LIVE_ROOM_LIST))

    /**
     * Turns off load's showErrorToast option for this lookup.
     */
    override fun getMyCurrentLiveRoom(): Observable<LiveRoomModel>
            = load(apiV3.getMyCurrentLiveRoom(Field.LIVE_ROOM_SIMPLE), showErrorToast = false)

    companion object {

        @JvmStatic
        fun create(context: Context): LiveRepository {
            // The V1 service is built with create and the V3 service with createV3.
            val serviceV1 = ServiceFactory.getInstance().create(LiveV1ApiService::class.java)
            val serviceV3 = ServiceFactory.getInstance().createV3(LiveV3ApiService::class.java)
            return LiveRepository(context, serviceV1, serviceV3)
        }
    }

    object Field : BaseField() {
        const val LIVE_ROOM_SIMPLE = "{room_id,name}"
        /**
         * Each !! throws NullPointerException if a BaseModel helper returns null. These values are
         * computed when Field is initialized, so the failure appears on the first access to any
         * non-const member.
         */
        val GET_ROOMS = BaseModel.getChildFields(
                "list[]",
                BaseModel.tofieldToSpecialString(LiveRoomModel::class.java))!!
        val POST_ROOM = BaseModel.tofieldToString(LiveRoomModel::class.java)!!
        val GET_ROOM = BaseModel.tofieldToSmallSpecialString(LiveRoomModel::class.java)!!
        val GET_GOODS_REFERENCE = BaseModel.getChildFields(
                "list[]",
                BaseModel.tofieldToSpecialString(GoodsReferenceModel::class.java))!!
        val POST_GIFT = BaseModel.tofieldToSpecialString(GiftModel::class.java)!!

        /**
         * Requests two cover variants keyed by m() and l(), each with url and size, along with
         * host details and share data.
         */
        val LIVE_ROOM = "{videoInfo,room_id,name,tribe,host_uid,start_time,app_route," +
                "channel,host{watched_count,uid,nickname,is_friend,verified_type,follower_count}," +
                "cover{${m()}{url,width,height},${l()}{url,width,height}}," +
                "sns_share_entity{share_entity_id,title,text,image_url,link_url},watching_count}"

        /**
         * A lighter list selection in which the cover and the host avatar use s() keys with url
         * only, alongside status and watch counts.
         */
        val LIVE_ROOM_LIST = ("{cover{${s()}{url}},"
                + "status,"
                + "want_watch_count,watching_count,watched_count,want_watch,app_route,videoInfo,room_id,name,tribe,"
                + "host_uid,start_time,channel,host{uid,nickname,verified_type,recommend_reason,avatar{${s()}"
                + "{url}}}}")
    }

}
