/*
 * Builds the recommended community feed for one channel and sends it to the view along with
 * banner, group, expert, daily-topic and advertising pieces. On a refresh, getData starts a
 * separate request for each piece and also the paged feed request. Each callback stores its result
 * in presenter fields and calls a matching view method. publishFeeds merges the stored feed view
 * models, the stored expert model and the first ad model into one list. It runs again whenever
 * feeds or ad groups arrive, so the shape of the list depends on which responses have landed.
 * initData must run before getData so that the channel id is set.
 */
package com.cytevan.community.presenter

import android.os.Bundle

import com.cytevan.community.view.viewholder.CommunityUnitAdvertisingAdapterModel
import com.cytevan.community.view.viewholder.CommunityUnitGridAdapterModel
import com.cytevan.community.view.viewholder.CommunityUnitHeaderAdapterModel
import com.cytevan.community.view.viewholder.CommunityUnitImageAdapterModel
import com.cytevan.community.view.viewholder.CommunityUnitTextAdapterModel
import com.cytevan.community.view.viewholder.RecommendExpertAdapterModel
import com.cytevan.community.view.viewholder.RecommendExpertItemModel
import com.cytevan.community.view.viewholder.SessionGroupAdapterModel
import com.cytevan.community.view.viewholder.SessionGroupItemAdapterModel
import com.cytevan.community.view.viewholder.TodayTopicAdapterModel
import com.cytevan.community.view.viewholder.model.CommunityUnitImageModel
import com.cytevan.core.business_center.models.AdSenseGroupModel
import com.cytevan.core.business_center.models.AdSenseItemModel
import com.cytevan.core.business_center.models.AdvertisingModel
import com.cytevan.core.business_center.models.FeedModel
import com.cytevan.core.business_center.models.ImageCollectionModel
import com.cytevan.core.business_center.models.UserModel
import com.cytevan.core.business_center.models.community.GroupModel
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.network.CommunityRepository
import com.cytevan.core.business_center.network.GeneralApi
import com.cytevan.core.business_center.network.TopicApi
import com.cytevan.core.business_center.network.TopicRepository
import com.cytevan.core.business_center.network.UserApi
import com.cytevan.core.business_center.network.base.RxHelper
import com.cytevan.core.business_center.network.base.RxRetrofit
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.business_center.utils.TimeUtil
import com.cytevan.core.business_center.utils.Util
import com.cytevan.core.business_center.views.viewholder.BusinessBannerAdapterModel
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.utils.XLogUtil

import kotlin.LazyThreadSafetyMode

/**
 * 话题频道 presenter
 */
class CommunityRecommendPresenter(view: CommunityRecommendProtocol.View) : BasePresenterImpl<CommunityRecommendProtocol.View>(view), CommunityRecommendProtocol.Presenter {

    /**
     * The channel whose feeds are loaded. It stays empty unless initData finds "channelID", and
     * loadFeeds does nothing while it is empty.
     */
    private var channelId: String = ""
    /**
     * When false, every feed view model gets an empty hanging mark instead of the author's.
     */
    private var showUserHanging: Boolean = false
    /**
     * The offset for the next load-more request. loadFeeds sets it to 24 after a refresh and adds
     * 24 after each load-more.
     */
    private var feedOffset: Int = 0

