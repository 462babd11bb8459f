/*
 * Shows recommended goods for one opus in a bottom, full-window dialog built on
 * RecommendProductDialog. Construction starts the goods request at once, shows the progress bar
 * while it runs, and on a result replaces the shared dataList before notifying the adapter. The
 * close tip counts clicks in shared preferences, so its hidden state carries over to later
 * dialogs. Dismissing cancels the request, and item clicks log a tracking event and route by the
 * item's app_route.
 */
package com.cytevan.community.view.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.cytevan.community.R
import com.cytevan.core.business_center.models.mall.GoodsModel
import com.cytevan.core.business_center.network.ShareApi
import com.cytevan.core.business_center.network.base.RxHelper
import com.cytevan.core.business_center.network.base.RxRetrofit
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.support.utils.XSharePreferencesUtil
import com.cytevan.third_library.event_statistics.models.UserTrackerModel
import kotlinx.android.synthetic.main.dialog_recommend_product.*
import rx.subscriptions.CompositeSubscription

class OpusRecommendProductDialog(context: Context, var opusId: String) : RecommendProductDialog(context) {
    /**
     * Called after each close-tip click, once the new count is stored but before the tip's
     * visibility is refreshed.
     */
    var onCloseProductRecommendClickedListener: (() -> Unit)? = null

    /**
     * Holds the goods request. dismiss unsubscribes it, and in RxJava 1 anything added after that
     * is unsubscribed at once, so a dismissed dialog does not reload.
     */
    private val subscriptions = CompositeSubscription()
    init {
        // Runs before any click so that a tip already clicked three or more times starts hidden.
        initCloseRecommendProductTipsTextView()
        subscriptions.add(RxRetrofit
                .Builder.newBuilder(this.context)
                .build()
                .load(ShareApi.getOpusRecommendGoods(opusId))
                .compose(RxHelper.applySchedule<List<GoodsModel>>())
                .serviceSubscribeBy(onStartAction = {
                    pbLoading?.visibility = View.VISIBLE
                }, onNextNotNullAction = {
                    dataList.clear()
                    dataList.addAll(it)
                    adapter.notifyDataSetChanged()
                }, onFinallyAction = {
                    pbLoading?.visibility = View.GONE
                }))

        tvCloseRecommendProduct.setOnClickListener {
            var clickTimes = XSharePreferencesUtil.getInteger("PreferenceKey_OpusDetailClickCloseRecommendTimes", 0)
            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("美图详情").pageParam(opusId).action("点击不想看到商品推荐").build())
            // The stored count stops growing at 999. For example, a stored 2 becomes 3, and the
            // refresh below then hides the tip.
            if (clickTimes < 999) {
                clickTimes = (clickTimes + 1)
                XSharePreferencesUtil.putInteger("PreferenceKey_OpusDetailClickCloseRecommendTimes", clickTimes)
            }
            onCloseProductRecommendClickedListener?.invoke()
            // Re-reading the count after the write is what hides the tip on the third click.
            initCloseRecommendProductTipsTextView()
        }

        adapter.setOnItemClickListener(object : com.cytevan.core.support.adapter.BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("美图详情").pageParam(opusId).action("点击推荐商品商品").build())
                // getItem may give null here, and the route is then passed on as null.
                RouteProxy.goActivity(activity, adapter.getItem(position)?.app_route)
            }
        })
    }

    // The close tip is hidden once the user has clicked it three times
    private fun initCloseRecommendProductTipsTextView() {
        val clickTimes = XSharePreferencesUtil.getInteger("PreferenceKey_OpusDetailClickCloseRecommendTimes", 0)
        tvCloseRecommendProduct.visibility = if (clickTimes >= 3) View.GONE else View.VISIBLE
    }

    override fun dismiss() {
        super.dismiss()
        if (!subscriptions.isUnsubscribed) {
            subscriptions.unsubscribe()
        }
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity, opusId: String): OpusRecommendProductDialog {
            val dialog = OpusRecommendProductDialog(activity, opusId)
            val window = dialog.window
            val params = window?.attributes
            if (params != null) {
                params.gravity = Gravity.BOTTOM
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
            }
            // Bottom gravity, MATCH_PARENT on both axes and zero decor padding let the layout,
            // including its background view, fill the whole window.
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = params
            return dialog
        }
    }
}
