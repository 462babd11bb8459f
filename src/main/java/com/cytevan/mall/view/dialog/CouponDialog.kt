/*
 * Shows a bottom sheet listing coupons and acts as the view side of CouponDialogProtocol.
 * Construction inflates the layout, wires the list, attaches itself to the presenter, shows the
 * loading state and requests the coupon list; the presenter then drives showCouponList,
 * showFailedStatus and hideLoading. Tapping a claimable row asks the presenter to receive that
 * coupon and logs a page-hit event, while tapping the failure tip reloads the list. Both cancel
 * and dismiss also call presenter.cancel. The nested holder picks artwork, colour and label from
 * the coupon status and formats the price as a discount or a currency amount.
 */
package com.cytevan.mall.view.dialog

import android.app.Activity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.growingio.android.sdk.agent.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.cytevan.core.business_center.dialog.AbsBottomSheetDialog
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.views.adapter.SimpleTypeAdapter
import com.cytevan.core.support.utils.XDecimalUtil
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.utils.XTextUtil
import com.cytevan.core.support.utils.XViewUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.mall.R
import com.cytevan.mall.presenter.CouponBean
import com.cytevan.mall.presenter.CouponBeanStatusExhausted
import com.cytevan.mall.presenter.CouponBeanStatusNormal
import com.cytevan.mall.presenter.CouponBeanStatusReceived
import com.cytevan.mall.presenter.CouponDialogProtocol
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

