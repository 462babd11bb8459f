/*
 * Loads the follow tab's content for a view: a list of recommended expert users and a cursor-paged
 * home timeline, turning both into adapter models before handing them to the view. getData starts
 * each load. A refresh (isLoadMore false) refetches the experts and restarts the timeline from an
 * empty cursor, while a load-more reuses the cursor saved from the previous page. feedItems
 * gathers timeline pages, and notifyFeedsState turns it, or a placeholder state, into the list the
 * view shows. Praise and collect toggles and a follow-all action call the network separately, and
 * only follow-all reloads data.
 */
package com.cytevan.community.presenter

import com.cytevan.core.business_center.content.ErrorCode
import com.google.gson.JsonElement
import com.cytevan.community.view.viewholder.CommunityUnitGridAdapterModel
import com.cytevan.community.view.viewholder.CommunityUnitImageAdapterModel
import com.cytevan.community.view.viewholder.CommunityUnitTextAdapterModel
import com.cytevan.community.view.viewholder.FollowRecommendedAdapterModel
import com.cytevan.community.view.viewholder.RecommendExpertItemModel
import com.cytevan.community.view.viewholder.model.CommunityUnitImageModel
import com.cytevan.core.business_center.models.HomeTimelineModel
import com.cytevan.core.business_center.models.ImageCollectionModel
import com.cytevan.core.business_center.models.UserModel
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.network.UserApi
import com.cytevan.core.business_center.network.base.RxHelper
import com.cytevan.core.business_center.network.base.RxRetrofit
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler
import com.cytevan.core.business_center.utils.TimeUtil
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.business_center.views.viewholder.TypeViewModel

class CommunityFollowPresenter(view: CommunityFollowProtocol.View) : BasePresenterImpl<CommunityFollowProtocol.View>(view), CommunityFollowProtocol.Presenter {
    companion object {
        /**
         * Timeline entries whose type equals this value are treated as opus topics in
         * toFeedViewModels.
         */
        const val TOPIC_TYPE_OPUS = "opus"
        /**
         * For opus topics this fixed caption is shown instead of the entry's summary.
         */
        const val TOPIC_TYPE_OPUS_CONTENT = "上传了美图"
    }

    /**
     * Cursor from the last successful timeline page; it is sent only on load-more, because a
     * refresh always starts from an empty cursor.
     */
    private var nextPageCursor: String = ""
    /**
     * All timeline rows loaded so far across pages; it is cleared when a refresh succeeds and
     * whenever a placeholder state is shown.
     */
    private val feedItems = mutableListOf<TypeViewModel>()
    /**
     * Users from the latest successful expert fetch, kept so that followRecommendedGroupExpert can
     * send their uids.
     */
    private val recommendedUsers = mutableListOf<UserModel>()
    /**
     * True until the first successful expert fetch, so only that first request may be answered
     * from the read cache; every response is still written to the cache.
     */
    private var userRecommendCache: Boolean = true
    override fun getData(isLoadMore: Boolean) {
        // Experts are fetched only on refresh; load-more only pages the timeline.
        if (!isLoadMore) {
            compositeSubscription.add(RxRetrofit.Builder.newBuilder(context)
                    .enableReadCache(userRecommendCache)
                    .enableWriteCache(true).build().load(UserApi.getExpertUsers())
                    .compose(RxHelper.applySchedule())
                    .serviceSubscribeBy(onNextNotNullAction = {
                        userRecommendCache = false
                        recommendedUsers.clear()
                        recommendedUsers.addAll(it)
                        view.onGettingRecommendedFollow(FollowRecommendedAdapterModel(it.toRecommendExpertItems()))
                    }))
        }
        // Runs whether or not the expert request was made; the two requests are independent and
        // may finish in either order.
        loadFeeds(isLoadMore)
    }

    /**
     * Maps each user to a recommendation item, replacing a null uid, avatar URL, verified type or
     * icon with an empty string.
     */
    private fun List<UserModel>.toRecommendExpertItems(): MutableList<RecommendExpertItemModel> {
        return map { RecommendExpertItemModel(it.uid ?: "", it.avatar.m.url ?: "", it.verified_type ?: "", it.nickname.toString(), it.cpmaModel.icon ?: "", it.verified_desc.toString(),) }.toMutableList()
    }

