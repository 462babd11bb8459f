/*
 * Shows a product's reviews in a pull-to-refresh list with filter tags, an empty state, a
 * satisfaction rating and a back-to-top button. The fragment is the view side of
 * GoodsReviewProtocol. It asks GoodsReviewPresenter to load reviews for goodsId and the current
 * paramType: with Update.Top on refresh or a tag change, and with Update.Bottom on load more. The
 * presenter answers through the on… callbacks. On success the list and rating are shown,
 * onDataNotFound switches to the empty layout, and onLoadFinally ends whichever refresh or
 * load-more gesture is running. Filter tags are built once from the review counts, and
 * TagClickListener sends each tap back through selectParamText before reloading.
 */
package com.cytevan.mall.view.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment
import com.cytevan.core.business_center.widgets.AutoWrapLayout
import com.cytevan.core.support.enums.Update
import com.cytevan.core.support.utils.XDensityUtil
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.utils.XScreenUtil
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout
import com.cytevan.core.support.widgets.StatusLayout
import com.cytevan.mall.R
import com.cytevan.mall.model.pojo.GoodsReviewCountPojo
import com.cytevan.mall.presenter.GoodsReviewPresenter
import com.cytevan.mall.presenter.GoodsReviewProtocol
import com.cytevan.mall.view.adapter.GoodsReviewsAdapter

import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

import core.support.getChildren
import core.support.unsafeLazy

/**
 * Description: 商品评价
 */

class GoodsReviewFragment : NewBaseMvpFragment<GoodsReviewPresenter>(), GoodsReviewProtocol.View {

    private var refreshLayout: ClassicRefreshLayout? = null
    var xlvList: RecyclerView? = null
    /**
     * Read lazily from the "goodsId" argument that newInstance stores, with an empty id as the
     * fallback when no argument was set.
     */
    internal val goodsId: String by unsafeLazy {
        arguments?.getString("goodsId") ?: ""
    }
    /**
     * Built on first access, which happens in initView, from the presenter's reviews list or from
     * an empty list when there is no presenter.
     */
    private val dataAdapter: GoodsReviewsAdapter by unsafeLazy {
        GoodsReviewsAdapter(mActivity as Context, presenter?.reviews ?: emptyList(),
                PAGE_NAME)
    }
    /**
     * Param of the selected filter tag. Every load call sends it, and onRefreshReviewCount uses it
     * to preselect the matching tag.
     */
    var paramType: String = "all"

    // Lets the tag click listener reach the presenter from outside the fragment
    internal val reviewPresenter: GoodsReviewPresenter?
        get() = presenter