class CouponDialog(
        private val hostContext: Activity,
        private val presenter: CouponDialogProtocol.Presenter,
        val pageName:String
) : AbsBottomSheetDialog(hostContext), View.OnClickListener, CouponDialogProtocol.View {

    /**
     * Single row type: every item uses item_goods_vouchers and is built through the
     * CouponViewHolder constructor reference.
     */
    private val listAdapter = SimpleTypeAdapter(hostContext,
            R.layout.item_goods_vouchers to ::CouponViewHolder
    )
    /**
     * These views are looked up once in init and stay nullable, so each use goes through ?. or
     * XViewUtil.
     */
    private var rootLayout:View? = null
    private var rvList: RecyclerView? = null
    private var flStatus: FrameLayout? = null
    private var pbLoading: ProgressBar? = null
    private var statusFailTip: View? = null

    init {
        setContentView(R.layout.dialog_goods_vouchers, XResourcesUtil.getDimensionPixelSize(R.dimen.dp422))
        rootLayout = findViewById(R.id.lyt_content)
        rvList = findViewById(R.id.recycler_view)
        flStatus = findViewById(R.id.fl_status)
        pbLoading = findViewById(R.id.pb_loading)
        statusFailTip = findViewById(R.id.lyt_fail_tip)

        statusFailTip?.setOnClickListener(this)

        rvList?.run {
            layoutManager = LinearLayoutManager(hostContext)
            adapter = listAdapter
            // Only a CouponBean with Normal status reacts, so received or exhausted rows send no
            // request and log no event. For example, tapping position 2 holding a Normal coupon
            // calls receiveCoupon with its couponId and logs position "2".
            listAdapter.setItemClick { _, pos, adapter, _ ->
                val item = adapter.getItem(pos)
                if (item is CouponBean) {
                    if (item.status is CouponBeanStatusNormal) {
                        presenter.receiveCoupon(item.couponId)
                        EventStatisticsUtil.onPageHit(
                                UserTrackerModel.Builder(pageName)
                                        .action("点击立即领取优惠券")
                                        .actionParam("id", item.couponId)
                                        .actionParam("position", pos.toString())
                                        .build())
                    }
                }
            }
        }
        // The view is attached and the loading state shown before the list is requested, so the
        // presenter already has a view and the spinner is up when a result comes back.
        presenter.attachView(this)
        showLoading()
        presenter.getCouponList()
    }

    /**
     * Only reveals the list; the status frame is left for hideLoading to hide.
     */
    override fun showCouponList(beans: List<CouponBean>) {
        XViewUtil.setVisibility(View.VISIBLE, rvList)
        listAdapter.submitSource(beans)
    }

    /**
     * Replaces the list and spinner with the failure tip inside the status frame, then asks the
     * content root to lay out again after the visibility change.
     */
    override fun showFailedStatus() {
        XViewUtil.setVisibility(View.GONE, rvList, pbLoading)
        XViewUtil.setVisibility(View.VISIBLE, flStatus, statusFailTip)
        rootLayout?.requestLayout()
    }

    /**
     * Hides the whole status frame, spinner and tip alike, without touching the list.
     */
    override fun hideLoading() {
        XViewUtil.setVisibility(View.GONE, flStatus)
    }

    /**
     * The reverse of showFailedStatus: hides the list and tip, and shows the frame with only the
     * spinner.
     */
    private fun showLoading() {
        XViewUtil.setVisibility(View.GONE, rvList, statusFailTip)
        XViewUtil.setVisibility(View.VISIBLE, flStatus, pbLoading)
    }

    @Instrumented
    override fun onClick(v: View?) {
        // Passes the click to the GrowingIO agent before the dialog's own handling.
        VdsAgent.onClick(this, v)
        // Only the failure tip uses this listener; a retry goes back to loading and requests the
        // list again.
        if (v?.id == R.id.lyt_fail_tip) {
            showLoading()
            presenter.getCouponList()
        }
    }

    override fun cancel() {
        // The superclass runs first, then the presenter is told to cancel, so closing by cancel
        // still notifies it.
        super.cancel()
        presenter.cancel()
    }

    override fun dismiss() {
        // Same as cancel: the presenter is notified however the sheet is closed.
        super.dismiss()
        presenter.cancel()
    }

    /**
     * Every bind sets every image, colour and label, so a reused row never shows a previous
     * coupon's status.
     */
    class CouponViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<CouponBean>(itemView, adapter, true) {
        override fun onBindView(item: CouponBean, position: Int) {
            val leftImgId: Int
            val rightImgId: Int
            val actionImgId: Int
            val actionTextColor: Int
            val actionStringId: Int

            // Received and Exhausted share the receive_voucher artwork and the text_color_999999
            // colour and differ only in their label; any other status, Normal included, gets the
            // claimable artwork, white text and the receive label.
            when(item.status) {
                is CouponBeanStatusReceived, is CouponBeanStatusExhausted -> {
                    leftImgId = R.drawable.img_receive_voucher_bg_left
                    rightImgId = R.drawable.img_receive_voucher_bg_right
                    actionImgId = R.drawable.icon_received_voucher
                    actionTextColor = R.color.text_color_999999
                    actionStringId = when(item.status){
                        is CouponBeanStatusReceived -> {
                            R.string.received_vouchers
                        }
                        else -> R.string.not_left_vouchers
                    }
                }
                else ->{
                    leftImgId = R.drawable.img_voucher_bg_left
                    rightImgId = R.drawable.img_voucher_bg_right
                    actionImgId = R.drawable.icon_voucher
                    actionTextColor = R.color.white
                    actionStringId = R.string.receive_vouchers
                }
            }

            itemView.findViewById<ImageView>(R.id.ivLeft).setImageResource(leftImgId)
            itemView.findViewById<ImageView>(R.id.ivRight).setImageResource(rightImgId)
            itemView.findViewById<ImageView>(R.id.ivVoucherIcon).setImageResource(actionImgId)

            // The colour resource is resolved once and then applied to all four text views.
            val actionTextColorInt = XResourcesUtil.getColor(actionTextColor)

            itemView.findViewById<TextView>(R.id.tvReceive).setTextColor(actionTextColorInt)
            itemView.findViewById<TextView>(R.id.tvValidTime).setTextColor(actionTextColorInt)
            itemView.findViewById<TextView>(R.id.tvCondition).setTextColor(actionTextColorInt)
            itemView.findViewById<TextView>(R.id.tvPrice).setTextColor(actionTextColorInt)

            itemView.findViewById<TextView>(R.id.tvReceive).setText(actionStringId)

            val tvValidTime = itemView.findViewById<TextView>(R.id.tvValidTime)
            tvValidTime.text = item.timeCondition

            val tvCondition = itemView.findViewById<TextView>(R.id.tvCondition)
            tvCondition.text = item.desc

            val priceText: String
            val sizeStart: Int
            val length: Int

            // The start index and length given to setSizeText with size 15 depend on the kind of
            // price. If priceString returned "8.5", a discount gives "8.5折" with sizeStart 3 and
            // length 4; a cash amount of "20" gives "￥20" with sizeStart 0 and length 1.
            if (item.isAmountDiscount) {
                priceText = "${XDecimalUtil.priceString(item.amount)}折"
                sizeStart = priceText.length - 1
                length = priceText.length
            } else {
                priceText = "￥${XDecimalUtil.priceString(item.amount)}"
                sizeStart = 0
                length = 1
            }
            XTextUtil.setSizeText(priceText, itemView.findViewById<TextView>(R.id.tvPrice), 15, sizeStart, length)
        }

    }
}
