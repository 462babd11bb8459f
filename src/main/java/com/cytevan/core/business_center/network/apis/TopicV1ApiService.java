/*
 * Retrofit endpoints for topics, daily topics, groups, albums and topic comments, with praise,
 * collect and complaint actions. Two model families meet here. getTopic, getTopicsNewest and
 * getGroupsTopics return TopicPojo, while getTopics, getAlbumsTopics, postTopics and the topic
 * praise pair return TopicModel, so callers map whichever type the chosen method declares. A
 * topic's comments are listed and posted under topics/{topicsID}/comments, but a single comment
 * sits under the singular topic/comments/{commentsID}.
 */
package com.cytevan.core.business_center.network.apis;

import com.cytevan.core.business_center.model.pojo.community.DailyTopicPojo;
import com.cytevan.core.business_center.model.pojo.community.GroupPojo;
import com.cytevan.core.business_center.model.pojo.community.TopicPojo;
import com.cytevan.core.business_center.models.AlbumModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.community.TopicModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 话题、小组、专辑 v1 接口
 */
public interface TopicV1ApiService {

    @GET("topics/{topicsID}.json")
    Call<BaseBean<TopicPojo>> getTopic(@Path("topicsID") String topicsId, @Query("fields") String fields);

    @DELETE("topics/{topicsID}.json")
    Call<BaseBean<Void>> deleteTopic(@Path("topicsID") String topicsId);

    @GET("daily_topics/{id}.json")
    Call<BaseBean<DailyTopicPojo>> getDailyTopic(@Path("id") String dailyTopicId, @Query("fields") String fields);

    /**
     * dateRange is sent as given in the date_range query parameter; a null value drops the
     * parameter.
     */
    @GET("daily_topics.json")
    Call<BaseListBean<DailyTopicPojo>> getDailyTopics(@Query("date_range") String dateRange, @Query("fields") String fields);

    /**
     * Posts to a group's topics path: params become form-body fields, while fields stays in the
     * URL query.
     */
    @FormUrlEncoded
    @POST("groups/{groupsID}/topics.json")
    Call<BaseBean<TopicModel>> postTopics(@Path("groupsID") String groupsId, @FieldMap Map<String, String> params, @Query("fields") String fields);

    @GET("topics.json")
    Call<BaseListBean<TopicModel>> getTopics(@QueryMap Map<String, String> params, @Query("fields") String fields);

    @GET("topics/newest.json")
    Call<BaseListBean<TopicPojo>> getTopicsNewest(@QueryMap Map<String, String> params, @Query("fields") String fields);

    /**
     * Reads groups under the user/ prefix. Every params entry becomes a query parameter, and
     * Retrofit rejects a null key or value.
     */
    @GET("user/groups.json")
    Call<BaseListBean<GroupPojo>> getGroups(@QueryMap Map<String, String> params, @Query("fields") String fields);

    /**
     * The parameter is named groupId but binds to {groupsID}; only the annotation string has to
     * match the placeholder.
     */
    @GET("groups/{groupsID}.json")
    Call<BaseBean<GroupPojo>> getGroup(@Path("groupsID") String groupId, @Query("fields") String fields);

    @GET("groups/{groupsID}/banner.json")
    Call<BaseBean<BannerModel>> getGroupsBanner(@Path("groupsID") String groupsId, @Query("fields") String fields);

    @GET("groups/{groupsID}/topics.json")
    Call<BaseListBean<TopicPojo>> getGroupsTopics(@Path("groupsID") String groupsId, @QueryMap Map<String, String> params, @Query("fields") String fields);

    @GET("albums/{albumsID}.json")
    Call<BaseBean<AlbumModel>> getAlbum(@Path("albumsID") String albumsId, @Query("fields") String fields);

    /**
     * offset and limit are explicit, yet params is still appended. Retrofit does not deduplicate,
     * so an offset or limit key in params would be sent twice.
     */
    @GET("albums/{albumsID}/topics.json")
    Call<BaseListBean<TopicModel>> getAlbumsTopics(@Path("albumsID") String albumsId, @Query("offset") int offset, @Query("limit") int limit, @QueryMap Map<String, String> params, @Query("fields") String fields);

    @GET("topics/{topicsID}/praisers.json")
    Call<BaseListBean<UserModel>> getPraisers(@Path("topicsID") String topicsId, @QueryMap Map<String, String> params, @Query("fields") String fields);

    /**
     * This method has no explicit offset or limit, so any paging must ride in params.
     */
    @GET("topics/{topicsID}/comments.json")
    Call<BaseListBean<CommentModel>> getComments(@Path("topicsID") String topicsId, @QueryMap Map<String, String> params, @Query("fields") String fields);

    @GET("topic/comments/{commentsID}.json")
    Call<BaseBean<CommentModel>> getComment(@Path("commentsID") String commentsId, @QueryMap Map<String, String> params, @Query("fields") String fields);

    @FormUrlEncoded
    @POST("topics/{topicsID}/comments.json")
    Call<BaseBean<CommentModel>> postComments(@Path("topicsID") String topicsId, @FieldMap Map<String, String> params, @Query("fields") String fields);

    @DELETE("topic/comments/{commentsID}.json")
    Call<BaseBean<Void>> deleteComment(@Path("commentsID") String commentsId);

    /**
     * Topic praise and unpraise accept fields and return a TopicModel, while the comment praise
     * pair returns Void.
     */
    @POST("topics/{topicsID}/praise.json")
    Call<BaseBean<TopicModel>> postPraise(@Path("topicsID") String topicsId, @Query("fields") String fields);

    @DELETE("topics/{topicsID}/praise.json")
    Call<BaseBean<TopicModel>> deletePraise(@Path("topicsID") String topicsId, @Query("fields") String fields);

    @POST("topic/comments/{commentsID}/praise.json")
    Call<BaseBean<Void>> postCommentsPraise(@Path("commentsID") String commentsId);

    @DELETE("topic/comments/{commentsID}/praise.json")
    Call<BaseBean<Void>> deleteCommentsPraise(@Path("commentsID") String commentsId);

    /**
     * Collect and complaint send no body; the topic id in the path is their only input.
     */
    @POST("topics/{topicsID}/collect.json")
    Call<BaseBean<Void>> postCollect(@Path("topicsID") String topicsId);

    @DELETE("topics/{topicsID}/collect.json")
    Call<BaseBean<Void>> deleteCollect(@Path("topicsID") String topicsId);

    @POST("topics/{topicsID}/complaint.json")
    Call<BaseBean<Void>> postComplaint(@Path("topicsID") String topicsId);
}
