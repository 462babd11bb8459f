/*
 * Shows a product's recommendation tab as a three-column grid that mixes recommended goods with
 * combination-purchase bundles, all loaded through a presenter. initView binds the views and sets
 * up the span rules, click tracking, a divider drawn between adjacent bundle items and a
 * back-to-top button. It then asks the presenter for both data sets. The protocol's view callbacks
 * push whole lists into the adapter, each tagged with a source-type constant, or refresh a single
 * row. newInstance stores the goods id in the arguments under "id".
 */
package com.cytevan.mall.view.fragment

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.views.decoration.BaseItemDecoration
import com.cytevan.core.business_center.views.decoration.DecorationPaintParams
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.utils.XScreenUtil
import com.cytevan.mall.R
import com.cytevan.mall.presenter.GoodsRecommendTabPresenter
import com.cytevan.mall.presenter.GoodsRecommendTabProtocol
import com.cytevan.mall.view.adapter.CombineAddCartBean
import com.cytevan.mall.view.adapter.CombineGoodsBean
import com.cytevan.mall.view.adapter.GoodsRecommendTabAdapter
import com.cytevan.mall.view.adapter.RecommendGoodsBean
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

import kotlin.jvm.JvmStatic

/**
 * @description:商品详情——搭配购页面
 */
class GoodsRecommendTabFragment : NewBaseMvpFragment<GoodsRecommendTabProtocol.Presenter>(), GoodsRecommendTabProtocol.View {

    /**
     * View references are nullable and only filled in initView, so every access goes through safe
     * calls.
     */
    private var rvList: RecyclerView? = null
    private var vSpace: View? = null
    private var ivTop: ImageView? = null
    private var rvListAdapter: GoodsRecommendTabAdapter? = null