    /**
     * Raw feeds accumulated across pages. They are cleared only when a refresh result arrives.
     */
    private val feeds: MutableList<FeedModel> = mutableListOf()
    /**
     * View models for all loaded pages, in arrival order. publishFeeds copies them behind the
     * header on every publish.
     */
    private val feedViewModels: MutableList<TypeViewModel> = mutableListOf()
    /**
     * The latest ad-sense groups. Each ad response replaces them wholesale, and a not-found
     * response empties them.
     */
    private val adSenseGroups = mutableListOf<AdSenseGroupModel>()
    /**
     * Models built from adSenseGroups. Only the first element is ever placed in the feed list.
     */
    private val advertisingModels: MutableList<CommunityUnitAdvertisingAdapterModel> = mutableListOf()
    /**
     * True while advertisingModels matches adSenseGroups. Both ad callbacks reset it, so the next
     * publishFeeds rebuilds the models exactly once.
     */
    private var isAdvertisingTransformValid: Boolean = false
    /**
     * Set by the recommended-user callback without notifying the view. It becomes visible only
     * when publishFeeds next runs.
     */
    private var expertAdapterModel: RecommendExpertAdapterModel? = null
    /**
     * The last today-topic model delivered. The deprecated praise methods copy it for their
     * immediate updates.
     */
    private var todayTopic: TodayTopicAdapterModel? = null
    /**
     * The four need*Cache flags start true and are passed to the cache options of their requests.
     * Each one turns false once its request gets a response, so later refreshes pass false.
     */
    private var needRecommendedFollowCache = true
    private var needBannerCache = true
    private var needGroupCache = true
    private var needAdvertisingCache = true

    private val communityDataSource = CommunityRepository.create(context)

    /**
     * Created on first use. NONE mode does no locking, so the first access must not race between
     * threads.
     */
    private val topicDataSource: TopicRepository by lazy(LazyThreadSafetyMode.NONE) { TopicRepository.create(context) }

    /**
     * Reads the channel and hanging-mark options from the bundle, keeping the current value when a
     * key is absent.
     */
    override fun initData(bundle: Bundle) {
        super.initData(bundle)

        this.channelId = bundle.getString("channelID", this.channelId)
        this.showUserHanging = bundle.getBoolean("show_user_hanging", this.showUserHanging)
    }

