/*
 * Loads purchase topics page by page for the view, adding an ad request on a top refresh. Each
 * load sends offset, type and a limit of 24, advances pageOffset when a page is non-empty, and
 * converts topics to holders with TopicsToPurchaseHoldersTransformer. A top refresh zips the topic
 * page with the ad stream and replaces dataList, while later pages are appended. The same dataList
 * object is passed to the view each time.
 */
package com.cytevan.presenter

import com.cytevan.core.business_center.models.community.TopicModel
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.network.GeneralApi
import com.cytevan.core.business_center.network.TopicRepository
import com.cytevan.core.business_center.network.base.RxHelper
import com.cytevan.core.business_center.network.base.RxRetrofit
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.enums.Update
import com.cytevan.model.transformer.TopicsToPurchaseHoldersTransformer
import rx.Observable

class DiscoverPurchasePresenter(view: DiscoverPurchaseProtocol.View) : BasePresenterImpl<DiscoverPurchaseProtocol.View>(view), DiscoverPurchaseProtocol.Presenter {

    private var pageOffset = 0
    private val topicRepository: TopicRepository = TopicRepository.create(context)
    /**
     * Kept as one instance that is cleared and refilled, so the view and getDataList share it.
     */
    private val dataList: MutableList<TypeViewModel> = mutableListOf()

    override fun loadData(update: Update) {
        if (update == Update.Top) this.pageOffset = 0

        val param = mapOf(
                Pair("offset", pageOffset.toString()),
                Pair("type", "find_tab"),
                Pair("limit", 24.toString())
        )

        val observable = topicRepository.getTopics(param)
                .doOnNext { this.onTopicsLoaded(it) }
                .flatMap(TopicsToPurchaseHoldersTransformer())
                .onErrorReturn { ArrayList<TypeViewModel>() }

        val adObservable =  RxRetrofit.Builder.newBuilder(context).build()
                .load(GeneralApi.getAd(GeneralApi.AdType.mall_home_banner))
                .flatMap { Observable.just(ArrayList<TypeViewModel>()) }
                .onErrorReturn { ArrayList<TypeViewModel>() }

        if (update == Update.Top) {

            val subscription = Observable.zip(observable, adObservable) { topicHolders, adHolders ->
                val list = ArrayList<TypeViewModel>()
                // Ad holders go first so they head the list.
                list.addAll(adHolders)
                list.addAll(topicHolders)
                list
            }
                    .compose(RxHelper.applySchedule())
                    .onTerminateDetach()
                    .serviceSubscribeBy(null, null, {
                        dataList.clear()
                        dataList.addAll(it)
                        view.onLoadDataSuccess(dataList)
                    }, null, null, {
                        view.onLoadDataFinally()
                    })

            compositeSubscription.add(subscription)

        } else {

            val subscription = observable.serviceSubscribeBy(null, null, {
                // Later pages are appended without removing duplicates.
                dataList.addAll(it)
                view.onLoadDataSuccess(dataList)
            }, null, null, {view.onLoadDataFinally()})

            compositeSubscription.add(subscription)
        }
    }

    private fun onTopicsLoaded(list: List<TopicModel>) {
        if (list.isNotEmpty()) this.pageOffset += 24
    }

    override fun getDataList(): MutableList<TypeViewModel> {
        return this.dataList
    }

}
