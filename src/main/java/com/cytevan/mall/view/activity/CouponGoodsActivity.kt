/*
 * Shows the goods that can be used with one coupon in a two-column grid and lets the user filter,
 * sort, add goods to the cart and open goods details. The activity is the view side of
 * CouponGoodsProtocol: user actions go to the presenter (loadGoods, changeSort, changeAttrs,
 * addToCart, loadSaleRuleResult), and the presenter calls back into the onLoad… and update…
 * methods to refresh the list, filters, promotion tip and coupon total. A cart success arrives
 * either through the spec dialog callback or as an UpdateCartEvent on the EventBus. The event sets
 * flags so that the total reloads in onResume and the caller receives RESULT_OK on finish. Page
 * enter and exit, card taps, cart taps, filter taps and sort taps are logged with the coupon id as
 * the page parameter, or an empty string when the id is null.
 */
package com.cytevan.mall.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v7.widget.StaggeredGridLayoutManager
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import com.cytevan.core.business_center.models.mall.AttrsModel
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.FillIntent
import com.cytevan.core.business_center.views.adapter.SimpleTypeAdapter
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.business_center.content.ActivityForResult
import com.cytevan.mall.R
import com.cytevan.mall.activity.GoodsDetailActivity
import com.cytevan.mall.adapter.index_section.SpaceItemDecoration
import com.cytevan.mall.event.UpdateCartEvent
import com.cytevan.mall.interfaces.OnAddCartSuccessCallBack
import com.cytevan.mall.model.view.GoodsListBean
import com.cytevan.mall.presenter.CouponGoodsPresenter
import com.cytevan.mall.presenter.CouponGoodsProtocol
import com.cytevan.mall.util.GoodsSpecHelper
import com.cytevan.mall.view.AttrsViewHelper
import com.cytevan.mall.view.adapter.viewholder.GoodsListViewHolder
import com.cytevan.mall.view.dialog.GoodsSearchResultDialog
import com.cytevan.mall.view.popup.CompositeSortPopup
import com.cytevan.third_library.event_statistics.models.UserTrackerModel
import com.ypy.eventbus.EventBus

import core.support.unsafeLazy
import kotlinx.android.synthetic.main.activity_coupon_goods.*

class CouponGoodsActivity : NewBaseMvpActivity<CouponGoodsProtocol.Presenter>(), View.OnClickListener, CouponGoodsProtocol.View {

    // Created in initView and null before it runs, which is why every use goes through a safe
    // call.
    private var adapter: SimpleTypeAdapter? = null
    private var attrsViewHelper: AttrsViewHelper? = null

    // Built in initView as a scale from 0 to 1 around the view's centre. Its listener hides
    // ivCartAnim again when the animation ends.
    private var cartAnimation: ScaleAnimation? = null

    private var compositeSortPopup: CompositeSortPopup? = null

    // Set only by a successful UpdateCartEvent. onResume reads it and clears it, so one cart
    // change triggers exactly one reload of the sale-rule total. It is also cleared when a goods
    // card opens the detail page.
    private var updateCartEvent = false


    // Lazy so that resources are read only on first use. getArrowDrawable sets the bounds that
    // setCompoundDrawables needs to draw the arrow.
    private val sortUpDrawable: Drawable by lazy {
        getArrowDrawable(R.drawable.ic_sort_up)
    }

    private val sortDrawable: Drawable by lazy {
        getArrowDrawable(R.drawable.ic_sort_normal)
    }

    private val sortDownDrawable: Drawable by lazy {
        getArrowDrawable(R.drawable.ic_sort_down)
    }

    override fun onCreateViewLayoutId(): Int {
        return R.layout.activity_coupon_goods
    }

    override fun initPresenter(): CouponGoodsPresenter {
        return CouponGoodsPresenter(this)
    }

    // Registration is paired with the unregister in onDestroy. Between the two calls, onEvent
    // receives UpdateCartEvent.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    //优惠券id
    private val couponId: String? by unsafeLazy { intent.getStringExtra("id") }