    private fun loadFeeds(isLoadMore: Boolean) {
        val cursor = if (isLoadMore) nextPageCursor else ""
        // A logged-out user gets the login-required placeholder and an immediate completion
        // callback, with no timeline request.
        if (!UserDataUtil.getInstance().loginStatus) {
            notifyFeedsState(1L)
            view.onGettingFeedsComplete(isLoadMore)
        } else {
            compositeSubscription.add(RxRetrofit.Builder.newBuilder(context)
                    .build().load(UserApi.getUserHometimeline(cursor))
                    .compose(RxHelper.applySchedule())
                    .serviceSubscribeBy(onNextNotNullAction = {
                        if (!isLoadMore) {
                            // Rows are cleared only once the refresh response arrives, so the old
                            // rows stay in feedItems while it loads.
                            feedItems.clear()
                        }
                        nextPageCursor = it.next_cursor
                        feedItems.addAll(it.timelines.toFeedViewModels())
                        view.onNewItemUnRead(it.unread_count)
                        notifyFeedsState(0L)
                    }, onDataNotFoundAction = {
                        if (!isLoadMore) {
                            // An empty result on load-more leaves the rows already shown; only a
                            // refresh switches to the no-data placeholder.
                            notifyFeedsState(3L)
                        }
                    }, onErrorAction = { errorCode, _ ->
                        if (errorCode == ErrorCode.NO_FRIEDNS) {
                            // Only the NO_FRIEDNS error code changes the display, to the
                            // empty-follow placeholder; other errors leave the last list shown.
                            notifyFeedsState(2L)
                        }
                    }) {
                        // Reports completion to the view, passing the same isLoadMore flag the
                        // request was started with.
                        view.onGettingFeedsComplete(isLoadMore)
                    })
        }
    }

    /**
     * Chooses the row type by the number of timeline items: none gives a text row, exactly one
     * gives an image row built from item 0, and two or more give a grid with one image model per
     * item. For example, three items give a grid of three images.
     */
    private fun List<HomeTimelineModel>.toFeedViewModels(): List<TypeViewModel> {
        return map {
            // For opus topics the summary is replaced by TOPIC_TYPE_OPUS_CONTENT, and the image
            // and grid rows also receive the items' opus ids. Other types, and every text row, get
            // an empty id list.
            val isOpusTopic = it.type == TOPIC_TYPE_OPUS
            when (it.timeline_items.size) {
                0 -> {
                    //文字
                    CommunityUnitTextAdapterModel(
                            it.id ?: "",
                            it.author.avatar.m.url ?: "",
                            it.author.hanging_mark ?: "",
                            it.author.verified_type ?: "",
                            it.author.uid ?: "",
                            it.author.nickname.toString(),
                            TimeUtil.getTimeString(it.time.toLong()),
                            false,
                            if (isOpusTopic) TOPIC_TYPE_OPUS_CONTENT else it.summary.toString(),
                            isOpusTopic,
                            it.group.name.toString(),
                            0,
                            it.comment_count,
                            it.praise_count,
                            it.isPraised,
                            it.app_route ?: "",
                            it.sns_share_entity,
                            "",
                            it.isCollected,
                            it.collect_count,
                            listOf(),
                            isOpusTopic,
                    )
                }
                1 -> {
                    //1张图
                    CommunityUnitImageAdapterModel(
                            it.id ?: "",
                            it.author.avatar.m.url ?: "",
                            it.author.hanging_mark ?: "",
                            it.author.verified_type ?: "",
                            it.author.uid ?: "",
                            it.author.nickname.toString(),
                            TimeUtil.getTimeString(it.time.toLong()),
                            false,
                            if (isOpusTopic) TOPIC_TYPE_OPUS_CONTENT else it.summary.toString(),
                            CommunityUnitImageModel(it.timeline_items[0].image.url ?: "", it.timeline_items[0].image.image_id ?: "", ImageCollectionModel(it.timeline_items[0].image)),
                            isOpusTopic,
                            it.group.name.toString(),
                            0,
                            it.comment_count,
                            it.praise_count,
                            it.isPraised,
                            it.app_route ?: "",
                            it.sns_share_entity,
                            "",
                            it.isCollected,
                            it.collect_count,
                            if (isOpusTopic) it.timeline_items.map { timelineItem -> timelineItem.opus_id } else listOf(),
                            isOpusTopic,
                    )
                }
                else -> {
                    //多张
                    CommunityUnitGridAdapterModel(
                            it.id ?: "",
                            it.author.avatar.m.url ?: "",
                            it.author.hanging_mark ?: "",
                            it.author.verified_type ?: "",
                            it.author.uid ?: "",
                            it.author.nickname.toString(),
                            TimeUtil.getTimeString(it.time.toLong()),
                            false,
                            if (isOpusTopic) TOPIC_TYPE_OPUS_CONTENT else it.summary.toString(),
                            it.timeline_items.map { timelineItem ->
                                CommunityUnitImageModel(timelineItem.image.url.toString(), timelineItem.image.image_id.toString(), ImageCollectionModel(timelineItem.image))
                            }.toMutableList(),
                            isOpusTopic,
                            it.group.name.toString(),
                            0,
                            it.comment_count,
                            it.praise_count,
                            it.isPraised,
                            it.app_route ?: "",
                            it.sns_share_entity,
                            "",
                            it.isCollected,
                            it.collect_count,
                            if (isOpusTopic) it.timeline_items.map { timelineItem -> timelineItem.opus_id } else listOf(),
                            isOpusTopic,
                    )
                }
            }
        }
    }

