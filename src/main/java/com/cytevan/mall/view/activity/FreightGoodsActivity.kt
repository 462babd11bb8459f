/*
 * Shows a two-column list of goods that can be added to the cart to reach free shipping, with a
 * price-range filter bar, running totals and a tip. It opens from the cart or from the order
 * confirmation page through the companion launchers, and the launch source sets the return-button
 * label and the page name used in statistics. The presenter loads the goods, price ranges and
 * sale-rule totals, and pushes the results back through the view callbacks. A successful
 * UpdateCartEvent sets flags that refresh the totals on resume and make finish report RESULT_OK to
 * the caller.
 */
package com.cytevan.mall.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.StaggeredGridLayoutManager
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import com.cytevan.core.business_center.mvp.NewBaseMvpActivity
import com.cytevan.core.business_center.utils.ChatUtil
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.FillIntent
import com.cytevan.core.business_center.views.adapter.SimpleTypeAdapter
import com.cytevan.mall.R
import com.cytevan.mall.activity.GoodsDetailActivity
import com.cytevan.mall.adapter.index_section.SpaceItemDecoration
import com.cytevan.mall.event.UpdateCartEvent
import com.cytevan.mall.interfaces.OnAddCartSuccessCallBack
import com.cytevan.mall.model.view.GoodsListBean
import com.cytevan.mall.presenter.FreightGoodsPresenter
import com.cytevan.mall.presenter.FreightGoodsProtocol
import com.cytevan.mall.util.GoodsSpecHelper
import com.cytevan.mall.view.adapter.viewholder.GoodsListViewHolder
import com.cytevan.mall.view.adapter.viewholder.PriceRangeBean
import com.cytevan.mall.view.adapter.viewholder.PriceRangeViewHolder
import com.cytevan.mall.view.dialog.TipDialog
import com.cytevan.router.annotation.MJBRoute
import com.cytevan.router.annotation.MJBRouteIntercept
import com.cytevan.third_library.event_statistics.models.UserTrackerModel
import com.ypy.eventbus.EventBus

import core.support.unsafeLazy

import kotlinx.android.synthetic.main.activity_freight_goods.*

import kotlin.jvm.JvmStatic

/**
 * 描述：凑单免运费页
 */
@MJBRoute("lorroro://cart_shipment_add_on_goods")
class FreightGoodsActivity : NewBaseMvpActivity<FreightGoodsProtocol.Presenter>(),FreightGoodsProtocol.View {
    /**
     * Every launch writes KET_PREVIOUS_PAGE into the intent, and initView reads it back to choose
     * the labels and page name.
     */
    companion object {
        private const val KET_PREVIOUS_PAGE = "KET_PREVIOUS_PAGE"
        private const val KEY_COUPON_IDS = "KEY_COUPON_IDS"
        private const val KEY_USE_COIN = "KEY_USE_COIN"

        /**
         * These are the labels for tvSubmit; initView picks one by comparing type with "cart" or
         * "order".
         */
        private const val TYPE_CART_SUBMIT = "返回购物车"
        private const val TYPE_ORDER_SUBMIT = "返回确认订单页"

        /**
         * Every intercepted route opens the page as if from the cart and returns true, so no
         * coupon ids or coin flag are passed on this path.
         */
        @JvmStatic
        @MJBRouteIntercept("lorroro://cart_shipment_add_on_goods")
        fun interceptRoute(activity: Activity, intent: Intent): Boolean{
            goActivityFromCart(activity)
            return true
        }

        @JvmStatic
        fun goActivityFromCart(activity: Activity){
            val intent = Intent(activity, FreightGoodsActivity::class.java)
            FillIntent.fillIntentArguments(intent, arrayOf(
                    KET_PREVIOUS_PAGE to "cart"
            ))
            activity.startActivity(intent)
        }

        /**
         * Uses startActivityForResult with REQUEST_CODE, so the order page can learn through
         * RESULT_OK from finish that the cart changed here.
         */
        @JvmStatic
        fun goActivityFromOrder(activity: Activity,
                                couponIds: List<String>?,
                                useCoin: String?
        ){
            val intent = Intent(activity, FreightGoodsActivity::class.java)
            FillIntent.fillIntentArguments(intent, arrayOf(
                    KET_PREVIOUS_PAGE to "order",
                    KEY_COUPON_IDS to couponIds,
                    KEY_USE_COIN to useCoin
            ))
            activity.startActivityForResult(intent, REQUEST_CODE)
        }

        private const val REQUEST_CODE = 0x110
    }

