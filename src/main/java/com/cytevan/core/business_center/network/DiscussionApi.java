/*
 * Builds Retrofit calls for one discussion, its best and latest comments, posting a comment, and
 * deleting or praising one; each call is passed to initialEnqueue with the caller's context and
 * handler. Reads and the post send a fields query from DiscussionModel or CommentModel, while the
 * delete and praise calls send none. Discussion routes use discussions/{id}, and routes on a
 * single comment use discussion/comments/{id}.
 */
package com.cytevan.core.business_center.network;

import android.content.Context;

import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.DiscussionModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Requests for a discussion and its comments. Paths follow TopicApi's topics/topic-comments scheme.
 */
public class DiscussionApi extends BaseRetrofitApi {

    /**
     * Page size for the latest comments; offsets 0, 24 and 48 fetch the first three pages.
     */
    private static final int PAGE_SIZE = 24;

    public static void getDiscussion(Context context, String discussionId, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call = getDiscussionApiService().getDiscussion(discussionId,
                BaseModel.tofieldToString(DiscussionModel.class));
        initialEnqueue(context, call, handler);
    }

    /**
     * Fetches the best comments in one request with no offset or limit, using CommentModel's
     * special field list under list[].
     */
    public static void getCommentsBest(Context context, String discussionId, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call = getDiscussionApiService().getCommentsBest(discussionId,
                BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(CommentModel.class)));
        initialEnqueue(context, call, handler);
    }

    /**
     * Same comment field list as the best comments, but paged by offset with PAGE_SIZE as the
     * limit.
     */
    public static void getCommentsLastest(Context context, String discussionId, int offset, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call = getDiscussionApiService().getComments(discussionId, offset, PAGE_SIZE,
                BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(CommentModel.class)));
        initialEnqueue(context, call, handler);
    }

    public static void postComments(Context context, String discussionId, Map<String, String> params, XResponseHandler handler) {
        // mTempMap is inherited shared state, so it is cleared before filling; otherwise keys from
        // an earlier post would be sent again.
        mTempMap.clear();
        // A null params map leaves the form empty rather than failing.
        if (params != null) {
            mTempMap.putAll(params);
        }
        // The fields query asks for the created comment's special field list in the response.
        Call<JsonRestfulHeadPublicDataResult> call = getDiscussionApiService().postComments(discussionId, mTempMap,
                BaseModel.tofieldToSpecialString(CommentModel.class));
        initialEnqueue(context, call, handler);
    }

    public static void deleteComment(Context context, String commentId, XResponseHandler handler) {
        // No fields query is sent, so the handler gets whatever body the server returns for the
        // delete.
        Call<JsonRestfulHeadPublicDataResult> call = getDiscussionApiService().deleteComment(commentId);
        initialEnqueue(context, call, handler);
    }

    /**
     * Praising and unpraising use the same path; only POST versus DELETE tells the server which
     * one is meant.
     */
    public static void postCommentsPraise(Context context, String commentId, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call = getDiscussionApiService().postCommentsPraise(commentId);
        initialEnqueue(context, call, handler);
    }

    public static void deleteCommentsPraise(Context context, String commentId, XResponseHandler handler) {
        Call<JsonRestfulHeadPublicDataResult> call = getDiscussionApiService().deleteCommentsPraise(commentId);
        initialEnqueue(context, call, handler);
    }

    private interface DiscussionApiService {

        @GET("discussions/{discussionId}.json")
        Call<JsonRestfulHeadPublicDataResult> getDiscussion(@Path("discussionId") String discussionId, @Query("fields") String fields);

        @GET("discussions/{discussionId}/comments/best.json")
        Call<JsonRestfulHeadPublicDataResult> getCommentsBest(@Path("discussionId") String discussionId, @Query("fields") String fields);

        @GET("discussions/{discussionId}/comments.json")
        Call<JsonRestfulHeadPublicDataResult> getComments(@Path("discussionId") String discussionId, @Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);

        @FormUrlEncoded
        @POST("discussions/{discussionId}/comments.json")
        Call<JsonRestfulHeadPublicDataResult> postComments(@Path("discussionId") String discussionId, @FieldMap Map<String, String> params, @Query("fields") String fields);

        @DELETE("discussion/comments/{commentId}.json")
        Call<JsonRestfulHeadPublicDataResult> deleteComment(@Path("commentId") String commentId);

        @POST("discussion/comments/{commentId}/praise.json")
        Call<JsonRestfulHeadPublicDataResult> postCommentsPraise(@Path("commentId") String commentId);

        @DELETE("discussion/comments/{commentId}/praise.json")
        Call<JsonRestfulHeadPublicDataResult> deleteCommentsPraise(@Path("commentId") String commentId);
    }

    /**
     * Each call asks ServiceFactory for the service again rather than keeping it here.
     */
    private static DiscussionApiService getDiscussionApiService() {
        return ServiceFactory.getInstance().create(DiscussionApiService.class);
    }
}
