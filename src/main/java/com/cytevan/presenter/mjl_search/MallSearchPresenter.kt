/*
 * Adapts the shared search presenter to goods search, showing up to fifteen hot keywords, the mall
 * hint text and a separate history key. Clicks run the base overload first and then open the
 * model's route or the goods result screen, and no statistics event is logged here.
 */
package com.cytevan.presenter.mjl_search

import android.app.Activity
import com.cytevan.core.business_center.manager.CacheManager
import com.cytevan.core.business_center.models.HotKeywordGroupsModel
import com.cytevan.core.business_center.models.OnlineParametersModel
import com.cytevan.core.business_center.models.SearchKeywordModel
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.mall.activity.GoodsSearchResultActivity
import com.cytevan.presenter.MJLSearchPresenter
import com.cytevan.presenter.MJLSearchProtocol
import java.io.Serializable

class MallSearchPresenter(view: MJLSearchProtocol.View) : MJLSearchPresenter(view) {
    override fun getHotKeywordGroups(hotKeywordGroupsModel: HotKeywordGroupsModel): List<SearchKeywordModel>? {
        // Returns at most fifteen keywords, so 20 give the first 15. The result is null when the
        // model has no goods list.
        return hotKeywordGroupsModel.goods_hot_keywords?.take(hotKeywordCount)
    }

    override fun saveHistory(data: List<String>) {
        // The cast requires a Serializable list, and the key pairs with loadHistory.
        CacheManager.get(context).put("mCache_goodsSearchHistory", data as Serializable)
    }

    public override fun getPageName(): String = "商品"

    override fun getHintText(onlineParametersModel: OnlineParametersModel): String? {
        return onlineParametersModel.mall_search_text
    }

    override fun loadHistory(): List<String>? {
        // The result is null if nothing is stored under this key or the stored value is not a
        // List.
        return CacheManager.get(context).getAsObject("mCache_goodsSearchHistory") as? List<String>
    }

    override fun clickSearchKeyWord(keyword: SearchKeywordModel) {
        super.clickSearchKeyWord(keyword)
        // context must be an Activity, or the cast throws, on both the route branch and the goods
        // result path.
        if(keyword.app_route.length>0){
            RouteProxy.goActivity(context as Activity, keyword.app_route)
        }else{
            clickSearchKeyWord(keyword.keyword)
        }
    }

    override fun clickSearchKeyWord(keyword: String) {
        super.clickSearchKeyWord(keyword)
        // The keyword text is passed in two argument positions.
        GoodsSearchResultActivity.goActivity(context as Activity, "", keyword, keyword, null)
    }

    companion object {
        private const val hotKeywordCount = 15
    }
}