    /**
     * On a refresh (isLoadMore false) this fires the banner, group, recommended-user, today-topic
     * and ad-sense requests, then loads feeds. A load-more only fetches the next feed page.
     * Responses can arrive in any order.
     */
    override fun getData(isLoadMore: Boolean) {
        if (!isLoadMore) {
            GeneralApi.getAdvertisin(context, GeneralApi.AdType.mjb_group_circle,
                    object : CallbackResponseHandler<AdvertisingModel>(AdvertisingModel::class.java) {
                        override fun onJsonDataSuccess(data: AdvertisingModel?) {
                            // A null body returns here without touching the cache flag or the
                            // view, so the view is not told about a banner.
                            if (data == null) return

                            this@CommunityRecommendPresenter.needBannerCache = false

                            view.onGettingBanner(BusinessBannerAdapterModel(data.banners, data.ratio))
                        }

                        override fun onJsonDataNoFound(errorCode: Int, description: String?) {
                            super.onJsonDataNoFound(errorCode, description)

                            this@CommunityRecommendPresenter.needBannerCache = false

                            // Not-found is reported to the view as a null banner.
                            view.onGettingBanner(null)
                        }
                    }.isUserCacheNetwork(this.needBannerCache))

            TopicApi.getGroupDiscoveryList(context, object : CallbackResponseHandler<List<GroupModel>>(GroupModel::class.java) {
                override fun onJsonDataSuccess(data: List<GroupModel>?) {
                    // A null or empty list returns early; the cache flag stays true and the view
                    // gets no group call.
                    if (data == null || data.isEmpty()) return

                    this@CommunityRecommendPresenter.needGroupCache = false

                    // All groups are wrapped in one SessionGroupAdapterModel, so the view receives
                    // a one-element list. Null ids and icons become empty strings.
                    val listModels = mutableListOf(SessionGroupAdapterModel(data.map { SessionGroupItemAdapterModel(
                            it.group_id ?: "",
                            it.icon ?: "",
                            it.name.toString()
                    ) }))

                    view.onGettingSessionGroup(listModels)
                }
            }.isUserCacheNetwork(this.needGroupCache), true)

            // PAGE_SIZE (20) is passed to the request, and take(PAGE_SIZE) below trims the reply
            // to at most 20 even if more come back.
            UserApi.getRecommendUsers(context, PAGE_SIZE, object : CallbackResponseHandler<List<UserModel>>(UserModel::class.java) {
                override fun onJsonDataSuccess(data: List<UserModel>?) {
                    if (data == null || data.isEmpty()) return

                    this@CommunityRecommendPresenter.needRecommendedFollowCache = false

                    // The model is only stored here. For example, if feeds were already published,
                    // the expert row appears only after the next feed or ad response triggers
                    // publishFeeds.
                    this@CommunityRecommendPresenter.expertAdapterModel = data.take(PAGE_SIZE).map {
                        RecommendExpertItemModel(
                                it.uid ?: "",
                                it.avatar.m.url ?: "",
                                it.verified_type ?: "",
                                it.nickname.toString(),
                                it.cpmaModel.icon ?: "",
                                it.recommend_reason.toString(),
                                it.is_friend
                        )
                    }.toMutableList().let { RecommendExpertAdapterModel(it) }
                }

                override fun onJsonDataNoFound(errorCode: Int, description: String?) {
                    super.onJsonDataNoFound(errorCode, description)
                    // Not-found clears the cache flag but keeps any earlier expertAdapterModel,
                    // which publishFeeds still inserts.
                    this@CommunityRecommendPresenter.needRecommendedFollowCache = false
                }
            }.isUserCacheNetwork(this.needRecommendedFollowCache))

            this.compositeSubscription.add(topicDataSource.getDailyTopics("today")
                    .map { list ->
                        list?.firstOrNull()?.let {
                            // Only the first daily topic is used, and null nested fields fall back
                            // to empty strings, zero or false. A null or empty list maps to an
                            // all-empty model, so onNextNotNullAction also receives a non-null
                            // value in that case.
                            TodayTopicAdapterModel(it.id ?: "", it.topic?.topic_id
                                    ?: "", it.topic?.front_cover?.m?.url ?: "", it.topic?.title.toString(),
                                    it.topic?.view_count ?: 0, it.topic?.comment_count ?: 0, it.topic?.praise_count
                                    ?: 0, it.topic?.praised ?: false,
                                    it.topic?.app_route ?: "", it.topic?.sns_share_entity, it.topic?.collected
                                    ?: false, it.topic?.collect_count ?: 0)
                        } ?: TodayTopicAdapterModel("", "", "", "", 0, 0, 0, false, "", null, false, 0)
                    }
                    .serviceSubscribeBy(onNextNotNullAction = {
                        this.todayTopic = it
                        if (this.todayTopic !== null && !isFinished) {
                            // Skipped once the presenter is finished. The not-found branch below
                            // sends null to the view.
                            view.onGettingTodayTopic(this.todayTopic)
                        }
                    }, onDataNotFoundAction = {
                        this.todayTopic = null
                        view.onGettingTodayTopic(this.todayTopic)
                    }))

            // Fetches the ad groups for "community_home_stream", reading the cache only while
            // needAdvertisingCache is true and always writing to it. Both outcomes mark the
            // transform invalid and republish, so the current feed list gains or loses its ad row.
            this.compositeSubscription.add(RxRetrofit.Builder.newBuilder(context).enableReadCache(needAdvertisingCache).enableWriteCache(true)
                    .build().load(GeneralApi.getAdsenseGroups("community_home_stream"))
                    .compose(RxHelper.applySchedule())
                    .serviceSubscribeBy(onNextNotNullAction = { groups ->
                        this.needAdvertisingCache = false

                        this.adSenseGroups.clear()
                        this.adSenseGroups.addAll(groups)
                        this.isAdvertisingTransformValid = false

                        publishFeeds()
                    }, onDataNotFoundAction = {
                        this.needAdvertisingCache = false

                        this.adSenseGroups.clear()
                        this.isAdvertisingTransformValid = false

                        publishFeeds()
                    }))
        }
        // Runs for both refresh and load-more. On a refresh, the requests above have only been
        // started at this point, not completed.
        loadFeeds(isLoadMore)
    }

