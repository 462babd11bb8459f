/*
 * Adapts the shared search presenter to community topics by supplying the hot keyword list, the
 * hint text, the page name and the cache key for history. A click on a keyword model either
 * follows the model's app_route or is searched as plain text, and every click path calls the base
 * overload before it acts.
 */
package com.cytevan.presenter.mjl_search

import android.app.Activity
import com.melnerix.xmrzr.search.TopicSearchResultActivity
import com.cytevan.core.business_center.manager.CacheManager
import com.cytevan.core.business_center.models.HotKeywordGroupsModel
import com.cytevan.core.business_center.models.OnlineParametersModel
import com.cytevan.core.business_center.models.SearchKeywordModel
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.presenter.MJLSearchPresenter
import com.cytevan.presenter.MJLSearchProtocol
import java.io.Serializable

class CommunitySearchPresenter(view: MJLSearchProtocol.View) : MJLSearchPresenter(view) {
    /**
     * take keeps server order and caps the list: 12 community keywords give the first 10, and 4
     * give all 4. The result is null when the model has no community list.
     */
    override fun getHotKeywordGroups(hotKeywordGroupsModel: HotKeywordGroupsModel): List<SearchKeywordModel>? {
        return hotKeywordGroupsModel.community_hot_keywords?.take(hotKeywordCount)
    }

    /**
     * The cast throws ClassCastException unless the list is Serializable, and this key must match
     * the key read in loadHistory.
     */
    override fun saveHistory(data: List<String>) {
        CacheManager.get(context).put("mCache_topicSearchHistory", data as Serializable)
    }

    public override fun getPageName(): String = "社区"

    override fun getHintText(onlineParametersModel: OnlineParametersModel): String? {
        return onlineParametersModel.community_search_text
    }

    override fun loadHistory(): List<String>? {
        // The safe cast yields null when nothing is cached or the object is not a List, and it
        // does not check the element types.
        return CacheManager.get(context).getAsObject("mCache_topicSearchHistory") as? List<String>
    }

    override fun clickSearchKeyWord(keyword: SearchKeywordModel) {
        super.clickSearchKeyWord(keyword)
        // A model with an empty route goes through the String overload as well, so both base
        // overloads run for that one click.
        if(keyword.app_route.length>0){
            RouteProxy.goActivity(context as Activity, keyword.app_route)
        }else{
            clickSearchKeyWord(keyword.keyword)
        }
    }

    override fun clickSearchKeyWord(keyword: String) {
        super.clickSearchKeyWord(keyword)
        // The event is logged after the base call and before navigation.
        EventStatisticsUtil.onEvent("showSearchTopicResultPage", "keyword", "" + keyword)
        TopicSearchResultActivity.goActivity(context, keyword)
    }

    companion object {
        private const val hotKeywordCount = 10
    }
}