    /**
     * Read once on first access; it is null when the extra is missing, which hides tvSubmit.
     */
    private val type: String? by unsafeLazy { intent.getStringExtra(KET_PREVIOUS_PAGE) }

    private var goodsAdapter: SimpleTypeAdapter? = null
    private var rangeAdapter: SimpleTypeAdapter? = null
    private var cartAnimation: ScaleAnimation? = null

    /**
     * Set only by a successful UpdateCartEvent and never cleared, so one successful add anywhere
     * makes finish return RESULT_OK.
     */
    private var notifyPreviousPage = false
    /**
     * Marks that the totals need a reload; onResume consumes it, and a goods-card click clears it
     * before opening the detail page.
     */
    private var updateCartEvent = false

    override fun onCreateViewLayoutId(): Int =  R.layout.activity_freight_goods

    override fun initPresenter(): FreightGoodsPresenter = FreightGoodsPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so cart events posted while another page
        // is in front still reach onEvent.
        EventBus.getDefault().register(this)
    }

    //区分页面
    private var pageName: String? = ""
    private var filter: String? = ""

    override fun initView() {
        supportActionBar?.title = "凑单免运费"

        if (type.isNullOrEmpty()){
            tvSubmit.visibility = View.GONE
        } else {
            tvSubmit.visibility = View.VISIBLE
            if ("cart".equals(type)){
                pageName = "购物车_凑单免运费"
                tvSubmit.text = TYPE_CART_SUBMIT
            }

            if ("order".equals(type)){
                pageName = "确认订单页_凑单免运费"
                tvSubmit.text = TYPE_ORDER_SUBMIT
            }
        }

        // Grows the cart overlay from zero to full size around its centre in 800 ms; the listener
        // set later hides the overlay when it ends.
        cartAnimation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        cartAnimation?.duration = 800

        goodsAdapter = SimpleTypeAdapter(mActivity,
                R.layout.item_goods_list to ::GoodsListViewHolder
        )
        rangeAdapter = SimpleTypeAdapter(mActivity,
                R.layout.item_price_range to ::PriceRangeViewHolder
        )

        rvFilter.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        rvFilter.adapter = rangeAdapter

        rvList?.let {
            // Two vertical staggered columns, with SpaceItemDecoration spacing applied from
            // position 0.
            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            it.addItemDecoration(SpaceItemDecoration().also {
                it.setRecommendGoodsStartPosition(0)
            })
            it.adapter = goodsAdapter
            it.itemAnimator = null
        }

        setViewClickListener()
        presenter.loadGoods()
        presenter.loadSaleRuleResult(false)
    }

    private fun setViewClickListener() {
        // Clicking an already selected range does nothing. The hit is sent before filter changes,
        // so pageParam holds the old range: with filter "A", clicking "B" logs page A with value
        // B, and filter then becomes "B".
        rangeAdapter?.setItemClick { v, position, adapter, triggerView ->
            val item = adapter.getItem(position) as? PriceRangeBean
            item?.let {
                if (!it.selected){
                    EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(pageName)
                        .pageParam(filter)
                        .action("点击价格区间筛选栏")
                        .actionParam("value", it.name).build())
                    filter = it.name

                    presenter.filterGoods(it.value)
                }
            }
        }

        goodsAdapter?.setItemClick { v, position, adapter, triggerView ->
            val item = adapter.getItem(position) as? GoodsListBean
            item?.let {
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(pageName)
                    .pageParam(filter)
                    .action("点击商品卡片")
                    .actionParam("goods_id", it.id)
                    .isOutpoint("1").build())

                // The flag is cleared first, so only an add that succeeds after this click makes
                // onResume reload the totals on return.
                updateCartEvent = false
                GoodsDetailActivity.goActivity(mActivity, it.id)
            }
        }

        // Reacts only to the ivCart view inside a card and always returns false.
        goodsAdapter?.setItemChildClick { v, position, adapter, triggerView, _ ->
            if (triggerView.id == R.id.ivCart){
                val item = adapter.getItem(position) as? GoodsListBean
                item?.let {
                    EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(pageName)
                        .pageParam(filter)
                        .action("点击加购icon")
                        .actionParam("goods_id", it.id).build())

                    presenter.addToCart(it)
                }
            }
            false
        }

        cartAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                ivCartAnim.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })

        // Just closes the page; finish decides whether the caller gets RESULT_OK.
        tvSubmit?.setOnClickListener {
            finish()
        }

        tvMenuRule.setOnClickListener {
            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(pageName)
                .pageParam(filter)
                .action("点击运费规则").build())
            TipDialog(mActivity, R.string.shipment_rule_title, "shipment_rule", R.string.shipment_rule).show()
        }

        ivMenuService.setOnClickListener {
            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(pageName)
                .pageParam(filter)
                .action("点击客服入口")
                .isOutpoint("1").build())

            ChatUtil.startMallChat(mActivity)
        }
    }

    /**
     * Without a successful cart event the result stays unset, so the caller sees the default
     * cancelled result.
     */
    override fun finish() {
        if (notifyPreviousPage){
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }

    override fun onResume() {
        super.onResume()
        // The "enter" and "out" hits in onPause pair up on every resume and pause, each carrying
        // the current filter.
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(pageName).pageParam(filter).action("enter").build())

        // The flag is reset before reloading, so several cart events received while away cause
        // only one refresh.
        if (updateCartEvent){
            updateCartEvent = false
            presenter.loadSaleRuleResult(true)
        }
    }

    override fun onPause() {
        super.onPause()
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(pageName).pageParam(filter).action("out").build())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        cartAnimation?.cancel()
    }

    /**
     * Events whose success is false leave both flags untouched.
     */
    fun onEvent(event: UpdateCartEvent){
        if (event.success){
            notifyPreviousPage = true
            updateCartEvent = true
        }
    }

    override fun onLoadGoodsSuccess(contentList: List<GoodsListBean>) {
        goodsAdapter?.submitSource(contentList, 0)
    }

    override fun onLoadPriceRangeSuccess(contentList: List<PriceRangeBean>) {
        // The filter bar is hidden when the presenter returns no ranges.
        rvFilter.visibility = if (contentList.isEmpty()) View.GONE else View.VISIBLE
        rangeAdapter?.submitSource(contentList, 0)

        // The last selected entry wins, and filter is left unchanged if none is selected. For
        // example, [a, b(selected), c] sets filter to b and scrolls to index 1; with no selection
        // it scrolls to 0.
        var selectedIndex = 0
        contentList.forEachIndexed { index, priceRangeBean ->
            if (priceRangeBean.selected) {
                filter = priceRangeBean.name
                selectedIndex = index
            }
        }

        // The scroll runs 500 ms after submitSource, and both calls use safe calls on rvFilter.
        rvFilter?.postDelayed({
            rvFilter?.smoothScrollToPosition(selectedIndex)
        }, 500)
    }

    override fun onLoadSaleRuleResultSuccess(totalAmount: String, tip: String) {
        // Both strings come from the presenter as HTML and are rendered as styled text.
        tvTotal.text = Html.fromHtml(totalAmount)
        tvTip.text = Html.fromHtml(tip)
    }

    override fun openSpecView(data: GoodsSpecHelper.GoodsSpecBean) {
        // After the spec sheet adds the item, the overlay animation plays and the totals reload,
        // just as after a direct add.
        GoodsSpecHelper.openSpecView(mActivity, data, object : OnAddCartSuccessCallBack {
            override fun onSuccess() {
                showAddToCartSuccessAnimation()

                presenter.loadSaleRuleResult(true)
            }
        }, rlRoot)
    }

    override fun showAddToCartSuccessAnimation() {
        ivCartAnim.visibility = View.VISIBLE
        ivCartAnim.startAnimation(cartAnimation)
    }

    /**
     * The list jumps to the top without smooth scrolling, 500 ms after the call.
     */
    override fun scrollToTop() {
        rvList?.postDelayed({
            rvList?.scrollToPosition(0)
        }, 500)
    }
}
