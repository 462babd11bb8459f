package com.cytevan.presenter

import com.cytevan.core.business_center.mvp.BasePresenterImpl

/**
 * Binds the discover tab's contract; the tab only hosts its pages.
 */
class IndexDiscoverPresenter(view: IndexDiscoverProtocol.View) : BasePresenterImpl<IndexDiscoverProtocol.View>(view), IndexDiscoverProtocol.Presenter
