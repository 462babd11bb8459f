/*
 * Shows a group's topics in a RecyclerView backed by CommunityAdapter, with the data loaded
 * through a presenter. initView sets up the list, its divider decoration, the refresh layout and
 * the tap handlers. It then asks the presenter for topics with Update.Top, and the refresh
 * layout's callback asks for more with Update.Bottom. When the presenter reports success,
 * onLoadTopicsSuccess copies the presenter's data list into the adapter and ends the load-more
 * state. Like, comment and collect taps send a logged-out user to the login screen; otherwise they
 * call the presenter or open TopicActivity, and each logs a page-hit event.
 */
package com.cytevan.community.view.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cytevan.community.R
import com.cytevan.community.activitys.TopicActivity
import com.cytevan.community.presenter.GroupTopicListPresenter
import com.cytevan.community.presenter.GroupTopicListProtocol
import com.cytevan.community.view.adapters.CommunityAdapter
import com.cytevan.community.view.viewholder.model.BaseCommunityUnitModel
import com.cytevan.core.business_center.activity.LoginActivity
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.ShareUtil
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.support.enums.Update
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.widget.recyclerview.adapter.BaseAdapterViewModel
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout
import com.cytevan.third_library.event_statistics.models.UserTrackerModel
import core.support.addItemDecoration

/**
 * 圈子的帖子列表
 */
class GroupTopicListFragment : NewBaseMvpFragment<GroupTopicListProtocol.Presenter>(), GroupTopicListProtocol.View {

    companion object {

        /**
         * Tag sent with every submitSource call in onLoadTopicsSuccess, so the adapter files the
         * loaded topics under this source type.
         */
        const val SOURCE_TYPE_CONTENT: Int = 3

        /**
         * Packs groupId under "groupID" and the topic type under "TOPIC_TYPE" into the arguments.
         * The "groupID" key must stay the same as the one groupId reads back below.
         */
        @JvmStatic
        fun newInstance(groupId: String, topicType: TopicType = TopicType.ALL): GroupTopicListFragment {

            val fragment = GroupTopicListFragment()
            val args = Bundle()
            args.putString("groupID", groupId)
            args.putSerializable("TOPIC_TYPE", topicType)
            fragment.arguments = args
            return fragment
        }

        /**
         * Kotlin enums are Serializable, which is why newInstance can store the value with
         * putSerializable.
         */
        enum class TopicType{
            ALL,
            BEST
        }
    }

    /**
     * Lazy, so mActivity is read only on first use in initView, when the fragment already has its
     * activity.
     */
    private val dataAdapter: CommunityAdapter by lazy { CommunityAdapter(mActivity) }
    /**
     * Falls back to an empty string when the arguments or the key are missing, and every
     * loadTopics call then sends that empty id.
     */
    private val groupId: String by lazy { arguments?.getString("groupID") ?: "" }

    override fun onCreateViewLayoutId(savedInstanceState: Bundle?): Int = R.layout.fragment_group_topic_list

