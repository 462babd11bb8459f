/*
 * Adapts the shared search presenter to course tutorials with its own keyword field, hint field
 * and history key, and it shows at most eight hot keywords. Keyword clicks call the base overload
 * first, then either open the model's app_route or search the text and log a course search event.
 */
package com.cytevan.presenter.mjl_search

import android.app.Activity
import com.melnerix.xmrzr.search.CourseSearchResultActivity
import com.cytevan.core.business_center.manager.CacheManager
import com.cytevan.core.business_center.models.HotKeywordGroupsModel
import com.cytevan.core.business_center.models.OnlineParametersModel
import com.cytevan.core.business_center.models.SearchKeywordModel
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.presenter.MJLSearchPresenter
import com.cytevan.presenter.MJLSearchProtocol
import java.io.Serializable

class CourseSearchPresenter(view: MJLSearchProtocol.View) : MJLSearchPresenter(view) {
    override fun getHotKeywordGroups(hotKeywordGroupsModel: HotKeywordGroupsModel): List<SearchKeywordModel>? {
        // Returns at most eight keywords in server order, for example 8 of 20. The result is null
        // when the model has no course list.
        return hotKeywordGroupsModel.course_hot_keywords?.take(hotKeywordCount)
    }

    override fun saveHistory(data: List<String>) {
        // The stored list must be Serializable or the cast throws. This key is read back by
        // loadHistory.
        CacheManager.get(context).put("mCache_courseSearchHistory", data as Serializable)
    }

    public override fun getPageName(): String = "教程"

    override fun getHintText(onlineParametersModel: OnlineParametersModel): String? {
        return onlineParametersModel.course_search_text
    }

    override fun loadHistory(): List<String>? {
        // The result is null when the cache has no entry or holds something other than a List.
        return CacheManager.get(context).getAsObject("mCache_courseSearchHistory") as? List<String>
    }

    override fun clickSearchKeyWord(keyword: SearchKeywordModel) {
        super.clickSearchKeyWord(keyword)
        // An empty route means the keyword text itself is searched through the String overload
        // below.
        if(keyword.app_route.length>0){
            RouteProxy.goActivity(context as Activity, keyword.app_route)
        }else{
            clickSearchKeyWord(keyword.keyword)
        }
    }

    override fun clickSearchKeyWord(keyword: String) {
        super.clickSearchKeyWord(keyword)
        // Logging happens between the base call and opening the course result screen.
        EventStatisticsUtil.onEvent("searchCourse", "keyword", "" + keyword)
        CourseSearchResultActivity.goActivity(context, keyword)
    }

    companion object {
        private const val hotKeywordCount = 8
    }
}
