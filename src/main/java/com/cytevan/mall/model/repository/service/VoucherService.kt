/*
 * Retrofit endpoint that loads the user's coupons as a list inside BaseBean.
 */
package com.cytevan.mall.model.repository.service

import com.cytevan.core.business_center.models.base.BaseBean
import com.cytevan.mall.model.pojo.MallVoucherPoJo

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface VoucherService {
    /**
     * The filter string is sent as given, and this interface does not fix which values it accepts.
     */
    @GET("sales-rule/coupon/user-coupon.json")
    fun loadVouchers(
            @Query("filter") filter: String,
            @Query("fields") fields: String): Call<BaseBean<List<MallVoucherPoJo>>>
}
