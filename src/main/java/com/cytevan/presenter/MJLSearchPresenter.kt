/*
 * Tracks search page events and manages keyword history, hot keywords and the search box hint for
 * a search view. Subclasses decide the page name, where history is stored, and how hot keywords
 * and the hint are pulled from the loaded models. History is held in memory in searchHistory.
 * loadSearchHistory fills it from storage, and each clicked or typed keyword moves to its front.
 * Every change is passed to the view, and additions and clearing are also saved back.
 */
package com.cytevan.presenter

import com.cytevan.core.business_center.models.HotKeywordGroupsModel
import com.cytevan.core.business_center.models.OnlineParametersModel
import com.cytevan.core.business_center.models.SearchKeywordModel
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.network.StaticApi
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

abstract class MJLSearchPresenter(view: MJLSearchProtocol.View) : BasePresenterImpl<MJLSearchProtocol.View>(view), MJLSearchProtocol.Presenter {

    private val searchHistory: MutableList<String> = mutableListOf()

    /**
     * For out, enter and speech-click actions a page hit without keywords goes first. A hit
     * carrying the keywords and isOutpoint as 1 or 0 is then always sent, so enter produces two
     * hits. Hot-keyword and search-button clicks add their own events afterwards; other actions
     * such as ACTION_CLICK_HISTORY get only the keyword hit.
     */
    override fun handleEvent(keywords: String, action: String, isOutpoint: Boolean) {
        val pageName = getPageName()

        when (action) {
            ACTION_OUT -> {
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("搜索")
                        .pageParam(pageName)
                        .action(action)
                        .build())
            }
            ACTION_ENTER -> {
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("搜索")
                        .pageParam(pageName)
                        .action(action)
                        .build())
                EventStatisticsUtil.onEvent("enterSearchPage", "type", pageName)
            }
            ACTION_CLICK_SPEECH -> {
                EventStatisticsUtil.onEvent("clickSpeechButtonOnSearchPage", "type", pageName)
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("搜索")
                        .action(action).pageParam(pageName).build())
            }
        }

        // 搜索埋点
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("搜索")
                .pageParam(pageName)
                .action(action)
                .actionParam("keywords", keywords)
                        .isOutpoint(if (isOutpoint) "1" else "0")
                        .build()
        )

        when (action) {
            ACTION_CLICK_HOT -> {
                EventStatisticsUtil.onEvent("clickHotKeyword", "searchType", pageName, "hotkey", keywords)
            }
            ACTION_CLICK_SEARCH -> {
                EventStatisticsUtil.onEvent("clickSearchButtonOnSearchPage", "searchType", pageName)
            }
        }
    }

    override fun loadHotKeyGroup() {
        StaticApi.getHotkeywordGroup(object : StaticApi.OnStaticJsonListener<HotKeywordGroupsModel> {
            override fun success(`object`: HotKeywordGroupsModel) {
                onHotKeywordGroupsLoaded(`object`)
            }
        })
    }

    private fun onHotKeywordGroupsLoaded(model: HotKeywordGroupsModel) {
        // When the subclass returns null, the view is not notified.
        getHotKeywordGroups(model)?.let {
            view.onLoadHotKeyGroupSuccess(it)
        }
    }

    /**
     * The emptied list is shown and then saved, so storage loses the history too.
     */
    override fun cleanSearchData() {
        searchHistory.clear()
        view.onLoadSearchHistorySuccess(searchHistory)
        saveHistory(searchHistory)
    }

    override fun loadOnlineParameters() {
        StaticApi.getOnlineParameters(context, object : CallbackResponseHandler<OnlineParametersModel>(OnlineParametersModel::class.java) {
            override fun onJsonDataSuccess(response: OnlineParametersModel) {
                // A null hint from the subclass becomes an empty string.
                view.updateHintText(getHintText(response) ?: "")
            }
        }.isUserCacheNetwork(true))
    }

    /**
     * Replaces the in-memory history with the stored one without saving; null or empty storage
     * leaves it empty.
     */
    override fun loadSearchHistory() {
        val data: List<String>? = loadHistory()

        searchHistory.clear()
        if (data != null && data.isNotEmpty()) {
            searchHistory.addAll(data)
        }

        view.onLoadSearchHistorySuccess(searchHistory)
    }

    override fun clickSearchKeyWord(keyword: SearchKeywordModel) {
        val model: String = keyword.keyword
        addSearchHistory(model)
    }

    override fun clickSearchKeyWord(keyword: String) {
        addSearchHistory(keyword)
    }

    /**
     * distinct keeps the first occurrence, so a repeated keyword moves to the front: history b, a,
     * c plus a gives a, b, a, c and then a, b, c. Ten unique entries plus a new one give eleven,
     * and take drops the oldest.
     */
    private fun addSearchHistory(s: String) {
        searchHistory.add(0, s)
        val list = searchHistory.distinct().take(10) // 最多只保留 10 个历史记录
        searchHistory.clear()
        searchHistory.addAll(list)
        saveHistory(searchHistory)
        view.onLoadSearchHistorySuccess(searchHistory)
    }

    /** 获取当前页面名称 */
    abstract fun getPageName(): String

    /** 保存历史记录 */
    abstract fun saveHistory(data: List<String>)

    /** 获取历史记录 */
    abstract fun loadHistory(): List<String>?

    /** 获取热词 */
    abstract fun getHotKeywordGroups(hotKeywordGroupsModel: HotKeywordGroupsModel): List<SearchKeywordModel>?

    /** 获取搜索框默认值 */
    abstract fun getHintText(onlineParametersModel: OnlineParametersModel): String?

    companion object {
        // 活动统计标记
        const val ACTION_CLICK_HOT = "点击热门搜索"
        const val ACTION_CLICK_HISTORY = "点击最近搜索"
        const val ACTION_CLICK_SEARCH = "点击搜索"
        const val ACTION_ENTER = "enter"
        const val ACTION_OUT = "out"
        const val ACTION_SPEECH = "语音输入"
        const val ACTION_CLICK_SPEECH = "点击语音搜索"
    }
}