    private fun loadFeeds(isLoadMore: Boolean) {
        if (this.channelId.isNotEmpty()) {
            // A refresh always requests offset 0; a load-more uses the stored offset.
            val offset = if (isLoadMore) this.feedOffset else 0
            // The offset advances in doOnNext, before the subscriber's handler runs. For example,
            // a refresh requests 0 and sets 24; a load-more then requests 24 and sets 48, and the
            // next requests 48 and sets 72.
            this.compositeSubscription.add(this.communityDataSource.getFeeds(this.channelId, offset).doOnNext {
                if (isLoadMore) {
                    this.feedOffset += 24
                } else {
                    this.feedOffset = 24
                }
            }.serviceSubscribeBy(onNextNotNullAction = {
                if (!isLoadMore) {
                    // The clear happens only when the refresh result arrives, so the old list
                    // stays in place until then.
                    this.feeds.clear()
                    this.feedViewModels.clear()
                }

                Util.removeDuplicateList(it)

                this.feeds += it
                this.feedViewModels += buildFeedViewModels(it)

                this.publishFeeds()
            }, onFinallyAction = { view.onGettingFeedsComplete(isLoadMore) }))
        }
    }

    /**
     * Rebuilds the whole list from stored state each time, with the header first and then all feed
     * view models. Example: header plus 10 feeds is 11 items; the expert row goes to index 4
     * (after the third feed), making 12; then the first ad goes to index 7, making 13. With header
     * plus 6 feeds and no expert row, the size is 7, so the ad is appended at index 7.
     */
    private fun publishFeeds() {
        val adapterModels = mutableListOf<TypeViewModel>()
        // The header row is always first, even when no feeds are loaded.
        adapterModels += CommunityUnitHeaderAdapterModel("热门内容", "Hot")
        adapterModels += this.feedViewModels
        this.expertAdapterModel?.let {
            // The size must be at least 4 (header plus three feeds) for add(4) to be valid. With
            // fewer feeds the expert row is left out.
            if (adapterModels.size > 3) {
                adapterModels.add(4, it)
            }
        }
        // The ad models are rebuilt only after adSenseGroups has changed.
        if (!this.isAdvertisingTransformValid) {
            this.advertisingModels.clear()
            this.advertisingModels += buildAdvertisingModels(adSenseGroups)
            this.isAdvertisingTransformValid = true
        }
        // The size is checked after the expert insertion, so index 7 counts the expert row. The
        // size > 6 check keeps add(7) within 0..size.
        if (adapterModels.size > 6 && this.advertisingModels.isNotEmpty()) {
            adapterModels.add(7, this.advertisingModels[0])
        }
        view.onGettingFeeds(adapterModels)
    }

    /**
     * Example: groups A (first sense has an item), B (no senses) and C (has an item) yield two
     * models, from A and C. If A's first sense had no item, the result would be empty even though
     * C has one.
     */
    private fun buildAdvertisingModels(groups: List<AdSenseGroupModel>): List<CommunityUnitAdvertisingAdapterModel> {
        // If the first group's first sense has no item, nothing is built. Other groups without one
        // are skipped, and each remaining group yields one model built from its own first sense's first item.
        if (groups.isEmpty() || groups[0].adsenses.isEmpty() || groups[0].adsenses[0].items.isEmpty()) {
            return emptyList()
        }
        return groups.filter { it.adsenses.isNotEmpty() && it.adsenses[0].items.isNotEmpty() }.map { group ->
            val sense = group.adsenses[0]
            // The cast throws ClassCastException if the first item is not an AdSenseItemModel.
            val item = sense.items[0] as AdSenseItemModel
            CommunityUnitAdvertisingAdapterModel(
                    item.id ?: "",
                    group.adsenses[0].ratio,
                    item.title.toString(),
                    item.cover.url ?: "",
                    item.app_route ?: ""
            )
        }
    }