    // 1: login required, 2: empty follow, 3: no data, otherwise the loaded feed items
    private fun notifyFeedsState(state: Long) {
        // A new list is built on each call, so the view receives this list and not feedItems
        // itself.
        val feedsWrapViewModels = mutableListOf<TypeViewModel>()
        // States 1, 2 and 3 discard any loaded rows and show exactly one placeholder row. Any
        // other value shows every row gathered so far, and the calls in this class pass 0 for that
        // case.
        when (state) {
            1L -> {
                feedItems.clear()
                feedsWrapViewModels.add(TypeViewModel(262152))
            }
            3L -> {
                feedItems.clear()
                feedsWrapViewModels.add(TypeViewModel(262148))
            }
            2L -> {
                feedItems.clear()
                feedsWrapViewModels.add(TypeViewModel(262146))
            }
            else -> {
                feedsWrapViewModels.addAll(feedItems)
            }
        }
        // The state code is passed to the view together with the list.
        view.onGettingFeeds(feedsWrapViewModels, state)
    }

    /**
     * Fire-and-forget: the not-found and error callbacks are empty, and no state in this presenter
     * changes on any outcome.
     */
    override fun postPraise(feedId: String) {
        RxRetrofit.Builder.newBuilder(context).build()
                .load(UserApi.postTimelinePraise(feedId))
                .compose(RxHelper.applySchedule())
                .serviceSubscribeBy(onDataNotFoundAction = { }, onErrorAction = { _, _ -> },
                )
    }

    /**
     * Works like postPraise, for removing a praise.
     */
    override fun deletePraise(feedId: String) {
        RxRetrofit.Builder.newBuilder(context).build()
                .load(UserApi.deleteTimelinePraise(feedId))
                .compose(RxHelper.applySchedule())
                .serviceSubscribeBy(onDataNotFoundAction = { }, onErrorAction = { _, _ -> },
                )
    }

    /**
     * Works like postPraise, for removing a collect.
     */
    override fun deleteCollect(feedId: String) {
        RxRetrofit.Builder.newBuilder(context).build()
                .load(UserApi.deleteTimelineCollect(feedId))
                .compose(RxHelper.applySchedule())
                .serviceSubscribeBy(onDataNotFoundAction = { }, onErrorAction = { _, _ -> })
    }

    /**
     * Works like postPraise, for adding a collect.
     */
    override fun postCollect(feedId: String) {
        RxRetrofit.Builder.newBuilder(context).build()
                .load(UserApi.postTimelineCollect(feedId))
                .compose(RxHelper.applySchedule())
                .serviceSubscribeBy(onDataNotFoundAction = { }, onErrorAction = { _, _ -> })
    }

    override fun followRecommendedGroupExpert() {
        // Does nothing until an expert fetch has succeeded at least once.
        if (recommendedUsers.isNotEmpty()) {
            // Sends the uids of every recommended user from the last fetch in one request.
            UserApi.postAllReocmmendFollowers(context, recommendedUsers.map { it.uid }, object : SimpleCallbackResponseHandler() {
                override fun onJsonDataSuccess(response: JsonElement) {
                    // A success reloads as a refresh. The experts are fetched again, skipping the
                    // read cache after the first success, and the timeline restarts from the first
                    // page.
                    getData(false)
                }
            })
        }
    }

}
