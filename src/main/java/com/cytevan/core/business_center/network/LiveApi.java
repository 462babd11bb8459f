/*
 * Builds Retrofit calls for live rooms: listing, fetching, entering and leaving a room, its goods,
 * want-watch marks, gifts, creating a room, and the recommended and playback lists. Two call
 * styles sit side by side. Older endpoints take a Context and an XResponseHandler, build a call
 * returning the untyped JsonRestfulHeadPublicDataResult, and hand it to initialEnqueue. Newer ones
 * return a typed BaseBean Call for the caller to execute. Fields strings either come from the
 * fixed constants at the top or are derived from model classes through BaseModel helpers, and each
 * call gets a new proxy from ServiceFactory.
 */
package com.cytevan.core.business_center.network;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.GiftModel;
import com.cytevan.core.business_center.models.community.LiveRoomModel;
import com.cytevan.core.business_center.models.mall.GoodsReferenceModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Extends BaseRetrofitApi for initialEnqueue; every method is static.
 */
public class LiveApi extends BaseRetrofitApi {
    /******************************直播相关**********************************/
    static final String recommendedLiveFields = "{cover{s(w:320,format:\"webp\"){url}},status,want_watch_count,watching_count,watched_count,want_watch,app_route,videoInfo,room_id,name,tribe,host_uid,start_time,channel,host{uid,nickname,verified_type,recommend_reason,avatar{s(w:320,format:\"webp\"){url}}}}";
    /**
     * Requests only the id and name, enough to tell whether the user has a running room and to
     * reopen it.
     */
    final static String roomBriefFields = "{room_id,name}";
    /**
     * Used as the response shape when creating a room; covers are requested in two webp sizes, 320
     * and 640 wide.
     */
    final static String liveRoomFields = "{videoInfo,room_id,name,tribe,host_uid,start_time,app_route,channel,host{watched_count,uid,nickname,is_friend,verified_type,follower_count},cover{m(w:320,format:\"webp\"){url,width,height},l(w:640,format:\"webp\"){url,width,height}},sns_share_entity{share_entity_id,title,text,image_url,link_url},watching_count}";

    private interface LiveApiService {
        @POST("live/rooms/{id}/exit.json")
        Call<JsonRestfulHeadPublicDataResult> postExit(@Path("id") String id);

        @FormUrlEncoded
        @POST("live/rooms/{id}/enter.json")
        Call<JsonRestfulHeadPublicDataResult> postEnterRoom(@Path("id") String id, @Field("fields") String fields);

        @GET("live/rooms/{id}/goods.json")
        Call<JsonRestfulHeadPublicDataResult> getLiveRoomGoods(@Path("id") String id, @Query("fields") String fields);

        @POST("live/rooms/{id}/want_watch.json")
        Call<JsonRestfulHeadPublicDataResult> postWantWatch(@Path("id") String id);

        @GET("home/live/rooms.json")
        Call<JsonRestfulHeadPublicDataResult> getRooms(@Query("fields") String fields);

        @GET("live/rooms/{id}.json")
        Call<BaseBean<LiveRoomModel>> getRoom(@Path("id") String id, @Query("fields") String fields);

        @GET("user/live/room.json")
        Call<BaseBean<LiveRoomModel>> getMyCurrentLiveRoom(@Query("fields") String fields);

        @FormUrlEncoded
        @POST("user/gifts/{id}.json")
        Call<JsonRestfulHeadPublicDataResult> postUserGift(@Path("id") String id, @Field("fields") String fields);

        @GET("live/rooms/recommend.json")
        Call<BaseBean<List<LiveRoomModel>>> getRecommendLives(@Query("fields") String fields);

        @GET("live/rooms/playback.json")
        Call<BaseBean<List<LiveRoomModel>>> getPlaybackList(@Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);

        @FormUrlEncoded
        @POST("live/rooms.json")
        Call<BaseBean<LiveRoomModel>> postLiveRooms(@Field("fields") String fields, @FieldMap Map<String, String> params);    //创建直播间
    }

