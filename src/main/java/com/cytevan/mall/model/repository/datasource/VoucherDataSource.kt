/*
 * Declares one call that loads the user's mall vouchers, chosen by the available flag.
 */
package com.cytevan.mall.model.repository.datasource

import com.cytevan.mall.model.pojo.MallVoucherPoJo

import rx.Observable

interface VoucherDataSource {
    fun loadVoucherList(available: Boolean): Observable<List<MallVoucherPoJo>>
}