    override fun onCreateViewLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_goods_recommend_tab
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A presenter that reports itself finished is reset before the view is built, so the later
        // getData and getCombineData calls act on a reset presenter.
        if (presenter != null) {   //已结束的presenter需要重置
            if (presenter.isFinished) {
                presenter.reset()
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun initView(contentView: View) {
        rvList = contentView.findViewById(R.id.rvRecommend)
        vSpace = contentView.findViewById(R.id.vSpace)
        ivTop = contentView.findViewById(R.id.ivTop)
        // Sizes the top spacer. Below Android M it is the action bar height alone. From M up it
        // adds the status bar height and subtracts 10dp: an action bar of 168, a status bar of 72
        // and a dp10 of 30 give 210.
        val height = XResourcesUtil.getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            vSpace?.layoutParams?.height = height
        } else {
            vSpace?.layoutParams?.height = height + XScreenUtil.getStatusHeight() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp10)
        }

        rvListAdapter = GoodsRecommendTabAdapter(mActivity as Activity)
        val gridLayoutManager = GridLayoutManager(mActivity, SPAN)
        // Types 4 (recommended goods) and 2 (bundle goods) take one of the three columns, so three
        // sit in a row. Every other type, and a null type when the adapter is absent, spans the
        // full row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemViewType = rvListAdapter?.getItemViewType(position)
                //推荐商品(4)和组合购商品(2)各占一格，其余占满一行
                return if (itemViewType == 4 || itemViewType == 2) {
                    1
                } else {
                    SPAN
                }
            }

        }
        rvList?.layoutManager = gridLayoutManager
        rvList?.adapter = rvListAdapter
        // Returns true for the three handled view types and false for any other. Only type 3
        // (bundle add-to-cart) changes state: it logs a hit and then posts the bundle with its
        // adapter position. Types 2 and 4 only log a hit with isOutpoint set to "1".
        rvListAdapter?.setItemChildClick { viewType, position, t, view, bundle ->
            when (viewType) {
                3 -> {
                    val combineAddCartBean = t.getItem(position) as? CombineAddCartBean
                    combineAddCartBean?.let {
                        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(PAGE_NAME)
                                .action(CLICK_COMBINE_CART)
                                .pageParam(presenter.getGoodsId())
                                .actionParam("combine", it.id)
                                .build())
                        presenter.postCombineGoods(it, position)
                    }
                    true
                }
                2 -> {
                    val combineGoodsBean = t.getItem(position) as? CombineGoodsBean
                    combineGoodsBean?.let {
                        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(PAGE_NAME)
                                .action(CLICK_COMBINE_GOODS)
                                .pageParam(presenter.getGoodsId())
                                .actionParam("combine_id", it.combineId)
                                .actionParam("goods_id", it.id)
                                .actionParam("position", it.childIndex.toString())
                                .isOutpoint("1")
                                .build())
                    }
                    true
                }
                4 -> {
                    val recommendGoodsBean = t.getItem(position) as? RecommendGoodsBean
                    recommendGoodsBean?.let {
                        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(PAGE_NAME)
                                .action(CLICK_GOODS)
                                .pageParam(presenter.getGoodsId())
                                .actionParam("group_name", it.groupName)
                                .actionParam("goods_id", it.goodsId)
                                .isOutpoint("1")
                                .build())
                    }
                    true
                }
                else -> {
                    false
                }
            }
        }

        // Paint for the bundle dividers: 0.5dp wide and grey.
        val decorationPaintParams = DecorationPaintParams.newBuilder().apply {
            width(XResourcesUtil.getDimensionPixelSize(R.dimen.dp0_5))
            color(Color.parseColor("#878787"))
        }.build()

        rvList?.addItemDecoration(object : BaseItemDecoration(decorationPaintParams) {
            // Estimated cell height is screen width minus 76dp, split three ways and computed
            // once. With a 1080 screen and a dp76 of 228 this is 284, so each mark is centred 142
            // below a child's top.
            private val itemHeight by lazy(LazyThreadSafetyMode.NONE) {
                (XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp76)) / 3
            }
            val dividerW = getDimen(R.dimen.dp13)
            val dp5 = getDimen(R.dimen.dp5)
            val dividerHeight = getDimen(R.dimen.dp0_5)

            override fun onDrawOver(c: Canvas?, parent: RecyclerView, state: RecyclerView.State?) {
                super.onDrawOver(c, parent, state)
                //绘制分隔线
                val children = (0 until parent.childCount).map { parent.getChildAt(it) }
                children.forEachIndexed { position, view ->
                    val holder = parent.getChildViewHolder(view)
                    val viewType = holder.itemViewType
                    val top = view.top + itemHeight / 2
                    val left = view.right + dp5
                    // Builds a plus sign in the gap to the child's right. The horizontal bar runs
                    // from left to left+dividerW at thickness dividerHeight, and the vertical bar
                    // sits near its middle. With dividerW 39, dp5 15, dividerHeight 2, a right
                    // edge of 300 and dividerW/2 taken as 19, the horizontal bar spans 315–354 and
                    // the vertical bar spans 332–334, reaching from top−19 to top+19.
                    val right = view.right + dp5 + dividerW / 2 - dividerHeight
                    val bottom = top + dividerHeight
                    val rightLeft = right + dividerHeight
                    val rightRight = left + dividerW
                    val rightBottom = top + dividerW / 2
                    val rightTop = top - dividerW / 2
                    val rightView = children.getOrNull(position + 1)
                    // The last child has no neighbour, so it gets type 0 and no mark is drawn
                    // after it.
                    val rightViewType = if (rightView != null) {
                        parent.getChildViewHolder(rightView).itemViewType
                    } else {
                        0
                    }
                    // Draws only between two bundle-goods cells (type 2).
                    if (viewType == 2 && rightViewType == 2) {
                        c?.drawRect(left.toFloat(), top.toFloat(), rightRight.toFloat(), bottom.toFloat(), decorationPaint)
                        c?.drawRect(right.toFloat(), rightTop.toFloat(), rightLeft.toFloat(), rightBottom.toFloat(), decorationPaint)
                    }
                }
            }
        })

        rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                // Forwards the scroll state to the image loader first, then updates the button
                // only once scrolling settles.
                ImageLoaderUtil.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = gridLayoutManager.findFirstVisibleItemPosition()
                    val showThreshold = 10 //滑动超过展示阀值需展示回到顶部按钮
                    // The button shows past first-visible position 10 and hides below it. At
                    // exactly 10 the current visibility is kept, and each branch changes
                    // visibility only when needed.
                    if (position > showThreshold && ivTop?.visibility != View.VISIBLE) {
                        ivTop?.visibility = View.VISIBLE
                    } else if (position < showThreshold && ivTop?.visibility == View.VISIBLE) {
                        ivTop?.visibility = View.GONE
                    }
                }
            }
        })

        ivTop?.setOnClickListener {
            // Jumps straight to the first item without animation and hides the button itself,
            // since no idle scroll event may follow.
            rvList?.scrollToPosition(0)
            it.visibility = View.GONE
        }

        // Both requests are issued back to back, and nothing here orders their replies. Each reply
        // reaches the adapter under its own source type.
        presenter.getData()
        presenter.getCombineData()
    }

    override fun initPresenter(): GoodsRecommendTabProtocol.Presenter {
        return GoodsRecommendTabPresenter(this)
    }

    override fun updateListView() {
        // Hands the presenter's current recommendation list to the adapter under the recommend
        // source id.
        rvListAdapter?.submitSource(presenter.getAdapterList(), SOURCE_TYPE_RECOMMEND)
    }

    override fun updateCombineAddCartItem(position: Int) {
        // Redraws one row, for instance the bundle whose position was passed to postCombineGoods.
        rvListAdapter?.notifyItemChanged(position)
    }

    override fun onGettingCombineData(data: MutableList<TypeViewModel>) {
        // Empty bundle data is ignored, so the adapter receives nothing for the combine source in
        // that case.
        if (data.isNotEmpty()) {
            rvListAdapter?.submitSource(data, SOURCE_TYPE_COMBINE)
        }
    }

    companion object {
        /**
         * Source ids tell the adapter which of the two lists is being supplied. The action strings
         * and page name feed the tracking events built in the click handler.
         */
        const val SOURCE_TYPE_COMBINE = 0
        const val SOURCE_TYPE_RECOMMEND = 1
        const val CLICK_GOODS = "点击商品卡片"
        const val CLICK_COMBINE_GOODS = "点击组合购内商品"
        const val CLICK_COMBINE_CART = "点击组合购加入购物车"
        const val PAGE_NAME = "商品详情_推荐"
        const val SPAN = 3
        @JvmStatic
        fun newInstance(goodsId: String) = GoodsRecommendTabFragment().apply {
            arguments = Bundle().apply {
                putString("id", goodsId)
            }
        }
    }
}
