/*
 * Adapts the shared search presenter to picture search, showing up to nine hot keywords and
 * storing history under the photo key. Clicks run the base overload first and then open either the
 * model's app_route or the share search result screen with the keyword.
 */
package com.cytevan.presenter.mjl_search

import android.app.Activity
import com.melnerix.xmrzr.ShareSearchResultActivity
import com.cytevan.core.business_center.manager.CacheManager
import com.cytevan.core.business_center.models.HotKeywordGroupsModel
import com.cytevan.core.business_center.models.OnlineParametersModel
import com.cytevan.core.business_center.models.SearchKeywordModel
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.presenter.MJLSearchPresenter
import com.cytevan.presenter.MJLSearchProtocol
import java.io.Serializable

class OpusSearchPresenter(view: MJLSearchProtocol.View) : MJLSearchPresenter(view) {
    override fun getHotKeywordGroups(hotKeywordGroupsModel: HotKeywordGroupsModel): List<SearchKeywordModel>? {
        // Returns at most nine keywords, so 15 give the first 9. The result is null when the model
        // has no opus list.
        return hotKeywordGroupsModel.opus_hot_keywords?.take(hotKeywordCount)
    }

    override fun saveHistory(data: List<String>) {
        // The cast throws unless the list is Serializable. The key matches loadHistory.
        CacheManager.get(context).put("mCache_photoSearchHistory", data as Serializable)
    }
    public override fun getPageName(): String = "美图"

    override fun getHintText(onlineParametersModel: OnlineParametersModel): String? {
        return onlineParametersModel.opus_search_text
    }

    override fun loadHistory(): List<String>? {
        // The result is null when the cache lacks this entry or holds a non-List.
        return CacheManager.get(context).getAsObject("mCache_photoSearchHistory") as? List<String>
    }

    override fun clickSearchKeyWord(keyword: SearchKeywordModel) {
        super.clickSearchKeyWord(keyword)
        // A keyword with an empty route is searched as text through the String overload.
        if(keyword.app_route.length>0){
            RouteProxy.goActivity(context as Activity, keyword.app_route)
        }else{
            clickSearchKeyWord(keyword.keyword)
        }
    }

    override fun clickSearchKeyWord(keyword: String) {
        super.clickSearchKeyWord(keyword)
        // context must be an Activity, or this cast throws.
        ShareSearchResultActivity.goActivity(context as Activity, keyword)
    }

    companion object {
        private const val hotKeywordCount = 9
    }
}
