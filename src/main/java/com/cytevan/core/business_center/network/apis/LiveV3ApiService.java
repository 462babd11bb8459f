/*
 * Newer live-room endpoints: room creation, recommended and playback lists, and the user's own
 * current room. Lists come as BaseBean<List<LiveRoomModel>> rather than the BaseListBean used by
 * LiveV1ApiService.
 */
package com.cytevan.core.business_center.network.apis;

import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.community.LiveRoomModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 直播 v3 接口（路径同 LiveApi）
 */
public interface LiveV3ApiService {

    /**
     * fields is sent in the URL query, while each params entry becomes a form-body field.
     */
    @FormUrlEncoded
    @POST("live/rooms.json")
    Call<BaseBean<LiveRoomModel>> postLiveRooms(@Query("fields") String fields, @FieldMap Map<String, String> params);

    @GET("live/rooms/recommend.json")
    Call<BaseBean<List<LiveRoomModel>>> getRecommendLives(@Query("fields") String fields);

    /**
     * offset and limit are plain ints, so both are always sent.
     */
    @GET("live/rooms/playback.json")
    Call<BaseBean<List<LiveRoomModel>>> getPlaybackList(@Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);

    @GET("user/live/room.json")
    Call<BaseBean<LiveRoomModel>> getMyCurrentLiveRoom(@Query("fields") String fields);
}
