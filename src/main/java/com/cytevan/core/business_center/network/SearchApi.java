/*
 * Exposes the search-slice request: getSearchSlices returns an unstarted Call on SearchApiService,
 * which ServiceFactory builds with its V3 setup and caches, and pairs the keyword with a fixed
 * fields description.
 */
package com.cytevan.core.business_center.network;

import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.search.SearchSliceModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 搜索相关Api
 */
public class SearchApi extends BaseRetrofitApi{

    public interface SearchApiService {
        @GET("search_slices.json")
        Call<BaseBean<List<SearchSliceModel>>> getSearchSlice(@Query("keyword")String keyword,@Query("fields") String fields);
    }

    private static SearchApiService searchApiService() {
        return ServiceFactory.getInstance().createV3(SearchApiService.class);
    }

    /**
     * The fields string lists type and total plus nested entries for course, opus, topic and
     * mall_goods slices, with images at two widths (m at 480, l at 680); Retrofit leaves a null
     * keyword out of the query.
     */
    public static Call<BaseBean<List<SearchSliceModel>>> getSearchSlices(String keyword){
        return searchApiService().getSearchSlice(keyword,"{type,total," +
                "course{course_id,title,author{nickname},is_free,front_cover{m(w:480) {url,width,height},l(w:680) {url,width,height}}}," +
                "opus{share_id,cover{m(w:480) {url,width,height},l(w:680) {url,width,height}}}," +
                "topic{topic_id,title,summary,create_time,author{nickname},is_free,front_cover{m(w:480) {url,width,height},l(w:680) {url,width,height}}}," +
                "mall_goods{goods_id,preview{name,desc,cover}}}");
    }
}