    // Sets up the adapter, grid, refresh, click handlers, popup and filter helper before the first
    // two presenter loads. The listeners therefore exist before any results can arrive.
    override fun initView() {
        supportActionBar?.title = "优惠券凑单"

        adapter = SimpleTypeAdapter(mActivity,
                R.layout.item_goods_list to ::GoodsListViewHolder
        )
        adapter?.submitList(presenter.getData())

        // With pivots at 0.5 RELATIVE_TO_SELF, the cart icon grows from its own centre over 800
        // ms.
        cartAnimation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        cartAnimation?.duration = 800

        rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rvList.addItemDecoration(SpaceItemDecoration().also {
            it.setRecommendGoodsStartPosition(0)
        })
        rvList.adapter = adapter
        // With no item animator, notifyDataSetChanged redraws the grid without change animations.
        rvList.itemAnimator = null

        refreshLayout.setEnableMode(false, true)
        // The callback always passes true to loadGoods. The matching onLoadGoodsComplete(true)
        // then ends the load-more state.
        refreshLayout.setEnableRefreshAndLoadMore {
            presenter.loadGoods(true)
        }
        adapter?.setItemClick { _, position, adapter, _ ->
            (adapter.getItem(position) as? GoodsListBean)?.let {
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("优惠券凑单").pageParam(couponId
                        ?: "").action("点击商品卡片")
                        .actionParam("goods_id", it.id)
                        .isOutpoint("1")
                        .build())

                // Cleared here, so only UpdateCartEvents that arrive after the detail page opens
                // cause a reload in onResume.
                updateCartEvent = false
                GoodsDetailActivity.goActivity(mActivity, it.id)
            }
        }
        // Only the ivCart child view is handled. Any other child id falls through, and the lambda
        // still returns false.
        adapter?.setItemChildClick { _, position, adapter, triggerView, _ ->
            when (triggerView.id) {
                R.id.ivCart -> {
                    (adapter.getItem(position) as? GoodsListBean)?.let {
                        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("优惠券凑单").pageParam(couponId
                                ?: "").action("点击加购icon")
                                .actionParam("goods_id", it.id)
                                .build())

                        presenter.addToCart(it)
                    }
                }
            }
            false
        }

        compositeSortPopup = CompositeSortPopup(mContext)

        attrsViewHelper = AttrsViewHelper(mActivity)
        // Passes four attribute slots plus their container. onLoadFilterSuccess later shows or
        // hides that container.
        attrsViewHelper?.setAttrsView(arrayOf(tvAttr1, tvAttr2, tvAttr3, tvAttr4), llAttrs)

        initViewListener()

        presenter.loadGoods(false)
        presenter.loadSaleRuleResult(false)
    }

    private fun initViewListener() {
        rlAllAttrs.setOnClickListener(this)
        rlRecommend.setOnClickListener(this)
        rlSalesVolume.setOnClickListener(this)
        rlPrice.setOnClickListener(this)

        attrsViewHelper?.setOnFilterClickListener(object : AttrsViewHelper.OnFilterClickListener {
            override fun onAttrsClick(key: String, value: String) {
                // The all-attributes checkbox mirrors whether any attribute is still selected. It
                // is updated before the presenter reloads with the new key and value.
                cbAllAttrs.isChecked = attrsViewHelper?.hasSelectedAttrs() ?: false
                presenter.changeAttrs(key, value)
            }

            override fun onAttrsClickEvent(key: String?, value: String?) {
                // When value equals key, an empty value is logged; for example, key "brand" with
                // value "brand" gives actionParam("brand", ""). A null key or value is logged as
                // "".
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("优惠券凑单").pageParam(couponId
                        ?: "").action("点击筛选栏")
                        .actionParam(key ?: "", if (value.equals(key)) "" else value ?: "")
                        .build())
            }
        })

        cartAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                ivCartAnim.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })

        // A popup choice re-sorts and writes its text onto cbRecommend. onClick later reads that
        // text to decide between SORT_TEXT_RECOMMEND and SORT_TEXT_COMMENT.
        compositeSortPopup?.setOnSelectSortListener { sortType, text ->
            presenter.changeSort(sortType, false)
            cbRecommend.text = text
        }
    }

    // contentList is not used; the adapter keeps the list it got from presenter.getData() and is
    // only told to redraw.
    override fun onLoadGoodsSuccess(contentList: List<GoodsListBean>) {
        adapter?.notifyDataSetChanged()
    }

    override fun updatePromotionTip(tip: String) {
        tvPromotionTip.text = tip
    }

    override fun onLoadFilterSuccess(attrs: List<AttrsModel>) {
        // The container is hidden for an empty list, but the helper is updated in both cases.
        if (attrs.isEmpty()){
            llAttrs.visibility = View.GONE
        }else{
            llAttrs.visibility = View.VISIBLE
        }
        attrsViewHelper?.updateAttrsView(attrs)
    }

    override fun updateFilterViewStatus(isAllFilter: Boolean) {
        cbAllAttrs.isChecked = isAllFilter
    }

    // Exactly one state is finished, chosen by whichever kind of load just ended.
    override fun onLoadGoodsComplete(isLoadMore: Boolean) {
        if (isLoadMore) {
            refreshLayout?.finishLoadMoreState(true)
        } else {
            refreshLayout?.finishRefreshState(true)
        }
    }

    // Both strings are parsed as HTML, so the presenter can send markup for the total and the tip.
    override fun onLoadSaleRuleResultSuccess(totalAmount: String, tip: String) {
        tvTotal.text = Html.fromHtml(totalAmount)
        tvTip.text = Html.fromHtml(tip)
    }

    override fun openSpecView(data: GoodsSpecHelper.GoodsSpecBean) {
        // When the spec dialog reports success, the cart animation plays and the coupon total
        // reloads.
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


    // sort stays empty for rlAllAttrs, or when the recommend text matches neither constant. In
    // those cases no sort event is logged.
    override fun onClick(v: View?) {
        var sort = ""
        when (v?.id) {
            R.id.rlAllAttrs -> {
                showAllAttrsDialog()
            }
            R.id.rlRecommend -> {
                // When the user switches to this tab, the other two checkboxes are unchecked and
                // the price arrow goes back to neutral.
                if (!cbRecommend.isChecked) {
                    cbRecommend.isChecked = true
                    cbSalesVolume.isChecked = false
                    cbPrice.isChecked = false
                    cbPrice.setCompoundDrawables(null, null, sortDrawable, null)
                }
                // A tap while the popup is open only closes it. Otherwise the sort named by the
                // current text is applied again and the popup opens below the tab.
                if (compositeSortPopup?.isShowing == true) {
                    compositeSortPopup?.dismiss()
                } else {
                    val text = cbRecommend.text.toString()
                    when {
                        "综合" == text -> {
                            presenter.changeSort("recommend", false)
                            sort = "综合"
                        }
                        "评论" == text -> {
                            presenter.changeSort("comment", false)
                            sort = "评价"
                        }
                    }

                    compositeSortPopup?.showAsDropDown(cbRecommend)
                }
            }
            R.id.rlSalesVolume -> {
                // changeSort runs only when switching to this tab, yet the sort label is logged on
                // every tap.
                if (!cbSalesVolume.isChecked) {
                    cbSalesVolume.isChecked = true
                    cbPrice.isChecked = false
                    cbRecommend.isChecked = false
                    cbPrice.setCompoundDrawables(null, null, sortDrawable, null)
                    presenter.changeSort("sales_volume", false)
                }
                sort = "销量"
            }
            R.id.rlPrice -> {
                // The price tab toggles between two states. After switching from another tab
                // cbPrice is unchecked, so the first tap gives checked, the up arrow and
                // changeSort("price", true). The next tap gives unchecked, the down arrow and
                // changeSort("price", false).
                cbSalesVolume.isChecked = false
                cbRecommend.isChecked = false
                if (cbPrice.isChecked) {
                    cbPrice.isChecked = false
                    cbPrice.setCompoundDrawables(null, null, sortDownDrawable, null)
                    sort = "价格降序"
                    presenter.changeSort("price", false)
                } else {
                    cbPrice.isChecked = true
                    cbPrice.setCompoundDrawables(null, null, sortUpDrawable, null)
                    presenter.changeSort("price", true)
                    sort = "价格升序"
                }
            }
        }
        if (sort.isNotEmpty()) {
            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("优惠券凑单").pageParam(couponId
                    ?: "").action("点击排序栏排序").actionParam("sort", sort).build())
        }
    }

    private fun showAllAttrsDialog() {
        // The dialog gets the helper's copy of the attributes, or an empty list when the helper is
        // null. Confirming pushes the selection to both the helper and the presenter.
        GoodsSearchResultDialog(mActivity, attrsViewHelper?.copyAttrsList ?: arrayListOf(), object : GoodsSearchResultDialog.SelectGoodsTagsConfirmListener {
            override fun onClickEvent(actionType: String?, attrsModelList: MutableList<AttrsModel>?) {

            }

            override fun onConfirmSelect(attrsModelList: List<AttrsModel>) {
                attrsViewHelper?.updateAttrsView(attrsModelList)
                presenter.changeAttrsGroup(attrsModelList as MutableList<AttrsModel>)
            }
        }).show()
    }

    // Bounds run from 0,0 to dp8 wide by dp10 high. setCompoundDrawables uses these bounds rather
    // than the drawable's intrinsic size.
    private fun getArrowDrawable(id: Int): Drawable {
        val width = XResourcesUtil.getDimensionPixelSize(R.dimen.dp8)
        val height = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10)
        val drawable = XResourcesUtil.getDrawable(id)
        drawable.setBounds(0, 0, width, height)
        return drawable
    }

    override fun onResume() {
        super.onResume()
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("优惠券凑单").pageParam(couponId
                ?: "").action("enter").build())
        // If a cart change succeeded while this page was in the background, the coupon total is
        // reloaded once.
        if (updateCartEvent) {
            updateCartEvent = false
            presenter.loadSaleRuleResult(true)
        }
    }

    override fun onPause() {
        super.onPause()
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("优惠券凑单").pageParam(couponId
                ?: "").action("out").build())
    }

    // Unregistering here stops EventBus from delivering events to a destroyed activity. Cancelling
    // stops a cart animation that may still be running.
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        cartAnimation?.cancel()
    }

    // Delivered by EventBus through its onEvent naming convention. Failed updates are ignored, and
    // a success sets both the reload flag and the result flag.
    fun onEvent(event: UpdateCartEvent) {
        if (event.success) {
            notifyPreviousPage = true
            updateCartEvent = true
        }
    }

    // Nullable, so finish compares it with true. Once set, it stays true for the rest of the
    // activity's life.
    private var notifyPreviousPage: Boolean? = false
    override fun finish() {
        // RESULT_OK is set only if at least one cart update succeeded while the page was open.
        if (notifyPreviousPage == true) {
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }

    // rvList is reached by a safe call, so a null view skips the scroll.
    override fun scrollToTop() {
        rvList?.scrollToPosition(0)
    }


    // These strings match the tab text that onClick compares to choose the recommend or comment
    // sort.
    companion object {
        const val SORT_TEXT_RECOMMEND = "综合"
        const val SORT_TEXT_COMMENT = "评论"

        @JvmStatic
        fun goActivity(activity: Activity, couponType: String, couponId: String) {
            val intent = Intent(activity, CouponGoodsActivity::class.java)
            // "id" is the extra that couponId reads. "type" and "KET_PREVIOUS_PAGE" are passed on
            // to the started activity unchanged.
            FillIntent.fillIntentArguments(intent, arrayOf("KET_PREVIOUS_PAGE" to "order", "type" to couponType, "id" to couponId))
            // The caller must match request code ORDER_ADD_GOODS in onActivityResult to react to RESULT_OK
            // from finish().
            activity.startActivityForResult(intent, ActivityForResult.ORDER_ADD_GOODS)
        }
    }
}
