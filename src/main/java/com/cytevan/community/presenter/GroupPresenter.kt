/*
 * Loads one group and its banner by id and forwards each result to the view. groupBean caches the
 * last successful group; it is only assigned on success, so after a failed reload it still holds
 * the earlier value.
 */
package com.cytevan.community.presenter

import com.cytevan.core.business_center.model.transformer.GroupBeanTransformer
import com.cytevan.core.business_center.model.view_model.community.GroupBean
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.network.TopicRepository
import com.cytevan.core.business_center.utils.serviceSubscribeBy

class GroupPresenter(view: GroupProtocol.View) : BasePresenterImpl<GroupProtocol.View>(view), GroupProtocol.Presenter {

    override var groupBean: GroupBean? = null

    private val topicRepository = TopicRepository.create(context)
    override fun loadGroup(groupId: String) {
        // GroupBeanTransformer turns the repository response into the GroupBean stored and passed
        // to the view.
        val observable = topicRepository.getGroup(groupId).flatMap(GroupBeanTransformer())

        val subscription = observable.serviceSubscribeBy(onNextNotNullAction = {
            groupBean = it
            view.onLoadGroupSuccess(it)
        }, onErrorAction = { i: Int, s: String? ->
            view.onLoadGroupFail()
        }, onDataNotFoundAction = {
            view.onLoadGroupFail()
        })

        compositeSubscription.add(subscription)
    }

    override fun loadBanner(groupId: String) {
        val observable = topicRepository.getGroupsBanner(groupId)
        // Only non-null banners reach the view; errors and missing data get no callback here, so
        // the view receives no failure signal for the banner.
        val subscription = observable.serviceSubscribeBy(onNextNotNullAction = {
            it?.let { banner -> view.onLoadBannerSuccess(banner) }
        })

        // Tracked alongside the group request in the shared compositeSubscription.
        compositeSubscription.add(subscription)
    }

}
