/*
 * Builds Retrofit calls for three list endpoints and hands each to initialEnqueue with the
 * caller's context and handler. Every request sends a fields query made by wrapping a model's
 * field list under list[], naming the fields wanted for each list item. The service is asked from
 * ServiceFactory again on every call.
 */
package com.cytevan.core.business_center.network;

import android.content.Context;

import com.cytevan.core.business_center.models.FeedModel;
import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.models.NavigatorGroupModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Requests for channel feeds, the info navigator groups and the discover news papers.
 */
public class ChannelApi extends BaseRetrofitApi {

    /**
     * Default page size for the feeds and navigator groups; with offset 48 and this size a request
     * covers indexes 48 to 71, the 49th to 72nd items.
     */
    private static final int PAGE_SIZE = 24;

    public static void getChannelFeeds(Context context, String channelId, int offset, XResponseHandler handler) {
        getChannelFeeds(context, channelId, offset, PAGE_SIZE, handler);
    }

    /**
     * Feed items are described with FeedModel's special field list, not its full one; the shorter
     * overload fills in PAGE_SIZE as the limit.
     */
    public static void getChannelFeeds(Context context, String channelId, int offset, int limit, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call = getChannelApiService().getChannelFeeds(channelId, offset, limit,
                BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(FeedModel.class)));
        initialEnqueue(context, call, handler);
    }

    public static void getNavigatorGroups(Context context, int offset, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call = getChannelApiService().getNavigatorGroups(offset, PAGE_SIZE,
                BaseModel.getChildFields("list[]", BaseModel.tofieldToString(NavigatorGroupModel.class)));
        initialEnqueue(context, call, handler);
    }

    /**
     * Takes no offset or limit, and asks for NavigatorGroupModel's full fields, the same as
     * getNavigatorGroups.
     */
    public static void getDiscoverNewsPapers(Context context, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call = getChannelApiService().getDiscoverNewsPapers(
                BaseModel.getChildFields("list[]", BaseModel.tofieldToString(NavigatorGroupModel.class)));
        initialEnqueue(context, call, handler);
    }

    private interface ChannelApiService {

        @GET("channels/{channelId}/feeds.json")
        Call<JsonRestfulHeadPublicDataResult> getChannelFeeds(@Path("channelId") String channelId, @Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);

        @GET("info/navigator_groups.json")
        Call<JsonRestfulHeadPublicDataResult> getNavigatorGroups(@Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);

        @GET("discover/news_papers.json")
        Call<JsonRestfulHeadPublicDataResult> getDiscoverNewsPapers(@Query("fields") String fields);
    }

    private static ChannelApiService getChannelApiService() {
        return ServiceFactory.getInstance().create(ChannelApiService.class);
    }
}
