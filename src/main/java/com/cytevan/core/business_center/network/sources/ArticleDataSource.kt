/*
 * Contract of rx Observable-returning article operations that mirror ArticleV1ApiService. Page
 * size and the fields string are left out of every signature.
 */
package com.cytevan.core.business_center.network.sources

import com.cytevan.core.business_center.models.CommentModel
import com.cytevan.core.business_center.models.community.ArticleModel
import com.cytevan.core.business_center.models.community.ArticleTagModel

import rx.Observable

/**
 * The article calls that ArticleRepository serves.
 */
interface ArticleDataSource {

    fun getArticle(articleID: String): Observable<ArticleModel>

    fun postPraise(articleID: String): Observable<Void>

    fun deletePraise(articleID: String): Observable<Void>

    fun postCommentPraise(articleID: String): Observable<Void>

    fun deleteCommentPraise(articleID: String): Observable<Void>

    fun postCollect(articleID: String): Observable<Void>

    fun deleteCollect(articleID: String): Observable<Void>

    /**
     * The map is nullable here, but the service's matching parameter is a non-null Map, so an
     * implementation needs a map before calling it. Only offset is taken here; no page size
     * appears.
     */
    fun getCommentsList(articlesID: String, offset: Int, map: Map<String, String>?): Observable<List<CommentModel>>

    fun getCommentsDetail(commentsID: String, map: Map<String, String>?): Observable<CommentModel>

    fun postComments(articlesID: String, map: Map<String, String>?): Observable<CommentModel>

    fun deleteComments(articlesID: String): Observable<Void>

    fun getArticleList(tag: String, offset: Int): Observable<List<ArticleModel>>

    fun getArticleTagDetail(tag: String): Observable<ArticleTagModel>
}
