/*
 * Builds a discovery screen from four independent sections: groups, a banner ad, a newspaper entry
 * and an adsense group. Each load method starts its own request and writes the result, or null on
 * failure, into its field of one shared DiscoverCombine. It then calls
 * discoverCombineToCombineBeanList, which rebuilds combineBeanList from
 * discoverCombine.getConbines() and notifies the view. The requests can finish in any order, so
 * the list is regenerated from the whole combine each time rather than patched.
 */
package com.cytevan.community.presenter

import com.cytevan.core.business_center.model.transformer.CommunityGroupBeansTransformer
import com.cytevan.core.business_center.models.NavigatorGroupModel
import com.cytevan.core.business_center.models.combine.CombineBean
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.network.ChannelApi
import com.cytevan.core.business_center.network.GeneralApi
import com.cytevan.core.business_center.network.TopicRepository
import com.cytevan.core.business_center.network.base.RxHelper
import com.cytevan.core.business_center.network.base.RxRetrofit
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler
import com.cytevan.core.business_center.utils.serviceSubscribeBy

class DiscoverPresenter(view: DiscoverProtocol.View) : BasePresenterImpl<DiscoverProtocol.View>(view), DiscoverProtocol.Presenter {

    /**
     * One repository per presenter, created from the base class context; both it and the
     * RxRetrofit builders below need that context to be available at construction.
     */
    private val topicRepository = TopicRepository.create(context)

    /**
     * Exposed to the view as a val, so the same ArrayList instance is refilled in place and any
     * holder of this reference sees each rebuild.
     */
    override val combineBeanList: ArrayList<CombineBean<Any>> = ArrayList()
    /**
     * lazy with NONE does no synchronization, so its first access must not race across threads.
     */
    private val discoverCombine by lazy(LazyThreadSafetyMode.NONE) { DiscoverCombine() }

    override fun loadGroups() {
        // The raw groups response is mapped through CommunityGroupBeansTransformer before it
        // reaches the callbacks, so the groups field holds transformed beans.
        val observable = topicRepository.getGroups(null).flatMap(CommunityGroupBeansTransformer())
        val subscription = observable.serviceSubscribeBy(onNextNotNullAction = {
            discoverCombine.groups = it
            discoverCombineToCombineBeanList()
        }, onDataNotFoundAction = {
            discoverCombine.groups = null
            discoverCombineToCombineBeanList()
        }, onErrorAction = { i: Int, s: String? ->
            discoverCombine.groups = null
            discoverCombineToCombineBeanList()
        })

        // Kept in the base class compositeSubscription together with the other requests'
        // subscriptions.
        compositeSubscription.add(subscription)
    }

    override fun loadBanners() {
        val observable = RxRetrofit.Builder.newBuilder(context).build().load(GeneralApi.getAd(GeneralApi.AdType.mjb_group_midtab_banner)).compose(RxHelper.applySchedule())
        val subscription = observable.serviceSubscribeBy(onNextNotNullAction = {
            discoverCombine.advertising = it
            discoverCombineToCombineBeanList()
        }, onDataNotFoundAction = {
            discoverCombine.advertising = null
            discoverCombineToCombineBeanList()
        }, onErrorAction = { i: Int, s: String? ->
            discoverCombine.advertising = null
            discoverCombineToCombineBeanList()
        })

        compositeSubscription.add(subscription)
    }

    override fun loadNewsPapers() {
        ChannelApi.getDiscoverNewsPapers(context, object : CallbackResponseHandler<List<NavigatorGroupModel>>(NavigatorGroupModel::class.java) {
            override fun onJsonDataSuccess(response: List<NavigatorGroupModel>?) {
                // A null response leaves newPaper unchanged and triggers no rebuild or view
                // update.
                response?.let {
                    // Only the first element is kept; an empty list gives null, which clears the
                    // section.
                    discoverCombine.newPaper = it.getOrNull(0)
                    discoverCombineToCombineBeanList()
                }
            }

            override fun onError(statusCode: Int, errorMessage: String?): Boolean {
                discoverCombine.newPaper = null
                discoverCombineToCombineBeanList()
                // Still delegates to the base handler after clearing the section, so its return
                // value and any default error handling apply.
                return super.onError(statusCode, errorMessage)
            }
        })
    }

    override fun loadAdSenseGroups() {
        val observable = RxRetrofit.Builder.newBuilder(context).build().load(GeneralApi.getAdsenseGroups("community_discovery_footer")).compose(RxHelper.applySchedule())
        val subscription = observable.serviceSubscribeBy(onNextNotNullAction = {
            discoverCombine.adSenseGroups = it.getOrNull(0)
            discoverCombineToCombineBeanList()
        }, onDataNotFoundAction = {
            discoverCombine.adSenseGroups = null
            discoverCombineToCombineBeanList()
        }, onErrorAction = { i: Int, s: String? ->
            discoverCombine.adSenseGroups = null
            discoverCombineToCombineBeanList()
        })

        compositeSubscription.add(subscription)
    }

    // Rebuilds the displayed list from the current combine state
    fun discoverCombineToCombineBeanList() {
        // Clearing first ensures sections that became null since the last rebuild are dropped
        // instead of lingering.
        combineBeanList.clear()
        combineBeanList.addAll(discoverCombine.getConbines())
        view.onUpdateCombineComplete()
    }

    companion object {
        const val GROUP_TAG = "GROUP_TAG"
        const val BANNER_TAG = "BANNER_TAG"
        const val NEW_PAPER_TAG = "NEW_PAPER_TAG"
        const val AD_SENSE_TAG = "AD_SENSE_TAG"
    }
}
