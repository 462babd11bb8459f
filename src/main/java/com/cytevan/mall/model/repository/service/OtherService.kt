/*
 * Retrofit endpoint that fetches a page of system messages wrapped in BaseListBean.
 */
package com.cytevan.mall.model.repository.service

import com.cytevan.core.business_center.models.base.BaseListBean
import com.cytevan.mall.model.pojo.SystemMessagePojo

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface OtherService {
    /**
     * Type, offset, limit and fields all go into the query string of system/messages.json.
     */
    @GET("system/messages.json")
    fun getMsgList(@Query("type") type: String, @Query("offset") offset: Int, @Query("limit") limit: Int, @Query("fields") fields: String): Call<BaseListBean<SystemMessagePojo>>
}