    /**
     * Older base; the callback-style methods and getRoom use it.
     */
    private static LiveApiService getLiveApiService() {
        return ServiceFactory.getInstance().create(LiveApiService.class);
    }

    /**
     * Newer base; postLiveRooms, getMyCurrentLiveRoom, getRecommendLives and getPlaybackList use
     * it.
     */
    private static LiveApiService getLiveApiServiceV3(){
        return ServiceFactory.getInstance().createV3(LiveApiService.class);
    }

    public static void getRooms(Context context, XResponseHandler callback) {
        // The room fields are wrapped under list[], so the response is expected as a list object
        // holding room entries.
        String fields = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(LiveRoomModel.class));
        Call<JsonRestfulHeadPublicDataResult> call = getLiveApiService().getRooms(fields);
        initialEnqueue(context, call, callback);
    }

    public static Call<BaseBean<LiveRoomModel>> getRoom(String roomId) {
        // Uses the smaller field set derived from LiveRoomModel, unlike postEnterRoom, which asks
        // for the full set.
        String fields = BaseModel.tofieldToSmallSpecialString(LiveRoomModel.class);
        return getLiveApiService().getRoom(roomId, fields);
    }

    public static void postExit(Context context, String id, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call = getLiveApiService().postExit(id);
        initialEnqueue(context, call, handler);
    }

    public static void postEnterRoom(Context context, String id, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call;
        // Entering returns the room with the full LiveRoomModel fields, so the caller gets the
        // room's details in the enter response.
        String fields = BaseModel.tofieldToString(LiveRoomModel.class);
        call = getLiveApiService().postEnterRoom(id, fields);
        initialEnqueue(context, call, handler);
    }

    public static void getLiveRoomsGoods(Context context, String id, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call;
        // Goods fields from GoodsReferenceModel are nested under list[], as with getRooms.
        String fields = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(GoodsReferenceModel.class));
        call = getLiveApiService().getLiveRoomGoods(id, fields);
        initialEnqueue(context, call, handler);
    }

    public static void postWantWatch(Context context, String id, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call = getLiveApiService().postWantWatch(id);
        initialEnqueue(context, call, handler);
    }

    //捧场
    public static void postUserGift(Context context, String goodsId, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call;
        String fields = BaseModel.tofieldToSpecialString(GiftModel.class);
        // The goods id is used as the path segment of user/gifts, and the response carries
        // GiftModel fields.
        call = getLiveApiService().postUserGift(goodsId, fields);
        initialEnqueue(context, call, handler);
    }

    //创建直播间
    public static Call<BaseBean<LiveRoomModel>> postLiveRooms(String cover, String title, boolean isPlayback) {
        // The fixed liveRoomFields string gives the full room shape of the newly created room in
        // the response.
        String fields = liveRoomFields;
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("cover", cover);
        map.put("title", title);
        // The flag is sent as the text "1" or "0" because form fields are strings.
        if (isPlayback) {
            map.put("is_playback", String.valueOf(1));
        } else {
            map.put("is_playback", String.valueOf(0));
        }
        // ArrayMap keeps the three entries in a compact map; all three are always present in the
        // body.
        return getLiveApiServiceV3().postLiveRooms(fields, map);
    }

    //获取我正在直播的房间
    public static Call<BaseBean<LiveRoomModel>> getMyCurrentLiveRoom() {
        // Asks only for room_id and name.
        String fields = roomBriefFields;
        return getLiveApiServiceV3().getMyCurrentLiveRoom(fields);
    }

    public static Call<BaseBean<List<LiveRoomModel>>> getRecommendLives() {
        // The same field set serves both the recommended list and the playback list, so both parse
        // into the same LiveRoomModel shape.
        String fields = recommendedLiveFields;
        return getLiveApiServiceV3()
                .getRecommendLives(fields);
    }

    public static Call<BaseBean<List<LiveRoomModel>>> getPlaybackList(int offest) {
        String fields = recommendedLiveFields;
        // Page size is fixed at 24, so successive pages start at offsets 0, 24, 48 and so on.
        return getLiveApiServiceV3().getPlaybackList(offest, 24, fields);
    }

}
