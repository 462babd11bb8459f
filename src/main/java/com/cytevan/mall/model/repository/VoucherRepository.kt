/*
 * Loads mall vouchers from a VoucherService built for V3, choosing the available or unavailable
 * set with a boolean, and requests a fixed flat list of voucher fields. create supplies the
 * service from ServiceFactory.
 */
package com.cytevan.mall.model.repository

import android.content.Context

import com.cytevan.core.business_center.network.BaseField
import com.cytevan.core.business_center.network.BaseRepository
import com.cytevan.core.business_center.network.ServiceFactory
import com.cytevan.mall.model.pojo.MallVoucherPoJo
import com.cytevan.mall.model.repository.datasource.VoucherDataSource
import com.cytevan.mall.model.repository.service.VoucherService

import rx.Observable

class VoucherRepository constructor(context: Context, service: VoucherService) : BaseRepository(context), VoucherDataSource {

    /**
     * This is a val, unlike the var services in the other repositories, so the service cannot be
     * replaced after construction.
     */
    private val voucherService = service

    object Field : BaseField() {
        /**
         * The name is lower-case, unlike the other Field constants, and callers reference it as
         * Field.voucherList.
         */
        val voucherList: String
            get() = voucherListFields
        private var voucherListFields: String = "mall_voucher_id,amount,tip,expired_time,condition,status,app_route,name,code,class_group_name,class_name,begin_time,type,max_discount"

        init {
            voucherListFields = "mall_voucher_id,amount,tip,expired_time,condition,status,app_route,name,code,class_group_name,class_name,begin_time,type,max_discount"
        }
    }

    override fun loadVoucherList(available: Boolean): Observable<List<MallVoucherPoJo>> {
        // true sends available and false sends unavailable, so fetching both sets takes two calls.
        return load(voucherService.loadVouchers(
                if (available) "available" else "unavailable",
                Field.voucherList))
    }

    companion object {

        @JvmStatic
        fun create(context: Context): VoucherRepository {
            return VoucherRepository(context, ServiceFactory.getInstance().createV3(VoucherService::class.java))
        }
    }
}
