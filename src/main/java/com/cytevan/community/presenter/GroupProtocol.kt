package com.cytevan.community.presenter

import com.cytevan.core.business_center.model.view_model.community.GroupBean
import com.cytevan.core.business_center.models.BannerModel
import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView

/**
 * Contract between a group's page and its presenter.
 */
class GroupProtocol {
    interface View : BaseView {
        fun onLoadGroupSuccess(groupBean: GroupBean)
        fun onLoadGroupFail()
        fun onLoadBannerSuccess(bannerModel: BannerModel)
    }

    interface Presenter : BasePresenter {
        /**
         * The group last loaded, null before the first success.
         */
        var groupBean: GroupBean?

        fun loadGroup(groupId: String)
        fun loadBanner(groupId: String)
    }
}
