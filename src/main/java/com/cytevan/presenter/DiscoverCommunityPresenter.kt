/*
 * Loads a paged feed of community items into a deduplicated list for the view, and sends praise
 * and collect changes for topics. loadData fetches a page at pageOffset and advances the offset
 * when a non-empty page arrives. It then turns the feeds into view holders, merges them into
 * dataList and signals the view, which reads the items back through getDataList. Every request
 * joins the shared compositeSubscription.
 */
package com.cytevan.presenter

import com.cytevan.community.model.transformer.FeedsToHoldersTransformer
import com.cytevan.community.view.viewholder.model.BaseCommunityUnitModel
import com.cytevan.content.enums.Update
import com.cytevan.core.business_center.models.FeedModel
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.network.CommunityRepository
import com.cytevan.core.business_center.network.TopicRepository
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.business_center.views.viewholder.TypeViewModel

class DiscoverCommunityPresenter(view: DiscoverCommunityProtocol.View) :
        BasePresenterImpl<DiscoverCommunityProtocol.View>(view), DiscoverCommunityProtocol.Presenter {

    /**
     * Offset of the next page: reset to 0 for a top refresh and raised by 24 per non-empty page,
     * so three loads request 0, 24 and 48.
     */
    private var pageOffset = 0
    private var dataList: MutableList<TypeViewModel> = mutableListOf()
    private val communityRepository: CommunityRepository =
            CommunityRepository.create(context)
    private val topicRepository: TopicRepository =
            TopicRepository.create(context)


    override fun getDataList(): List<TypeViewModel> {
        return this.dataList
    }

    override fun loadData(update: Update) {
        if (update == Update.Top) {
            this.pageOffset = 0
        }

        // doOnNext runs before the holder transform and before the success lambda, so the offset
        // already points at the following page by the time the view is told.
        val observable = communityRepository.getFeeds("1", this.pageOffset)
                .doOnNext { this.onFeedsLoaded(it) }
                .flatMap(FeedsToHoldersTransformer())

        val subscription = observable.serviceSubscribeBy(null, null, {
            // Clearing here, not before the request, keeps the old items in place until a refresh
            // actually succeeds.
            if (update == Update.Top) dataList.clear()

            val newList = ArrayList<TypeViewModel>()
            newList.addAll(dataList)
            newList.addAll(it)

            // Drop items whose data id was already seen (non-community items share the null key)
            val newArray = HashSet<Any?>()
            val listCutRepeat = ArrayList<TypeViewModel>()
            for (item in newList) {
                val baseCommunityUnitModel = item as? BaseCommunityUnitModel
                // Earlier entries win because the existing list is added first: with kept ids 5
                // and 7 and a new page of 7 and 9, the result holds 5, 7 and 9, with the old item
                // for 7.
                if (newArray.add(baseCommunityUnitModel?.dataId)) {
                    listCutRepeat.add(item)
                }
            }
            dataList = listCutRepeat.toMutableList()
            view.onLoadDataSuccess()
        }, null, null, { view.onLoadDataFinally() })

        compositeSubscription.add(subscription)
    }

    private fun onFeedsLoaded(list: List<FeedModel>) {
        if (list.isNotEmpty()) {
            this.pageOffset += 24
        }
    }

    /**
     * Each praise and collect call echoes topicId back in both its success and its failure
     * callback so the view can update the matching item; no presenter state changes.
     */
    override fun postPraise(topicId: String) {
        val subscription = topicRepository.postPraise(topicId)
                .serviceSubscribeBy(null, {
                    view.postPraiseSuccess(topicId)
                }, null, null, { _, _ ->
                    view.postPraiseFailure(topicId)
                })

        compositeSubscription.add(subscription)
    }

    override fun deletePraise(topicId: String) {
        val subscription = topicRepository.deletePraise(topicId)
                .serviceSubscribeBy(null, {
                    view.deletePraiseSuccess(topicId)
                }, null, null, { _, _ ->
                    view.deletePraiseFailure(topicId)
                })

        compositeSubscription.add(subscription)
    }

    override fun deleteCollect(topicId: String) {
        val subscription = topicRepository.deleteCollect(topicId)
                .serviceSubscribeBy(null, {
                    view.deleteCollectSuccess(topicId)
                }, null, null, { _, _ ->
                    view.deleteCollectFailure(topicId)
                })

        compositeSubscription.add(subscription)
    }

    override fun postCollect(topicId: String) {
        val subscription = topicRepository.postCollect(topicId)
                .serviceSubscribeBy(null, {
                    view.postCollectSuccess(topicId)
                }, null, null, { _, _ ->
                    view.postCollectFailure(topicId)
                })

        compositeSubscription.add(subscription)
    }
}
