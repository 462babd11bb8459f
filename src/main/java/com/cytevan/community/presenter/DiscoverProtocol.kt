package com.cytevan.community.presenter

import com.cytevan.core.business_center.models.combine.ICombine
import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView

/**
 * Contract between the discover page of the community tab and its presenter.
 */
class DiscoverProtocol {
    interface View : BaseView {
        /**
         * combineBeanList has been rebuilt.
         */
        fun onUpdateCombineComplete()
    }

    interface Presenter : BasePresenter {
        /**
         * One list for the presenter's whole life, so the view's adapter may keep it.
         */
        val combineBeanList: List<ICombine<*>>

        fun loadGroups()
        fun loadBanners()
        fun loadNewsPapers()
        fun loadAdSenseGroups()
    }
}
