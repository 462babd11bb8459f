/*
 * Wraps the community endpoints for topics, groups, comments, praises, collections,
 * recommendations and albums as static calls that enqueue through the base class. Most list and
 * create methods use the static mTempMap from BaseRetrofitApi: each one clears it, copies in the
 * caller's params or fixed keys, and passes it to Retrofit as a query or form map. The clear must
 * come first, because the map is shared by every such method and would otherwise carry keys over
 * from the previous request. The fields parameter is built from a model class with one of the
 * BaseModel field-list helpers, nested under list[] or praise_users[] when the response is an
 * array. Offset-based lists use a fixed page size of 24, and recommendations use a cursor instead.
 */
package com.cytevan.core.business_center.network;

import android.content.Context;

import com.cytevan.core.business_center.models.AlbumModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.models.RecommendTopicsModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.GroupModel;
import com.cytevan.core.business_center.models.community.TopicModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class TopicApi extends BaseRetrofitApi {


    /**
     * Asks for the full TopicModel field list for the topic with this id.
     */
    public static void getTopic(Context context, String topicID, XResponseHandler handler){
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService().getTopic(topicID,BaseModel.tofieldToString(TopicModel.class));
        initialEnqueue(context,call,handler);
    }

    public static void deleteTopic(Context context, String topicID, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService().deleteTopic(topicID);
        initialEnqueue(context,call,handler);
    }

    /**
     * The caller's params become form fields of the new topic, and a null map posts a topic with
     * only the fields parameter.
     */
    public static void postTopic(Context context, String groupID, Map<String, String> params,
                                 XResponseHandler handler) {
        mTempMap.clear();
        if(params != null) {
            mTempMap.putAll(params);
        }
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService().postTopics(groupID, mTempMap, BaseModel.tofieldToSpecialString(TopicModel.class));
        initialEnqueue(context,call,handler);
    }

    /**
     * 获取我关注的群组
     * @param context
     * @param handler
     */
    public static void getGroupDiscoveryList(Context context,XResponseHandler handler){
        // Calls the three-argument overload with is_random false, so the is_random key is never
        // sent.
        getGroupDiscoveryList(context,handler,false);
    }

    public static void getGroupDiscoveryList(Context context,XResponseHandler handler,boolean is_random){
        mTempMap.clear();

        // type=custom is always sent; is_random=1 is added only when requested and is otherwise
        // absent, not sent as 0.
        mTempMap.put("type","custom");
        if(is_random){
            mTempMap.put("is_random", "1");
        }

        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService().getGroups(
                mTempMap,
                BaseModel.getChildFields("list[]",BaseModel.tofieldToSpecialString(GroupModel.class)));
        initialEnqueue(context,call,handler);
    }

    /**
     * Caller params, such as paging keys, go straight into the query through mTempMap; a null map
     * sends only the fields parameter.
     */
    public static void getTopicList(Context context, Map<String, String> params, XResponseHandler handler) {
        mTempMap.clear();
        if(params != null) {
            mTempMap.putAll(params);
        }
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService().getTopics(mTempMap, BaseModel.getChildFields("list[]",BaseModel.tofieldToSpecialString(TopicModel.class)));
        initialEnqueue(context,call,handler);
    }

    public static void getTopicNewestList(Context context, Map<String, String> params, XResponseHandler handler) {
        mTempMap.clear();
        if(params != null) {
            mTempMap.putAll(params);
        }
        // Uses the tofieldToSmallSpecialString field list for the newest feed, which differs from
        // the list used by getTopicList.
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService().getTopicsNewest(mTempMap, BaseModel.getChildFields("list[]",BaseModel.tofieldToSmallSpecialString(TopicModel.class)));
        initialEnqueue(context,call,handler);
    }

    /**
     * 搜索帖子列表
     * @param context
     * @param keyword
     * @param offset
     * @param handler
     */
    public static void getSearchTopicList(Context context,String keyword,int offset,XResponseHandler handler){
        // The page size is fixed at 24, so callers step offset by 24: offset 0 gives items 1 to 24
        // and offset 48 gives items 49 to 72. Retrofit rejects null values in a @QueryMap, so
        // keyword must be non-null.
        mTempMap.clear();
        mTempMap.put("search_type","custom");
        mTempMap.put("limit", "24");
        mTempMap.put("search_keyword",keyword);
        mTempMap.put("offset",offset + "");

        // A fixed field list is used here instead of one derived from TopicModel, and it is nested
        // under list[] below.
        String fields = "topic_id,title,front_cover.m(340|webp),author.nickname,create_time,summary";
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService().getTopics(mTempMap,BaseModel.getChildFields("list[]",fields));
        initialEnqueue(context,call,handler);
    }

    public static void getGroupsTopicsList(Context context, String groupId, Map<String, String> params, XResponseHandler handler) {
        mTempMap.clear();
        if(params != null) {
            mTempMap.putAll(params);
        }
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService()
                .getGroupsTopics(
                        groupId,
                        mTempMap,
                        BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(TopicModel.class) + ",praise_count"));
        initialEnqueue(context,call,handler);
    }

    /**
     * 获取分区广告位
     * @param context
     * @param groupId
     * @param handler
     */
    public static void getGruopBanner(Context context,String groupId,XResponseHandler handler){
        // Requests the BannerModel fields for the group's banner slot.
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService()
                .getGroupsBanner(groupId,BaseModel.tofieldToString(BannerModel.class));
        initialEnqueue(context,call,handler);
    }

    public static void postPraise(Context context, String topicId, XResponseHandler handler) {
        // The response is asked to include praise_users[] with UserModel fields, so the caller can
        // refresh the praiser list from the reply.
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService()
                .postPraise(topicId, BaseModel.getChildFields("praise_users[]", BaseModel.tofieldToSpecialString(UserModel.class)));;
        initialEnqueue(context,call,handler);
    }

    public static void deletePraise(Context context, String topicId, XResponseHandler handler) {
        // Same praiser field list as postPraise; because this is a DELETE, fields travels as a
        // query parameter instead of a form field.
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService()
                .deletePraise(topicId, BaseModel.getChildFields("praise_users[]", BaseModel.tofieldToSpecialString(UserModel.class)));
        initialEnqueue(context,call,handler);
    }

    public static void postCommentPraise(Context context, String commentsID, XResponseHandler handler) {
        // Comment praise posts with no body fields and asks for no response fields, unlike topic
        // praise.
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService()
                .postCommentsPraise(commentsID);;
        initialEnqueue(context,call,handler);
    }

    public static void deleteCommentPraise(Context context, String commentsID, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService()
                .deleteCommentsPraise(commentsID);;
        initialEnqueue(context,call,handler);
    }

    /**
     * Collecting and uncollecting send only the topic id in the path and use POST and DELETE on
     * the same URL.
     */
    public static void postCollect(Context context, String topicId, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService().postCollect(topicId);
        initialEnqueue(context,call,handler);
    }

    public static void deleteCollect(Context context, String topicId, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService().deleteCollect(topicId);
        initialEnqueue(context,call,handler);
    }

    /**
     * Comments are listed per topic, with the caller's params, such as paging keys, forwarded
     * through mTempMap.
     */
    public static void getCommentsList(Context context, String topicId, Map<String, String> params, XResponseHandler handler) {
        mTempMap.clear();
        if(params != null) {
            mTempMap.putAll(params);
        }
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService().getComments(topicId, mTempMap, BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(CommentModel.class)));
        initialEnqueue(context,call,handler);
    }

    /**
     * A single comment is fetched by comment id, not by topic id, under the topic/comments path.
     */
    public static void getCommentsDetail(Context context, String commentsID, Map<String, String> params, XResponseHandler handler) {
        mTempMap.clear();
        if(params != null) {
            mTempMap.putAll(params);
        }
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService().getComment(commentsID, mTempMap, BaseModel.tofieldToSpecialString(CommentModel.class));
        initialEnqueue(context,call,handler);
    }

    /**
     * The caller's params become the form body of the new comment, and the CommentModel field list
     * is sent so the reply describes the created comment.
     */
    public static void postComments(Context context, String topicId, Map<String, String> params, XResponseHandler handler) {
        mTempMap.clear();
        if(params != null) {
            mTempMap.putAll(params);
        }
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService().postComments(topicId, mTempMap, BaseModel.tofieldToSpecialString(CommentModel.class));
        initialEnqueue(context,call,handler);
    }

    public static void deleteComments(Context context, String commentsID, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService().deleteComment(commentsID);
        initialEnqueue(context,call,handler);
    }

    /**
     * Praisers are returned as a list of users, so UserModel fields are nested under list[].
     */
    public static void getPraisers(Context context, String topicId, Map<String, String> params, XResponseHandler handler) {
        mTempMap.clear();
        if(params != null) {
            mTempMap.putAll(params);
        }
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService().getPraisers(topicId, mTempMap, BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(UserModel.class)));
        initialEnqueue(context,call,handler);
    }

    /**
     * 获取推荐帖子列表
     * @param context
     * @param endCursor
     * @param handler
     */
    public static void getUserRecommendTopics(Context context,String endCursor,XResponseHandler handler){
        // Cursor paging: the first page sends no cursor, and later pages pass the end cursor of
        // the previous response; an empty or null endCursor restarts from the beginning.
        mTempMap.clear();
        if(!XTextUtil.isEmpty(endCursor)){
            mTempMap.put("cursor",endCursor);
        }
        // limit 24 is passed as its own @Query argument, next to whatever mTempMap holds.
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService().getRecommend(mTempMap,24,BaseModel.tofieldToSpecialString(RecommendTopicsModel.class));
        initialEnqueue(context,call,handler);
    }

    /**
     * 获取专辑中帖子列表
     * @param context
     * @param album_id
     * @param offset
     * @param handler
     */
    public static void getTopicsInAlbum(Context context,String album_id,int offset,XResponseHandler handler){
        // The map is cleared and passed empty, so only offset, limit 24 and fields reach the
        // query; stale keys from an earlier call would otherwise leak in.
        mTempMap.clear();
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService().getAlbumsTopics(album_id,offset,24,mTempMap,
                BaseModel.getChildFields("list[]",BaseModel.tofieldToSpecialString(TopicModel.class)));
        initialEnqueue(context,call,handler);
    }

    /**
     * 获取专辑详情
     * @param context
     * @param album_id
     * @param handler
     */
    public static void getAlbum(Context context,String album_id,XResponseHandler handler){
        // Requests the AlbumModel fields for one album by id.
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService().getAlbum(album_id,BaseModel.tofieldToSpecialString(AlbumModel.class));
        initialEnqueue(context,call,handler);
    }

    public static void topicReport(Context context, String topic_id, XResponseHandler handler) {
        // Reporting posts to the topic's complaint path with no body and no fields parameter.
        Call<JsonRestfulHeadPublicDataResult> call = getCourseApiService().postComplaint(topic_id);
        initialEnqueue(context,call,handler);
    }

    /**
     * Relative paths resolved against the ServiceFactory base URL. Topic paths use topics/ while
     * single-comment paths use topic/comments/, so the two prefixes must not be mixed when
     * endpoints are added.
     */
    private interface CourseApiService {
        @GET("groups/{groupsID}/topics.json")
        Call<JsonRestfulHeadPublicDataResult> getGroupsTopics(@Path("groupsID") String groupsID, @QueryMap Map<String, String> params,@Query("fields") String fields);

        @GET("user/groups.json")
        Call<JsonRestfulHeadPublicDataResult> getGroups(@QueryMap Map<String, String> params,@Query("fields") String fields);

        @GET("topics.json")
        Call<JsonRestfulHeadPublicDataResult> getTopics(@QueryMap Map<String, String> params, @Query("fields") String fields);

        @GET("topics/newest.json")
        Call<JsonRestfulHeadPublicDataResult> getTopicsNewest(@QueryMap Map<String, String> params, @Query("fields") String fields);

        @GET("topics/{topicsID}.json")
        Call<JsonRestfulHeadPublicDataResult> getTopic(@Path("topicsID") String topicsID,@Query("fields") String fields);

        @FormUrlEncoded
        @POST("groups/{groupsID}/topics.json")
        Call<JsonRestfulHeadPublicDataResult> postTopics(@Path("groupsID") String groupsID, @FieldMap Map<String, String> params,@Field("fields") String fields);

        @DELETE("topics/{topicsID}.json")
        Call<JsonRestfulHeadPublicDataResult> deleteTopic(@Path("topicsID") String topicsID);

        @GET("groups/{groupsID}/banner.json")
        Call<JsonRestfulHeadPublicDataResult> getGroupsBanner(@Path("groupsID") String groupsID,@Query("fields") String fields);

        @FormUrlEncoded
        @POST("topics/{topicsID}/praise.json")
        Call<JsonRestfulHeadPublicDataResult> postPraise(@Path("topicsID") String topicsID,@Field("fields") String fields);

        @DELETE("topics/{topicsID}/praise.json")
        Call<JsonRestfulHeadPublicDataResult> deletePraise(@Path("topicsID") String topicsID,@Query("fields") String fields);

        @POST("topic/comments/{commentsID}/praise.json")
        Call<JsonRestfulHeadPublicDataResult> postCommentsPraise(@Path("commentsID") String commentsID);

        @DELETE("topic/comments/{commentsID}/praise.json")
        Call<JsonRestfulHeadPublicDataResult> deleteCommentsPraise(@Path("commentsID") String commentsID);

        @POST("topics/{topicsID}/collect.json")
        Call<JsonRestfulHeadPublicDataResult> postCollect(@Path("topicsID") String topicId);

        @DELETE("topics/{topicsID}/collect.json")
        Call<JsonRestfulHeadPublicDataResult> deleteCollect(@Path("topicsID") String topicId);

        @GET("topics/{topicsID}/comments.json")
        Call<JsonRestfulHeadPublicDataResult> getComments(@Path("topicsID") String topicsID, @QueryMap Map<String, String> params, @Query("fields") String fields);

        @GET("topic/comments/{commentsID}.json")
        Call<JsonRestfulHeadPublicDataResult> getComment(@Path("commentsID") String commentsID, @QueryMap Map<String, String> params, @Query("fields") String fields);

        @FormUrlEncoded
        @POST("topics/{topicsID}/comments.json")
        Call<JsonRestfulHeadPublicDataResult> postComments(@Path("topicsID") String topicsID, @FieldMap Map<String, String> params, @Field("fields") String fields);

        @DELETE("topic/comments/{commentsID}.json")
        Call<JsonRestfulHeadPublicDataResult> deleteComment(@Path("commentsID") String commentsID);

        @GET("topics/{topicsID}/praisers.json")
        Call<JsonRestfulHeadPublicDataResult> getPraisers(@Path("topicsID") String topicId,@QueryMap Map<String, String> params,@Query("fields") String fields);

        /**
         * limit is typed as int, so it is always present; a null value is not possible here.
         */
        @GET("user/topics/recommend.json")
        Call<JsonRestfulHeadPublicDataResult> getRecommend(@QueryMap Map<String, String> params, @Query("limit") int limit, @Query("fields") String fields);

        /**
         * offset and limit are separate int parameters, added alongside the params map and the
         * fields list.
         */
        @GET("albums/{albumsID}/topics.json")
        Call<JsonRestfulHeadPublicDataResult> getAlbumsTopics(@Path("albumsID") String albumsID,@Query("offset") int offset,@Query("limit") int limit,@QueryMap Map<String, String> params, @Query("fields") String fields);

        @GET("albums/{albumsID}.json")
        Call<JsonRestfulHeadPublicDataResult> getAlbum(@Path("albumsID") String albumsID,@Query("fields") String fields);

        @POST("topics/{topicsID}/complaint.json")
        Call<JsonRestfulHeadPublicDataResult> postComplaint(@Path("topicsID") String topicsID);
    }

    /**
     * A new proxy is requested from ServiceFactory on every call, and this class holds no
     * instance.
     */
    private static CourseApiService getCourseApiService(){
        return ServiceFactory.getInstance().create(CourseApiService.class);
    }
}