    /**
     * Produces one view model per feed, in the same order. The number of covers picks the card
     * type.
     */
    private fun buildFeedViewModels(feeds: List<FeedModel>): List<TypeViewModel> {
        return feeds.map { feed ->
            when (feed.covers.size) {
                // No covers gives a text-only card, and null strings here become empty strings.
                0 -> {
                    CommunityUnitTextAdapterModel(
                            feed.feed_id ?: "",
                            feed.author.avatar.m.url ?: "",
                            if (this.showUserHanging) feed.author.hanging_mark ?: "" else "",
                            feed.author.verified_type ?: "",
                            feed.author.uid ?: "",
                            feed.author.nickname.toString(),
                            TimeUtil.getTimeString(feed.create_time),
                            false,
                            if (feed.type == TOPIC_TYPE_OPUS) {
                                // Opus feeds show this fixed label instead of their summary. The
                                // same type check also sets the flag argument that follows.
                                TOPIC_TYPE_OPUS_CONTENT
                            } else {
                                feed.summary.toString()
                            },
                            feed.type == TOPIC_TYPE_OPUS,
                            feed.group.name.toString(),
                            0,
                            feed.comment_count,
                            feed.praise_count,
                            feed.isPraised,
                            feed.app_route ?: "",
                            feed.sns_share_entity,
                            feed.topic_id ?: "",
                            feed.isCollected, feed.collect_count)
                }
                // A single cover gives an image card built from the cover's l image url. The cover
                // must be an ImageCollectionModel, or the cast throws.
                1 -> {
                    CommunityUnitImageAdapterModel(
                            feed.feed_id.toString(),
                            feed.author.avatar.m.url.toString(),
                            if (this.showUserHanging) feed.author.hanging_mark.toString() else "",
                            feed.author.verified_type ?: "",
                            feed.author.uid ?: "",
                            feed.author.nickname.toString(),
                            TimeUtil.getTimeString(feed.create_time),
                            false,
                            if (feed.type == TOPIC_TYPE_OPUS) {
                                TOPIC_TYPE_OPUS_CONTENT
                            } else {
                                feed.summary.toString()
                            },
                            CommunityUnitImageModel(
                                    (feed.covers[0] as ImageCollectionModel).l.url.toString(),
                                    (feed.covers[0] as ImageCollectionModel).image_id.toString(),
                                    (feed.covers[0] as ImageCollectionModel)),
                            feed.type == TOPIC_TYPE_OPUS,
                            feed.group.name.toString(),
                            0,
                            feed.comment_count,
                            feed.praise_count,
                            feed.isPraised,
                            feed.app_route ?: "",
                            feed.sns_share_entity,
                            feed.topic_id ?: "",
                            feed.isCollected, feed.collect_count)
                }
                else -> {
                    // Two or more covers give a grid card. Each cover becomes an image from its m
                    // url, and every cover must be an ImageCollectionModel, or the cast throws
                    // ClassCastException.
                    val images = feed.covers.mapIndexed { index, collection ->
                        CommunityUnitImageModel(
                                (collection as ImageCollectionModel).m.url.toString(),
                                (feed.covers[index] as ImageCollectionModel).image_id.toString(),
                                feed.covers[index] as ImageCollectionModel)
                    }
                    CommunityUnitGridAdapterModel(
                            feed.feed_id.toString(),
                            feed.author.avatar.m.url.toString(),
                            if (this.showUserHanging) feed.author.hanging_mark.toString() else "",
                            feed.author.verified_type ?: "",
                            feed.author.uid ?: "",
                            feed.author.nickname.toString(),
                            TimeUtil.getTimeString(feed.create_time),
                            false,
                            if (feed.type == TOPIC_TYPE_OPUS) {
                                TOPIC_TYPE_OPUS_CONTENT
                            } else {
                                feed.summary.toString()
                            },
                            images,
                            feed.type == TOPIC_TYPE_OPUS,
                            feed.group.name.toString(),
                            0,
                            feed.comment_count,
                            feed.praise_count,
                            feed.isPraised,
                            feed.app_route ?: "",
                            feed.sns_share_entity,
                            feed.topic_id ?: "", feed.isCollected, feed.collect_count)
                }
            }
        }
    }

    /**
     * requestFollow true follows and false unfollows. The null callback means the result is not
     * observed and no local state changes.
     */
    override fun postFollowExpert(expertId: String, requestFollow: Boolean) {
        if (requestFollow) {
            UserApi.postUserFollowers(context, expertId, null)
        } else {
            UserApi.deleteUserFriends(context, expertId, null)
        }
    }

