/*
 * Declares the contract between a search screen and its presenter: the View receives hot keywords,
 * search history and a hint text, and the Presenter loads them and reacts to keyword clicks.
 */
package com.cytevan.presenter

import com.cytevan.core.business_center.models.SearchKeywordModel
import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView

class MJLSearchProtocol {
    interface View : BaseView {
        fun onLoadHotKeyGroupSuccess(data: List<SearchKeywordModel>)
        fun onLoadSearchHistorySuccess(data: List<String>)
        fun updateHintText(hint: String)
    }

    interface Presenter : BasePresenter {
        fun loadOnlineParameters()

        fun loadHotKeyGroup()

        fun loadSearchHistory()

        /**
         * In the shown presenters, the model overload opens the keyword's app_route when that
         * route is non-empty and otherwise falls back to this String overload.
         */
        fun clickSearchKeyWord(keyword: SearchKeywordModel)
        fun clickSearchKeyWord(keyword: String)

        /**
         * 事件上报
         */
        fun handleEvent(keywords: String, action: String, isOutpoint: Boolean)

        /**
         * 清除搜索历史
         */
        fun cleanSearchData()
    }
}
