/*
 * Retrofit endpoints for live rooms and the goods and gifts tied to them. Room ids fill the {id}
 * segment. Single rooms and actions come back in BaseBean and lists in BaseListBean, and each Call
 * stays unsent until the caller runs it.
 */
package com.cytevan.core.business_center.network.apis;

import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.community.GiftModel;
import com.cytevan.core.business_center.models.community.LiveRoomModel;
import com.cytevan.core.business_center.models.mall.GoodsReferenceModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 直播 v1 接口（路径同 LiveApi）
 */
public interface LiveV1ApiService {

    @GET("home/live/rooms.json")
    Call<BaseListBean<LiveRoomModel>> getRooms(@Query("fields") String fields);

    @GET("live/rooms/{id}.json")
    Call<BaseBean<LiveRoomModel>> getRoom(@Path("id") String liveRoomId, @Query("fields") String fields);

    @POST("live/rooms/{id}/enter.json")
    Call<BaseBean<LiveRoomModel>> postEnterRoom(@Path("id") String liveRoomId, @Query("fields") String fields);

    @POST("live/rooms/{id}/exit.json")
    Call<BaseBean<LiveRoomModel>> postExit(@Path("id") String liveRoomId);

    @POST("live/rooms/{id}/want_watch.json")
    Call<BaseBean<Void>> postWantWatch(@Path("id") String liveRoomId);

    @GET("live/rooms/{id}/goods.json")
    Call<BaseListBean<GoodsReferenceModel>> getLiveRoomGoods(@Path("id") String liveRoomId, @Query("fields") String fields);

    /**
     * The id here is a gift id, under the user/gifts path rather than live/rooms.
     */
    @POST("user/gifts/{id}.json")
    Call<BaseBean<GiftModel>> postUserGift(@Path("id") String giftId, @Query("fields") String fields);
}
