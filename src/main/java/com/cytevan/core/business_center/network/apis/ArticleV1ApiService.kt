/*
 * Retrofit contract for articles, their praise and collect toggles, and their comments. Each
 * method only describes a request and returns an unsent Call; the caller must enqueue or execute
 * it, and a Call can run once. Single objects arrive wrapped in BaseBean and pages in
 * BaseListBean. Every fields argument is appended as the fields query parameter.
 */
package com.cytevan.core.business_center.network.apis

import com.cytevan.core.business_center.models.CommentModel
import com.cytevan.core.business_center.models.base.BaseBean
import com.cytevan.core.business_center.models.base.BaseListBean
import com.cytevan.core.business_center.models.community.ArticleModel
import com.cytevan.core.business_center.models.community.ArticleTagModel

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 文章 v1 接口
 */
interface ArticleV1ApiService {

    @GET("articles/{articleId}.json")
    fun getArticle(
            @Path("articleId") articleId: String,
            @Query("fields") fields: String): Call<BaseBean<ArticleModel>>

    @GET("articles.json")
    fun getArticles(
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
            @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
            @Query("fields") fields: String): Call<BaseListBean<ArticleModel>>

    @GET("article_tag.json")
    fun getArticleTag(
            @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
            @Query("fields") fields: String): Call<BaseBean<ArticleTagModel>>

    /**
     * POST and DELETE share each praise and collect path, forming add and remove pairs typed with
     * a Void payload.
     */
    @POST("articles/{articleId}/praise.json")
    fun postPraise(@Path("articleId") articleId: String): Call<BaseBean<Void>>

    @DELETE("articles/{articleId}/praise.json")
    fun deletePraise(@Path("articleId") articleId: String): Call<BaseBean<Void>>

    @POST("articles/{articleId}/collect.json")
    fun postCollect(@Path("articleId") articleId: String): Call<BaseBean<Void>>

    @DELETE("articles/{articleId}/collect.json")
    fun deleteCollect(@Path("articleId") articleId: String): Call<BaseBean<Void>>

    @GET("articles/{articleId}/comments.json")
    fun getComments(
            @Path("articleId") articleId: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
            @QueryMap params: Map<String, String>,
            @Query("fields") fields: String): Call<BaseListBean<CommentModel>>

    /**
     * A single comment sits under the singular article/comments path, keyed by comment id, while
     * listing and posting use articles/{articleId}/comments.
     */
    @GET("article/comments/{commentId}.json")
    fun getComment(
            @Path("commentId") commentId: String,
            @QueryMap params: Map<String, String>,
            @Query("fields") fields: String): Call<BaseBean<CommentModel>>

    @FormUrlEncoded
    @POST("articles/{articleId}/comments.json")
    fun postComments(
            @Path("articleId") articleId: String,
            @FieldMap params: Map<String, String>,
            @Query("fields") fields: String): Call<BaseBean<CommentModel>>

    @DELETE("article/comments/{commentId}.json")
    fun deleteComment(@Path("commentId") commentId: String): Call<BaseBean<Void>>

    @POST("article/comments/{commentId}/praise.json")
    fun postCommentsPraise(@Path("commentId") commentId: String): Call<BaseBean<Void>>

    @DELETE("article/comments/{commentId}/praise.json")
    fun deleteCommentsPraise(@Path("commentId") commentId: String): Call<BaseBean<Void>>
}
