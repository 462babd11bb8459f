/*
 * Shows recommended goods for one topic in the same bottom, full-window dialog as the opus
 * variant, but without the close tip. Construction fetches goods from TopicRepository, drops null
 * entries and replaces dataList before notifying the adapter, with the progress bar visible while
 * the request runs. Item clicks log the goods id and first spec and then route by app_route.
 * Dismissing cancels the request.
 */
package com.cytevan.community.view.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.cytevan.community.R
import com.cytevan.core.business_center.network.TopicRepository
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.third_library.event_statistics.models.UserTrackerModel
import kotlinx.android.synthetic.main.dialog_recommend_product.*
import rx.subscriptions.CompositeSubscription

class TopicRecommendProductDialog(context: Context, var topicId : String) : RecommendProductDialog(context) {
    private val subscriptions = CompositeSubscription()

    private val topicRepository = TopicRepository.create(context)
    init {
        // The close tip is hidden for topics, so this class keeps no click counter.
        tvCloseRecommendProduct.visibility = View.GONE

        subscriptions.add(topicRepository.getRecommendGoods(topicId = topicId)
                .serviceSubscribeBy(onStartAction = {
                    pbLoading?.visibility = View.VISIBLE
                }, onNextNotNullAction = {
                    dataList.clear()
                    dataList.addAll(it.orEmpty().filterNotNull())
                    adapter.notifyDataSetChanged()
                }, onFinallyAction = {
                    pbLoading?.visibility = View.GONE
                }))

        adapter.setOnItemClickListener(object : com.cytevan.core.support.adapter.BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val item = adapter.getItem(position)
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("帖子详情页").pageParam(topicId).action("点击商品")
                        .actionParam("goods_id", item.goods_id)
                        .actionParam("spec_id", item.goods_items.getOrNull(0).toString())
                        .build())
                RouteProxy.goActivity(activity, item.app_route)
            }
        })
    }

    override fun dismiss() {
        super.dismiss()
        // Cancels the pending request so its callbacks no longer touch this dialog's views.
        if (!subscriptions.isUnsubscribed) {
            subscriptions.unsubscribe()
        }
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity, topicId : String): TopicRecommendProductDialog {
            val dialog = TopicRecommendProductDialog(activity, topicId)
            val window = dialog.window
            val params = window?.attributes
            if (params != null) {
                params.gravity = Gravity.BOTTOM
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
            }
            // Same window setup as the opus dialog: bottom gravity, MATCH_PARENT both ways and
            // zero decor padding.
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = params
            return dialog
        }
    }
}
