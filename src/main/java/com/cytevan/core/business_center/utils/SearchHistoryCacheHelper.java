package com.cytevan.core.business_center.utils;

import android.content.Context;

import com.cytevan.core.business_center.content.enums.SearchType;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史：one list per SearchType in CacheManager, newest first, without repeats, at most 10.
 * The keys are those the search presenters (mjl_search) use, so both see the same history.
 */
public class SearchHistoryCacheHelper {

    private static final int MAX_HISTORY = 10;

    private SearchHistoryCacheHelper() {
    }

    private static class SingletonHolder {
        private static final SearchHistoryCacheHelper INSTANCE = new SearchHistoryCacheHelper();
    }

    public static SearchHistoryCacheHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static String cacheKey(SearchType type) {
        switch (type) {
            case Mall:
                return "mCache_goodsSearchHistory";
            case Course:
                return "mCache_courseSearchHistory";
            case Community:
                return "mCache_topicSearchHistory";
            case Opus:
                return "mCache_photoSearchHistory";
            default:
                return "mCache_mainSearchHistory";
        }
    }

    /**
     * @return the history of type, newest first; empty when there is none
     */
    @SuppressWarnings("unchecked")
    public List<String> getHistoryList(Context context, SearchType type) {
        Object cached = CacheManager.get(context).getAsObject(cacheKey(type));
        ArrayList<String> history = new ArrayList<>();
        if (cached instanceof List) {
            history.addAll((List<String>) cached);
        }
        return history;
    }

    /**
     * Moves keyword to the front of the history of type; an empty keyword is ignored.
     */
    public void putSearchKeywordToCache(Context context, String keyword, SearchType type) {
        if (XTextUtil.isEmpty(keyword)) {
            return;
        }
        List<String> history = getHistoryList(context, type);
        history.remove(keyword);
        history.add(0, keyword);
        ArrayList<String> kept = new ArrayList<>(history.subList(0, Math.min(history.size(), MAX_HISTORY)));
        CacheManager.get(context).put(cacheKey(type), kept);
    }

    public void removeAllSearchHistoryFromCache(Context context, SearchType type) {
        CacheManager.get(context).remove(cacheKey(type));
    }
}
