/*
 * Fetches and changes articles, their tags and comments by calling ArticleV1ApiService and
 * wrapping each Retrofit call with the inherited load or loadV1List. Every method therefore
 * returns an Observable with the default cache, toast and scheduling options. The nested Field
 * object holds the field-selection strings passed as the fields argument, built once from the
 * model classes when Field is first touched. List endpoints page by a caller-supplied offset with
 * a fixed limit of 24.
 */
package com.cytevan.core.business_center.network

import android.content.Context
import android.support.v4.util.ArrayMap

import com.cytevan.core.business_center.models.CommentModel
import com.cytevan.core.business_center.models.base.BaseModel
import com.cytevan.core.business_center.models.community.ArticleModel
import com.cytevan.core.business_center.models.community.ArticleTagModel
import com.cytevan.core.business_center.network.apis.ArticleV1ApiService
import com.cytevan.core.business_center.network.sources.ArticleDataSource

import rx.Observable

class ArticleRepository(context: Context,
                        serviceV1: ArticleV1ApiService) : BaseRepository(context), ArticleDataSource {

    companion object {
        /**
         * Builds a repository whose service comes from the shared ServiceFactory instance, while
         * the constructor accepts any ArticleV1ApiService.
         */
        @JvmStatic
        fun create(context: Context): ArticleRepository = ArticleRepository(
                context,
                ServiceFactory.getInstance().create(ArticleV1ApiService::class.java)
        )
    }

    object Field : BaseField() {
        /**
         * The !! makes a null result from tofieldToString throw when Field is first initialised,
         * so a null field string never reaches a request.
         */
        val GET_ARTICLE: String = BaseModel.tofieldToString(ArticleModel::class.java)!!

        /**
         * Same selection as GET_COMMENT, but passed through getChildFields under list[] so it
         * applies to each entry of the paged response.
         */
        val GET_COMMENT_LIST: String = BaseModel.getChildFields("list[]", "review.rating,review.content,review.user.nickname,review.desc,can_review,${BaseModel.tofieldToSpecialString(CommentModel::class.java)}")!!

        val GET_COMMENT: String = "review.rating,review.content,review.user.nickname,review.desc,can_review,${BaseModel.tofieldToSpecialString(CommentModel::class.java)}"

        /**
         * Posting asks back only for can_review and the comment's own fields, not the review.*
         * fields that the read requests add.
         */
        val POST_COMMENT = "can_review,${BaseModel.tofieldToSpecialString(CommentModel::class.java)}"

        /**
         * Each line of the concatenation adds comma-separated fields, so keep the trailing commas
         * when editing or two names run together.
         */
        val GET_ARTICLE_LIST: String = BaseModel.getChildFields(
                "list[]",
                "title," +
                        "front_cover.m(340|webp)," +
                        "article_id,summary," +
                        "author.nickname," +
                        "tags[].name," +
                        "tags[].app_route"
        )!!

        val GET_ARTICLE_TAG :String= BaseModel.tofieldToString(ArticleTagModel::class.java)!!
    }

    private val apiService: ArticleV1ApiService = serviceV1

    override fun getArticle(articleID: String): Observable<ArticleModel> = load(apiService.getArticle(articleID, Field.GET_ARTICLE))

    /**
     * These calls are typed Void, so subscribers only learn of completion or error.
     */
    override fun postPraise(articleID: String): Observable<Void> = load(apiService.postPraise(articleID))

    override fun deletePraise(articleID: String): Observable<Void> = load(apiService.deletePraise(articleID))

    override fun postCommentPraise(articleID: String): Observable<Void> = load(apiService.postCommentsPraise(articleID))

    override fun deleteCommentPraise(articleID: String): Observable<Void> = load(apiService.deleteCommentsPraise(articleID))

    override fun postCollect(articleID: String): Observable<Void> = load(apiService.postCollect(articleID))

    override fun deleteCollect(articleID: String): Observable<Void> = load(apiService.deleteCollect(articleID))

    override fun getCommentsList(articlesID: String, offset: Int, map: Map<String, String>?): Observable<List<CommentModel>> {
        // Copying the optional map into a fresh ArrayMap turns a null argument into an empty query
        // map and keeps the caller's map out of the service call.
        val arrays: MutableMap<String, String> = ArrayMap()
        map?.apply {
            arrays.putAll(this)
        }
        return loadV1List(
                apiService.getComments(
                        articlesID,
                        offset,
                        24,
                        arrays,
                        Field.GET_COMMENT_LIST
                )
        )
    }

    override fun getCommentsDetail(commentsID: String, map: Map<String, String>?): Observable<CommentModel> {
        val arrays: MutableMap<String, String> = ArrayMap()
        map?.apply {
            arrays.putAll(this)
        }
        return load(apiService.getComment(commentsID, arrays, Field.GET_COMMENT))
    }

    override fun postComments(articlesID: String, map: Map<String, String>?): Observable<CommentModel> {
        val arrays: MutableMap<String, String> = ArrayMap()
        map?.apply {
            arrays.putAll(this)
        }
        return load(apiService.postComments(articlesID, arrays, Field.POST_COMMENT))
    }

    override fun deleteComments(articlesID: String): Observable<Void> = load(apiService.deleteComment(articlesID))

    override fun getArticleList(tag: String, offset: Int): Observable<List<ArticleModel>> {

        // The map is typed Any to fit the service's params argument, and tag is the only key sent.
        val params = mutableMapOf<String, Any>("tag" to tag)

        return loadV1List(
                apiService.getArticles(
                        offset = offset,
                        limit = 24,
                        params = params,
                        fields = Field.GET_ARTICLE_LIST
                )
        )
    }

    /**
     * Sends the same tag query as getArticleList but returns a single tag model through load
     * rather than a list.
     */
    override fun getArticleTagDetail(tag: String): Observable<ArticleTagModel> {
        val params = mutableMapOf<String, Any>("tag" to tag)
        return load(apiService.getArticleTag(
                params,
                Field.GET_ARTICLE_TAG
        ))
    }

}
