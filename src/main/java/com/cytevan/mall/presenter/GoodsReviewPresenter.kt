/*
 * Loads a product's reviews page by page into one list and reports each result to the view. Each
 * call to loadGoodsReviews fetches from the repository at the current pageOffset, and the offset
 * moves forward in doOnNext before the result handler runs. A refresh (Update.Top) resets the
 * offset, clears the list and pushes the review counts and satisfaction first. The view reads the
 * accumulated list through getReviews, and every subscription is added to compositeSubscription.
 */
package com.cytevan.mall.presenter

import com.cytevan.core.business_center.models.ImageCollectionModel
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.support.enums.Update
import com.cytevan.mall.Config
import com.cytevan.mall.model.pojo.GoodsReviewPojo
import com.cytevan.mall.model.repository.GoodsRepository
import com.cytevan.mall.view.adapter.GoodsReviewBean

class GoodsReviewPresenter(view: GoodsReviewProtocol.View) : BasePresenterImpl<GoodsReviewProtocol.View>(view), GoodsReviewProtocol.Presenter {
    private val repository = GoodsRepository.create(context)
    /**
     * Offset of the next page to request; it rises by 24 only when a page returns reviews, so an
     * empty page leaves it in place.
     */
    private var pageOffset = 0
    private val reviews = arrayListOf<GoodsReviewBean>()

    override fun loadGoodsReviews(goodsId: String, type: String, update: Update) {
        // A refresh starts again from the first page; other updates continue from the stored
        // offset.
        if (update == Update.Top) {
            pageOffset = 0
        }
        val subscription = repository.getGoodsReviews(goodsId, type, pageOffset)
                .doOnNext {
                    // advance to the next page of 24 reviews
                    if (!it.reviews.isNullOrEmpty()) {
                        // For example, after two non-empty pages the offset is 48.
                        pageOffset += 24
                    }
                }
                .serviceSubscribeBy(onNextNotNullAction = {
                    if (update == Update.Top) {
                        // The list is cleared only once the refresh response arrives, so the old
                        // items stay visible while the request runs.
                        reviews.clear()
                        it.counts?.let {
                            view.onRefreshReviewCount(it)
                        }
                        var satisfactionStr = it.satisfaction ?: ""
                        // Keeps only the integer part before comparing, e.g. "98.6" becomes "98"
                        // and then 98.0; a leading '.' at index 0 is not cut, and a string that is
                        // not a number gives null, which counts as below the threshold.
                        if (satisfactionStr.indexOf('.') > 0) {
                            val length = satisfactionStr.indexOf('.')
                            satisfactionStr = satisfactionStr.substring(0, length)
                        }
                        val satisfaction = satisfactionStr.toFloatOrNull()
                        // The view gets the raw satisfaction text for display; only the boolean
                        // comes from the truncated value.
                        view.onRefreshSatisfaction(it.satisfaction ?: "", satisfaction != null && satisfaction >= Config.MIN_COMMENT_PERCENT)
                    }
                    if (it.reviews.isNullOrEmpty()) {
                        // An empty page during load-more is ignored silently; only a refresh
                        // reports that no data was found.
                        if (update == Update.Top) {
                            view.onDataNotFound()
                        }
                    } else {
                        reviews.addAll(convertReviews(it.reviews))
                        view.onLoadGoodsReviewsSuccess()
                    }
                }, onErrorAction = { _, _ ->
            if (update == Update.Top) {
                view.onDataNotFound()
            }
        }, onFinallyAction = {
            view.onLoadFinally()
        })
        compositeSubscription.add(subscription)
    }

    /**
     * Returns the live backing list, so the view and adapter see every later clear and append.
     */
    override fun getReviews(): MutableList<GoodsReviewBean> = reviews

    private fun convertReviews(data: List<GoodsReviewPojo>?): List<GoodsReviewBean> {
        data ?: return arrayListOf()
        return data.map {
                GoodsReviewBean().apply {
                    goodsId = it.id ?: ""
                    userName = it.user?.user_name ?: ""
                    avatar = it.user?.avatar ?: ""
                    vipLevel = it.user?.vip_level ?: ""
                    recommendedMark = it.recommended_mark ?: ""
                    rating = it.rating
                    content = it.content ?: ""
                    type = it.type ?: ""
                    reviewTime = it.review_time
                    images = it.images ?: arrayListOf<ImageCollectionModel>()
                    reply = it.reply?.content ?: ""
                }
            }
    }
}
