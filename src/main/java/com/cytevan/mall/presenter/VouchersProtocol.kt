/*
 * Defines the contract between the voucher list screen and its presenter: the presenter loads
 * available or unavailable vouchers, and the view receives the resulting rows with a result code.
 */
package com.cytevan.mall.presenter

import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView
import com.cytevan.core.business_center.views.viewholder.TypeViewModel

interface VouchersProtocol{
    interface View : BaseView{
        fun onLoadVoucherListComplete(list: List<TypeViewModel>,available: Boolean, result: Int)
    }
    interface Presenter : BasePresenter{
        fun loadVoucherList(isAvailable: Boolean)
        fun getVoucherList(): List<TypeViewModel>
    }
}
