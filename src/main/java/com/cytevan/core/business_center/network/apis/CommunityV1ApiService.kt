/*
 * Single Retrofit endpoint paging a channel's feeds: channelId fills the path, offset and limit go
 * out as query parameters, and the Call stays unsent until run.
 */
package com.cytevan.core.business_center.network.apis

import com.cytevan.core.business_center.models.FeedModel
import com.cytevan.core.business_center.models.base.BaseListBean

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 社区 v1 接口
 */
interface CommunityV1ApiService {

    @GET("channels/{channelId}/feeds.json")
    fun getFeeds(
            @Path("channelId") channelId: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
            @Query("fields") fields: String): Call<BaseListBean<FeedModel>>
}