    /**
     * The request is added to compositeSubscription. Success and failure are only logged, and no
     * local model is changed.
     */
    override fun postPraise(topicId: String) {
        this.compositeSubscription.add(topicDataSource.postPraise(topicId).serviceSubscribeBy(
                onNextAction = { XLogUtil.log().i("postPraise onNext $topicId") },
                onErrorAction = { _, msg -> XLogUtil.log().d("postPraise onError $topicId : $msg") }))
    }

    override fun deletePraise(topicId: String) {
        this.compositeSubscription.add(topicDataSource.deletePraise(topicId).serviceSubscribeBy(
                onNextAction = { XLogUtil.log().i("deletePraise onNext $topicId") },
                onErrorAction = { _, msg -> XLogUtil.log().d("deletePraise onError $topicId : $msg") }))
    }

    /**
     * Uses the same pattern as postPraise: results are only logged and no local state changes.
     */
    override fun deleteCollect(topicId: String) {
        this.compositeSubscription.add(topicDataSource.deleteCollect(topicId).serviceSubscribeBy(
                onNextAction = { XLogUtil.log().i("deleteCollect onNext $topicId") },
                onErrorAction = { _, msg -> XLogUtil.log().d("deleteCollect onError $topicId : $msg") }))
    }

    override fun postCollect(topicId: String) {
        this.compositeSubscription.add(topicDataSource.postCollect(topicId).serviceSubscribeBy(
                onNextAction = { XLogUtil.log().i("postCollect onNext $topicId") },
                onErrorAction = { _, msg -> XLogUtil.log().d("postCollect onError $topicId : $msg") }))
    }

    @Deprecated("统一调postPraise")
    override fun postPraiseForTodayTopic(topicId: String) {
        // Updates the stored topic before sending the request. For example, praiseCount 5 with
        // praised false becomes 6 with praised true. praised is toggled, not set. If todayTopic is
        // null, nothing happens and no request is sent.
        val todayTopicCopy = todayTopic?.let { it.copy(praiseCount = it.praiseCount + 1, praised = !it.praised) }

        this.todayTopic = todayTopicCopy
        if (this.todayTopic !== null) {
            if (!isFinished) {
                // The view update is skipped after finish, but the request below is still sent.
                view.onGettingTodayTopic(todayTopic)
            }
            this.compositeSubscription.add(topicDataSource.postPraise(topicId).serviceSubscribeBy(
                    onNextAction = { XLogUtil.log().i("postPraiseForTodayTopic onNext $topicId") },
                    onErrorAction = { _, msg -> XLogUtil.log().d("postPraiseForTodayTopic onError $topicId : $msg") }))
        }
    }

    @Deprecated("统一调deletePraise")
    override fun deletePraiseForTodayTopic(topicId: String) {
        // The mirror of the praise case: praiseCount 6 with praised true becomes 5 with praised
        // false.
        val todayTopicCopy = todayTopic?.let { it.copy(praiseCount = it.praiseCount - 1, praised = !it.praised) }

        this.todayTopic = todayTopicCopy
        if (this.todayTopic !== null) {
            if (!isFinished) {
                view.onGettingTodayTopic(todayTopic)
            }
            this.compositeSubscription.add(topicDataSource.deletePraise(topicId).serviceSubscribeBy(
                    onNextAction = { XLogUtil.log().i("deletePraiseForTodayTopic onNext $topicId") },
                    onErrorAction = { _, msg -> XLogUtil.log().d("deletePraiseForTodayTopic onError $topicId : $msg") }))
        }
    }

    companion object {
        /**
         * The feed type value compared against feed.type. Matching feeds display
         * TOPIC_TYPE_OPUS_CONTENT and get the opus flag set.
         */
        const val TOPIC_TYPE_OPUS = "opus"
        const val TOPIC_TYPE_OPUS_CONTENT = "上传了美图"
        /**
         * The number of recommended users requested, and the most that are kept from the reply.
         */
        private const val PAGE_SIZE = 20
        private const val enableDebug = false
    }
}
