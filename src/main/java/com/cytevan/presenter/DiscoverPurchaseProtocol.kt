package com.cytevan.presenter

import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.enums.Update

/**
 * Contract between the discover page's purchase feed and its presenter.
 */
class DiscoverPurchaseProtocol {
    interface View : BaseView {
        fun onLoadDataSuccess(dataList: List<TypeViewModel>)
        fun onLoadDataFinally()
    }

    interface Presenter : BasePresenter {
        fun getDataList(): MutableList<TypeViewModel>
        fun loadData(update: Update)
    }
}