    override fun onCreateViewLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.goodscomment_main
    }

    override fun initPresenter(): GoodsReviewPresenter {
        return GoodsReviewPresenter(this)
    }

    /**
     * Loads only when nothing is loaded yet and the empty layout is hidden, so a repeat call
     * neither reloads existing data nor retries after an empty result.
     */
    fun refreshData() {
        val pr = presenter
        if (pr != null && pr.reviews.isEmpty() && requireView().findViewById<StatusLayout>(R.id.slEmpty).visibility == View.GONE) {
            pr.loadGoodsReviews(goodsId, paramType, Update.Top)
        }
    }

    override fun initView(contentView: View) {
        dataAdapter.setId(goodsId)
        val actionBarSize = XResourcesUtil.getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material)
        // Spacer sits under the toolbar. On API 23+ it also covers the status bar. For example, a
        // 112 px action bar plus a 48 px status bar gives 160 px; below API 23 it is 112 px.
        contentView.findViewById<View>(R.id.vSpace).layoutParams.height = if (Build.VERSION.SDK_INT >= 23) actionBarSize + XScreenUtil.getStatusHeight() else actionBarSize
        refreshLayout = contentView.findViewById<ClassicRefreshLayout>(R.id.refreshLayout)
        xlvList = contentView.findViewById<RecyclerView>(R.id.xlvList)
        val layoutManager = LinearLayoutManager(mActivity)
        xlvList?.layoutManager = layoutManager
        xlvList?.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                ImageLoaderUtil.onScrollStateChanged(recyclerView, newState)
                // Show the back-to-top button once the list rests past the first items
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Compared only when scrolling stops. Above 10 the button appears, below 10 it
                    // hides, and at exactly 10 it keeps its current state.
                    val pos: Int = layoutManager.findFirstVisibleItemPosition()
                    if (pos > 10 && requireView().findViewById<ImageView>(R.id.ivTop).visibility != View.VISIBLE) {
                        requireView().findViewById<ImageView>(R.id.ivTop).visibility = View.VISIBLE
                    } else if (pos < 10 && requireView().findViewById<ImageView>(R.id.ivTop).visibility == View.VISIBLE) {
                        requireView().findViewById<ImageView>(R.id.ivTop).visibility = View.GONE
                    }
                }
            }
        })
        xlvList?.adapter = dataAdapter
        // Pull-down reloads from the top and pull-up appends. onLoadFinally closes either gesture.
        refreshLayout?.setEnableRefreshAndLoadMore({ onRefresh() }, { onLoadMore() })
        contentView.findViewById<ImageView>(R.id.ivTop).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                EventStatisticsUtil.onEvent("clickReturnTopOnGoodsDetailPage", "tab", "评价")
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(PAGE_NAME)
                        .pageParam(goodsId)
                        .action("点击回顶部")
                        .build())

                xlvList?.scrollToPosition(0)
                view.visibility = View.GONE
            }
        })
    }

    /**
     * Only the tapped child ends up selected. Its tag, the param set in onRefreshReviewCount,
     * becomes paramType, so this must run before any reload that should use the new filter.
     */
    internal fun selectParamText(view: View) {
        requireView().findViewById<AutoWrapLayout>(R.id.awlLable).getChildren().forEach {
            if (view == it) {
                paramType = it.tag.toString()
                it.isSelected = true
            } else {
                it.isSelected = false
            }
        }
    }

    /**
     * Replaces the list, rating text and divider with the empty layout. onLoadGoodsReviewsSuccess
     * reverses each of these changes.
     */
    override fun onDataNotFound() {
        requireView().findViewById<StatusLayout>(R.id.slEmpty)?.visibility = View.VISIBLE
        xlvList?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvRating)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.vLine)?.visibility = View.INVISIBLE
    }

    override fun onLoadGoodsReviewsSuccess() {
        // Redraws the adapter built from the presenter's list before making the list visible.
        dataAdapter.notifyDataSetChanged()
        requireView().findViewById<StatusLayout>(R.id.slEmpty)?.visibility = View.GONE
        xlvList?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvRating)?.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.vLine)?.visibility = View.VISIBLE
    }

    override fun onRefreshSatisfaction(satisfaction: String, show: Boolean) {
        // A new rating also hides the back-to-top button.
        requireView().findViewById<ImageView>(R.id.ivTop)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvRating)?.text = satisfaction
        requireView().findViewById<LinearLayout>(R.id.llRating)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onRefreshReviewCount(data: MutableList<GoodsReviewCountPojo>) {
        val lable = requireView().findViewById<AutoWrapLayout>(R.id.awlLable)
        // Tags are created only while the layout is empty, so later count updates do not add
        // duplicates or change the existing labels.
        if (lable.childCount == 0) {
            data.forEach {
                val textView = View.inflate(context, R.layout.item_goods_review_count, null) as TextView
                textView.text = it.text
                // Param kept as the view tag is what selectParamText later reads back into
                // paramType.
                textView.tag = it.param
                if (paramType == it.param) {
                    textView.isSelected = true
                }
                textView.setOnClickListener(TagClickListener(it, this))
                // Each tag is wrap-content wide and 28 dp high.
                requireView().findViewById<AutoWrapLayout>(R.id.awlLable).addView(textView, ViewGroup.LayoutParams.WRAP_CONTENT, XDensityUtil.dp2px(28f))
            }
        }
    }

    private fun onRefresh() {
        presenter.loadGoodsReviews(goodsId, paramType, Update.Top)
    }

    private fun onLoadMore() {
        presenter.loadGoodsReviews(goodsId, paramType, Update.Bottom)
    }

    override fun onLoadFinally() {
        refreshLayout?.finishRefreshOrLoadMore()
    }

    private fun initOnListener(contentView: View) {
        (contentView.findViewById<View>(R.id.ivTop) as ImageView).setOnClickListener { view ->
            EventStatisticsUtil.onEvent("clickReturnTopOnGoodsDetailPage", "tab", "评价")
            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(PAGE_NAME)
                    .pageParam(goodsId)
                    .action("点击回顶部")
                    .build())

            xlvList?.scrollToPosition(0)
            view.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Page name attached to tracking events and passed to the adapter.
         */
        private val PAGE_NAME = "商品详情_评价"

        @JvmStatic
        fun newInstance(goodsId: String): GoodsReviewFragment {
            val goodsReviewFragment = GoodsReviewFragment()
            val bundle = Bundle()
            bundle.putString("goodsId", goodsId)
            goodsReviewFragment.arguments = bundle
            return goodsReviewFragment
        }
    }

}
