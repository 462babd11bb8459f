/*
 * Loads a group's topics page by page for a list screen and forwards praise and collect actions to
 * the topic repository. loadTopics builds query parameters from the topic type and requests one
 * 24-item page. It then advances offset, counts pinned topics, turns the page into TypeViewModel
 * rows and adds them to dataList before telling the view. Each request's subscription is added to
 * compositeSubscription.
 */
package com.cytevan.community.presenter

import android.os.Bundle
import com.cytevan.community.model.transformer.TopicPojoListToHolderTransformer
import com.cytevan.community.view.fragments.GroupTopicListFragment
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.network.TopicRepository
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.enums.Update

class GroupTopicListPresenter(view: GroupTopicListProtocol.View) : BasePresenterImpl<GroupTopicListProtocol.View>(view), GroupTopicListProtocol.Presenter {

    private val repository: TopicRepository = TopicRepository.create(context)
    /**
     * Start index of the next page to request. It is reset to 0 on Update.Top and raised by 24
     * after each non-empty page.
     */
    private var offset: Int = 0
    /**
     * Number of is_top topics in the most recently received page; each page overwrites it rather
     * than adding to it.
     */
    private var topCount: Int = 0
    /**
     * The same instance is returned by getDataList, so the view reads these rows directly.
     */
    @JvmField
    val dataList: MutableList<TypeViewModel> = mutableListOf()
    /**
     * Stays ALL until initData reads the value from the bundle.
     */
    private var topicType: GroupTopicListFragment.Companion.TopicType = GroupTopicListFragment.Companion.TopicType.ALL

    override fun initData(bundle: Bundle?) {
        // The bundle must hold a TopicType under TOPIC_TYPE, because the non-null cast throws on a
        // null bundle or an absent key. The type is assigned before super.initData runs.
        topicType = (bundle?.getSerializable("TOPIC_TYPE") as GroupTopicListFragment.Companion.TopicType)
        super.initData(bundle)
    }

    override fun getDataList(): List<TypeViewModel> = dataList

    override fun loadTopics(groupId: String, updateType: Update) {
        // A Top update restarts paging: after two pages offset is 48 and goes back to 0. The
        // matching clear of dataList happens only when the new page arrives, so the old rows stay
        // until then.
        if (updateType == Update.Top) {
            offset = 0
        }

        // ALL lists sort by latest response, except groups "3" and "10", which sort by creation
        // time. Any other type asks for the best filter sorted by creation time. The limit of 24
        // must equal the step added to offset.
        val params: Map<String, String> = if (topicType == GroupTopicListFragment.Companion.TopicType.ALL) mapOf(
                "offset" to offset.toString(),
                "limit" to 24.toString(),
                "sortby" to if (groupId == "3" || groupId == "10") "create_time:desc" else "response_time:desc"
        ) else mapOf(
                "offset" to offset.toString(),
                "limit" to 24.toString(),
                "sortby" to "create_time:desc",
                "filter" to "best")

        val topics = repository.getGroupsTopics(groupId, params)
                .doOnNext { topics ->
                    // the offset advances by a whole page whenever a page came back
                    if (topics.isNotEmpty()) offset += 24
                }
                .doOnNext {
                    // A page holding 2 is_top topics sets topCount to 2.
                    topCount = it.fold(0) { topCount, topic ->
                        if (topic.is_top) topCount + 1 else topCount
                    }
                }
                .flatMap(TopicPojoListToHolderTransformer(topicType == GroupTopicListFragment.Companion.TopicType.ALL))

        // A Top update replaces dataList with the page and any other update appends to it. Errors
        // go to onLoadTopicsFail, and onFinallyAction calls onLoadTopicsSuccess as well.
        val subscription = topics.serviceSubscribeBy(
                onNextNotNullAction = {
                    if (updateType == Update.Top) dataList.clear()
                    dataList += it
                    view.onLoadTopicsSuccess()
                },
                onErrorAction = { _, _ ->
                    view.onLoadTopicsFail()
                },
                onFinallyAction = {
                    view.onLoadTopicsSuccess()
                })

        compositeSubscription.add(subscription)
    }

    override fun postPraise(topicId: String) {
        // Fire-and-forget: the result and any error are ignored, the view gets no callback and no
        // dataList row changes here.
        val subscription = repository.postPraise(topicId).serviceSubscribeBy(
                onNextAction = { },
                onErrorAction = { _, _ -> })

        compositeSubscription.add(subscription)
    }

    override fun deletePraise(topicId: String) {
        // Same ignored-result pattern as postPraise.
        val subscription = repository.deletePraise(topicId).serviceSubscribeBy(
                onNextAction = { },
                onErrorAction = { _, _ -> }
        )

        compositeSubscription.add(subscription)
    }

    override fun deleteCollect(topicId: String) {
        // Same ignored-result pattern as postPraise.
        val subscription = repository.deleteCollect(topicId).serviceSubscribeBy(
                onNextAction = { },
                onErrorAction = { _, _ -> })

        compositeSubscription.add(subscription)
    }

    override fun postCollect(topicId: String) {
        // Same ignored-result pattern as postPraise.
        val subscription = repository.postCollect(topicId).serviceSubscribeBy(
                onNextAction = { },
                onErrorAction = { _, _ -> })

        compositeSubscription.add(subscription)
    }
}
