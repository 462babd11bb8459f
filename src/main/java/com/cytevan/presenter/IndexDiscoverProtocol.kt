package com.cytevan.presenter

import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView

/**
 * Contract between the discover tab of the home navigation and its presenter; the tab's pages
 * load their own data.
 */
class IndexDiscoverProtocol {
    interface View : BaseView

    interface Presenter : BasePresenter
}
