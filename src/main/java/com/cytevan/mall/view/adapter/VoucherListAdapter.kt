/*
 * Shows a voucher list with two kinds of row: voucher cards and a text row for unavailable
 * vouchers. Each bean passes its view type to TypeViewModel, 0 for VoucherBean and 1 for
 * VoucherUnavailableTextBean. createHolderHelper registers a view-holder factory under those same
 * keys, so each bean is bound by its matching holder. Voucher rows are restyled from the bean's
 * status and can expand or collapse their tip text. The open or closed state is stored in the
 * bean's isUnFold, so a recycled row shows the same state when it is bound again. Clicks are
 * passed to the adapter's onItemClick or onItemChildClick.
 */
package com.cytevan.mall.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.utils.XTextUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseHolderHelper
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.mall.R

/**
 * 优惠券列表
 */
class VoucherListAdapter(activity: Activity) : AbstractMultiAdapter<TypeViewModel>(activity, TypeViewModel.TYPE_VIEW_DIFF) {

    /**
     * The literal keys 0 and 1 used in register and in the bean constructors have the same values
     * as these constants, so any change here must be matched there.
     */
    companion object {
        const val TYPE_VOUCHER = 0
        const val TYPE_LOAD_UNAVAILABLE = 1
    }

    override fun createHolderHelper(): BaseHolderHelper<TypeViewModel> {
        return object : BaseHolderHelper<TypeViewModel>(this@VoucherListAdapter) {
            init {
                // Key 0 must match the type passed by VoucherBean to TypeViewModel. The layout is
                // inflated with attachToRoot false, so the RecyclerView attaches the view itself.
                register(0) { parent: ViewGroup? ->
                    VoucherViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_voucher, parent, false), adapter)
                }
                // Key 1 must match the type passed by VoucherUnavailableTextBean to TypeViewModel.
                register(1) { parent: ViewGroup? ->
                    UnavailableVoucherTextViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_voucher_unvailable_text, parent, false), adapter)
                }
            }
        }
    }

    /**
     * 优惠券BODY
     */
    data class VoucherBean(
            val id: String,                   //优惠券编号
            val amount: String,               //　金额
            val amountSmallTextSize: Int,     //　金额缩小的文字大小
            val maxDiscount: String,          //　最多打多少折扣
            val condition: String,            //　条件
            val time: String,                 //　过期时间
            val name: String,                 //　名字
            val tip: String,                  //　描述
            val classGroupName: String,       //　分组名称
            val amountSmallSizeBegin: Int,    //　金额缩小的文字位置的开始值
            val amountSmallSizeEnd: Int,      //　金额缩小的文字位置的结束值
            val nameSize: Int,                //　名字文字的大小
            val isShowNotBeginIcon: Boolean,  //　是否显示"未开始"标识
            val status: Int,                  //　状态
            val appRoute: String,             //　appRoute；跳转的路由
            var isUnFold: Boolean
    ) : TypeViewModel(0, id)

    //不可使用优惠券文字
    data class VoucherUnavailableTextBean(val id: String) : TypeViewModel(1, id)

    /**
     * Binds one voucher card. Every view it touches is set in each branch, because a recycled
     * holder would otherwise keep alpha, images or visibility from the voucher it showed before.
     * Status and fold state pick which styling applies.
     */
    class VoucherViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<VoucherBean>(itemView, adapter) {
        companion object {
            val VOUCHER_TYPE_DECREASE = 1   //优惠券类型(减价券)
            val VOUCHER_TYPE_DISCOUNT = 2   //优惠券类型(折扣券)
            val VOUCHER_TYPE_SHIPMENT = 3   //优惠券类型(包邮券)
            /**
             * onBindView reads only these two status values. Any other status, for example 0, gets
             * full opacity, the normal background and no status stamp.
             */
            val VOUCHER_STATUS_INVALIDATE = 1  //优惠券状态(过期)
            val VOUCHER_STATUS_USED = 2   //优惠券状态(已用)

        }

        override fun onBindView(item: VoucherBean, position: Int) {
            // adapterPosition is read when the click happens, not when the row is bound, so the
            // reported index follows later inserts or removals.
            itemView.setOnClickListener { adapter.onItemClick(adapterPosition, it) }
            itemView.findViewById<TextView>(R.id.tvVoucherClassGroupName).text = item.classGroupName
            itemView.findViewById<TextView>(R.id.tvSmallName).text = item.name
            itemView.findViewById<TextView>(R.id.tvVoucherTip).text = item.tip
            itemView.findViewById<TextView>(R.id.tvVoucherSmallCondition).text = item.condition
            itemView.findViewById<TextView>(R.id.tvVoucherSmallExpiredTime).text = item.time
            itemView.findViewById<ImageView>(R.id.ivVoucherNotBegin).visibility = if (item.isShowNotBeginIcon) View.VISIBLE else View.INVISIBLE
            // An empty maxDiscount sets the view to INVISIBLE rather than GONE, so it keeps its
            // space and the rest of the card does not shift.
            if (item.maxDiscount.isNotEmpty()) {
                itemView.findViewById<TextView>(R.id.tvMaxDiscount).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvMaxDiscount).text = item.maxDiscount

            } else itemView.findViewById<TextView>(R.id.tvMaxDiscount).visibility = View.INVISIBLE
            //---金额文字设置
            val amount = item.amount
            // Passes the small text size and its begin and end positions so that the part of the
            // amount in that range is drawn at the smaller size.
            XTextUtil.setSizeText(amount, itemView.findViewById<TextView>(R.id.tvVoucherAmount), item.amountSmallTextSize, item.amountSmallSizeBegin, item.amountSmallSizeEnd)
            //-------------状态判断
            val status = item.status
            // Expired and used vouchers share the same styling: three texts at 0.5 alpha and the
            // unable background. They differ only in the stamp drawable.
            if (status == VOUCHER_STATUS_INVALIDATE) {
                itemView.findViewById<TextView>(R.id.tvVoucherClassGroupName).alpha = 0.5f
                itemView.findViewById<TextView>(R.id.tvSmallName).alpha = 0.5f
                itemView.findViewById<TextView>(R.id.tvVoucherSmallCondition).alpha = 0.5f
                itemView.findViewById<ImageView>(R.id.imgVoucherStatus).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.imgVoucherStatus).setImageResource(R.drawable.img_voucher_status_invalidate)
                itemView.findViewById<ImageView>(R.id.img_voucher_bg).setImageResource(R.drawable.img_voucher_bg_unable)
            } else if (status == VOUCHER_STATUS_USED) {
                itemView.findViewById<TextView>(R.id.tvVoucherClassGroupName).alpha = 0.5f
                itemView.findViewById<TextView>(R.id.tvSmallName).alpha = 0.5f
                itemView.findViewById<TextView>(R.id.tvVoucherSmallCondition).alpha = 0.5f
                itemView.findViewById<ImageView>(R.id.imgVoucherStatus).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.imgVoucherStatus).setImageResource(R.drawable.img_voucher_status_used)
                itemView.findViewById<ImageView>(R.id.img_voucher_bg).setImageResource(R.drawable.img_voucher_bg_unable)
            } else {
                // Restores full alpha and hides the stamp, which undoes dimming left by an earlier
                // expired or used bind on this recycled holder.
                itemView.findViewById<TextView>(R.id.tvVoucherClassGroupName).alpha = 1.0f
                itemView.findViewById<TextView>(R.id.tvSmallName).alpha = 1.0f
                itemView.findViewById<TextView>(R.id.tvVoucherSmallCondition).alpha = 1.0f
                itemView.findViewById<ImageView>(R.id.imgVoucherStatus).visibility = View.INVISIBLE
                itemView.findViewById<ImageView>(R.id.img_voucher_bg).setImageResource(R.drawable.img_voucher_bg)
            }
            //---折叠隐藏状态控制
            if (item.tip.isNotEmpty()) {
                itemView.findViewById<ImageView>(R.id.imgPull).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvDetailInfo).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.vDashLine).visibility = View.VISIBLE
                // The listener captures the item from this bind and flips isUnFold on that bean.
                // The next bind of the same bean then restores the state through the check further
                // down.
                itemView.findViewById<ImageView>(R.id.imgPull).setOnClickListener {
                    if (item.isUnFold) {
                        item.isUnFold = false
                        itemView.findViewById<ImageView>(R.id.imgPull).setImageResource(R.drawable.icon_pull_down)
                        itemView.findViewById<View>(R.id.vBottomLine).visibility = View.GONE
                        itemView.findViewById<TextView>(R.id.tvVoucherTip).visibility = View.GONE
                    } else {
                        item.isUnFold = true
                        itemView.findViewById<View>(R.id.vBottomLine).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tvVoucherTip).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.imgPull).setImageResource(R.drawable.icon_pull_up)

                    }
                }
                // Applies the stored fold state on every bind, so a recycled row shows the state
                // of its current bean and not the last click on the holder.
                if (item.isUnFold) {
                    itemView.findViewById<ImageView>(R.id.imgPull).setImageResource(R.drawable.icon_pull_up)
                    itemView.findViewById<View>(R.id.vBottomLine).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvVoucherTip).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.imgPull).setImageResource(R.drawable.icon_pull_down)
                    itemView.findViewById<View>(R.id.vBottomLine).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tvVoucherTip).visibility = View.GONE
                }

            } else {
                // With no tip, every fold-related view is GONE so the card collapses to its base
                // height. The bean's isUnFold is left unchanged.
                itemView.findViewById<ImageView>(R.id.imgPull).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tvDetailInfo).visibility = View.GONE
                itemView.findViewById<View>(R.id.vDashLine).visibility = View.GONE
                itemView.findViewById<View>(R.id.vBottomLine).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tvVoucherTip).visibility = View.GONE
            }
        }
    }

    class UnavailableVoucherTextViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<VoucherUnavailableTextBean>(itemView, adapter) {
        override fun onBindView(item: VoucherUnavailableTextBean, position: Int) {
            // The click is sent to onItemChildClick with the tapped TextView, so listeners can
            // tell it apart from whole-row clicks. Only this text view responds, not the rest of
            // the row.
            itemView.findViewById<TextView>(R.id.tvVoucherUnavailable).setOnClickListener { adapter.onItemChildClick(adapterPosition, it) }
        }
    }
}