    override fun initView(contentView: View) {
        contentView.run {
            val recyclerView = findViewById<RecyclerView>(R.id.rvList)
            with(recyclerView) {
                adapter = dataAdapter
                layoutManager = LinearLayoutManager(mActivity)
                // The colour is set once here; the decoration below reuses the same Paint on every
                // draw pass.
                dividerPaint.color = XResourcesUtil.getColor(R.color.bg_f8f8f8)
                // The offsets callback reserves itemGap pixels above each row, and onDraw fills
                // that same strip. With itemGap at 0, top equals bottom, so each rectangle has
                // zero height and no gap shows.
                addItemDecoration(onDraw = { canvas, parent, _ ->

                    parent!!
                    for (i in 0 until parent.childCount) {
                        val child = parent.getChildAt(i)
                        val left = child.left.toFloat()
                        val right = child.right.toFloat()
                        // The strip runs from itemGap above the child's top down to its top,
                        // matching the outRect.top offset set below.
                        val top = (child.top - itemGap).toFloat()
                        val bottom = child.top.toFloat()
                        canvas?.drawRect(left, top, right, bottom, dividerPaint)
                    }
                }, onItemOffsets = { outRect, _, _, _ -> outRect?.top = itemGap })
            }

            findViewById<ClassicRefreshLayout>(R.id.vRefreshLayout)
                    .run {
                        setEnableMode(false, true)
                        // The third callback asks for more topics with Update.Bottom.
                        // onLoadTopicsSuccess later calls finishLoadMoreState so the layout can
                        // trigger again.
                        setMultiPurposeDelegate(null,null, {
                            presenter.loadTopics(groupId, Update.Bottom)
                        })
                    }

            with(dataAdapter) {
                // Only BaseCommunityUnitModel items react. They open TopicActivity with dataId,
                // while the event logs topicId with isOutpoint "1".
                setItemClick { _, position, _, _ ->
                    (getItem(position) as? BaseCommunityUnitModel)?.let {
                        TopicActivity.goActivity(mActivity, it.dataId, false)
                        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("版块列表页")
                                .action("点击帖子单元")
                                .actionParam("帖子id", it.topicId)
                                .actionParam("区域", "内容区")
                                .isOutpoint("1")
                                .build())
                    }
                }

                // The lambda returns isHandled. Kotlin requires every when branch to assign this
                // val exactly once, so a new branch must set it too.
                setItemChildClick { _, position, adapter, triggerView, _ ->

                    val model = adapter.getItem(position) as BaseAdapterViewModel
                    val isHandled: Boolean

                    when (triggerView.id) {

                        // When logged out, the tap opens login and returns true. When logged in,
                        // the tap returns false and toggles the like: praised false calls
                        // postPraise, praised true calls deletePraise.
                        R.id.vGroupLikeContainer -> {
                            if (!UserDataUtil.getInstance().loginStatus) {
                                LoginActivity.goActivity(mActivity)
                                isHandled = true
                            } else {
                                isHandled = false
                                if (model is BaseCommunityUnitModel) {
                                    model.run {
                                        if (!praised) {
                                            presenter.postPraise(topicId)
                                        } else {
                                            presenter.deletePraise(topicId)
                                        }
                                        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("版块列表页")
                                                .action("点击帖子单元")
                                                .actionParam("帖子id", topicId)
                                                .actionParam("区域", "点赞按钮")
                                                .isOutpoint("0")
                                                .build())
                                    }
                                }
                            }
                        }

                        // Always returns true. A logged-in tap on a BaseCommunityUnitModel opens
                        // TopicActivity with topicId and a trailing true flag, unlike the plain
                        // item tap, which passes dataId.
                        R.id.vGroupCommentContainer -> {
                            isHandled = true
                            if (!UserDataUtil.getInstance().loginStatus) {
                                LoginActivity.goActivity(mActivity)
                            } else if (model is BaseCommunityUnitModel) {

                                TopicActivity.goActivity(mActivity, model.topicId, false, true)
                                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("版块列表页")
                                        .action("点击帖子单元")
                                        .actionParam("帖子id", model.topicId)
                                        .actionParam("区域", "评论按钮")
                                        .isOutpoint("1")
                                        .build())
                            }
                        }

                        // Works like the like branch, but on the collected flag: false calls
                        // postCollect, true calls deleteCollect.
                        R.id.vGroupCollectContainer -> {
                            if (!UserDataUtil.getInstance().loginStatus) {
                                LoginActivity.goActivity(mActivity)
                                isHandled = true
                            } else {
                                isHandled = false
                                if (model is BaseCommunityUnitModel) {

                                    model.run {
                                        if (!collected) {
                                            presenter.postCollect(topicId)
                                        } else {
                                            presenter.deleteCollect(topicId)
                                        }

                                        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("版块列表页")
                                                .action("点击帖子单元")
                                                .actionParam("帖子id", topicId)
                                                .actionParam("区域", "收藏按钮")
                                                .isOutpoint("0")
                                                .build())
                                    }
                                }
                            }
                        }

                        // Only logs the avatar tap and returns false.
                        R.id.avatar -> {
                            isHandled = false
                            (model as? BaseCommunityUnitModel)?.let {
                                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("版块列表页")
                                        .action("点击帖子单元")
                                        .actionParam("帖子id", it.topicId)
                                        .actionParam("区域", "发布者头像")
                                        .isOutpoint("1")
                                        .build())
                            }
                        }
                        else -> {
                            isHandled = false
                        }
                    }
                    isHandled

                }
            }
        }

        /**
         * 加载数据
         */
        presenter?.loadTopics(groupId, Update.Top)
    }

    override fun onLoadTopicsSuccess() {
        // The cast throws if presenter is null. getDataList supplies whatever the presenter holds
        // after its load.
        with(presenter as GroupTopicListProtocol.Presenter) {
            dataAdapter.submitSource(getDataList(), SOURCE_TYPE_CONTENT)
            // Without this call the refresh layout stays in its load-more state after the data
            // arrives.
            view.findViewById<ClassicRefreshLayout>(R.id.vRefreshLayout).finishLoadMoreState()
        }
    }

    override fun onLoadTopicsFail() {

    }

    /**
     * The presenter gets this fragment as its view, and that is how onLoadTopicsSuccess is called
     * back.
     */
    override fun initPresenter(): GroupTopicListPresenter = GroupTopicListPresenter(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pairing the codes lets one when branch match both values. For example, (40, RESULT_OK)
        // reloads from the top, while (40, RESULT_CANCELED) matches no branch.
        when (requestCode to resultCode) {

            40 to Activity.RESULT_OK -> presenter?.loadTopics(groupId, Update.Top)
            350 to Activity.RESULT_OK -> {
                if (data != null) {
                    // For request 350, the list reloads only when the intent carries a "result"
                    // extra. This early return also skips the ShareUtil forwarding below. A null
                    // data skips the reload but still reaches ShareUtil.
                    if (!data.hasExtra("result")) return
                    presenter?.loadTopics(groupId, Update.Top)
                }
            }
        }
        // Results reach ShareUtil only while the fragment is attached to an activity.
        mActivity?.run {
            ShareUtil.getInstance().onActivityResult(this, requestCode, resultCode, data)
        }
    }

    /**
     * Read by the decoration in initView, both as the top offset and as the height of the painted
     * strip.
     */
    private val itemGap by lazy { 0 }

    /**
     * A single Paint shared by every draw of the decoration; initView sets its colour.
     */
    private val dividerPaint by lazy { Paint() }

}
