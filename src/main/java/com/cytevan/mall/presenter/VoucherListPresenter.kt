/*
 * Loads a voucher list from the repository, turns each record into a display row for the voucher
 * list adapter, and reports the outcome to the view. Available and unavailable loads share one
 * list: an available load resets it and ends it with an unavailable heading row, while an
 * unavailable load appends its rows to what is already there. The view receives a result code for
 * each load: 1 when data arrives, 2 when none is found, 3 on error.
 */
package com.cytevan.mall.presenter

import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.utils.XDecimalUtil
import com.cytevan.core.support.utils.XTimeUtil
import com.cytevan.mall.model.pojo.MallVoucherPoJo
import com.cytevan.mall.model.repository.VoucherRepository
import com.cytevan.mall.view.adapter.VoucherListAdapter
import com.cytevan.mall.view.adapter.VoucherListAdapter.VoucherBean

class VoucherListPresenter(view: VouchersProtocol.View) : BasePresenterImpl<VouchersProtocol.View>(view), VouchersProtocol.Presenter {
    //全部/可使用/不可使用 仓库
    private val voucherRepository: VoucherRepository = VoucherRepository.create(context)
    //全部/可使用/不可使用 列表数据
    private val voucherList: MutableList<TypeViewModel> = mutableListOf()

    /**
     * Loading the unavailable list before the available one loses those rows, because the
     * available load clears the shared list.
     */
    override fun loadVoucherList(isAvailable: Boolean) {
        val subscription = voucherRepository.loadVoucherList(isAvailable).serviceSubscribeBy(
            onStartAction = {
                view.showLoading("加载中")
            },
            onNextNotNullAction = {
                if (isAvailable) {//可用列表每次都重新加载
                    voucherList.clear()
                }else if(voucherList.isNotEmpty()){
                    //如果末尾是不可用标题，先删除
                    (voucherList.last() as? VoucherListAdapter.VoucherUnavailableTextBean)?.let { voucherUnavailableTextBean ->
                        voucherList.remove(voucherUnavailableTextBean)
                    }
                }
                voucherList.addAll(it.toVoucherBeans())
                if (isAvailable) {//可用列表末尾添加不可用标题
                    // The heading closes the available list, so a later unavailable load finds it
                    // at the end.
                    voucherList.add(VoucherListAdapter.VoucherUnavailableTextBean("0"))
                }
                view.onLoadVoucherListComplete(voucherList.toMutableList(), isAvailable, 1)
            },
            onDataNotFoundAction = {
                view.onLoadVoucherListComplete(mutableListOf(), isAvailable, 2)
            },
            onErrorAction = { _, _ ->
                view.onLoadVoucherListComplete(mutableListOf(), isAvailable, 3)
            },
            onFinallyAction = {
                view.dismissLoading()
            }
        )
        compositeSubscription.add(subscription)

    }

    /**
     * Returns the live shared list rather than a copy, so it reflects any later loads.
     */
    override fun getVoucherList(): List<TypeViewModel> {
        return voucherList
    }

    private fun List<MallVoucherPoJo>.toVoucherBeans(): MutableList<VoucherBean> {
        return map { po ->
            val id = po.mall_voucher_id ?: ""
            val status = po.status
            val className = "${po.class_group_name} | ${po.class_name}"
            val name = po.name ?: ""
            val tip = po.tip ?: ""
            // A missing name gives a length of 0.
            val nameLength = po.name?.length ?: 0
            val condition = po.condition ?: ""
            val endTime = "使用期限：" + XTimeUtil.getStringFromTime(po.begin_time, "yyyy.MM.dd") + "-" + XTimeUtil.getStringFromTime(po.expired_time, "yyyy.MM.dd")
            // The current time is divided into seconds before the comparison, so the result is
            // true when begin_time is still in the future; for example, begin_time 2000 against
            // 1,500,000 ms (1500 s) gives true.
            val isStart = po.begin_time > System.currentTimeMillis()/ MILLI_SECOND_TO_SECOND
            val appRoute = po.app_route ?: ""
            var amountSmallSizeBegin = 0
            var amountSmallSizeEnd = 0
            var amountSmallTextSize = 0
            var moneyString = ""
            var moneyExtra = ""
            // A type matching none of the branches keeps an empty money string, no extra text and
            // a small-text range of 0 to 0.
            when (po.type) {
                VoucherListAdapter.VoucherViewHolder.VOUCHER_TYPE_DECREASE -> {//减免
                    amountSmallSizeBegin = 0
                    // The range 0 to 1 covers only the leading currency sign.
                    amountSmallSizeEnd = 1
                    moneyString = "￥" + XDecimalUtil.priceString(po.amount)
                    amountSmallTextSize = 15
                    moneyExtra = if (po.max_discount > 0) String.format("最高减免%s元", XDecimalUtil.priceString(po.max_discount)) else ""
                }
                VoucherListAdapter.VoucherViewHolder.VOUCHER_TYPE_DISCOUNT -> {//折扣
                    moneyString = XDecimalUtil.priceString(po.amount) + "折"
                    // The range covers the final 折 character; for a four-character string it runs
                    // from 3 to 4.
                    amountSmallSizeBegin = moneyString.length - 1
                    amountSmallSizeEnd = moneyString.length
                    amountSmallTextSize = 15
                }
                VoucherListAdapter.VoucherViewHolder.VOUCHER_TYPE_SHIPMENT -> {//包邮
                    moneyString = "免运费"
                    amountSmallSizeBegin = 0
                    // The range 0 to 3 covers all three characters of the text.
                    amountSmallSizeEnd = 3
                    amountSmallTextSize = 20
                }
            }
            VoucherBean(
                id, //优惠券ID
                moneyString,//价格
                amountSmallTextSize,//价格小号字体大小
                moneyExtra,//最高减免说明
                condition,//满减条件
                endTime,//使用期限
                name,//名字
                tip,//名字备注 例如 不支持折扣
                className,//应用班级
                amountSmallSizeBegin,//价格小号字体开始位置
                amountSmallSizeEnd, //价格小号字体结束位置
                nameLength,//券名称长度
                isStart,//是否开始
                status,
                appRoute,//路由
                false  //是否是重复的灰色标题
            )
        }.toMutableList()
    }

    companion object {
        /**
         * Divisor that turns System.currentTimeMillis() into seconds for the start check.
         */
        val MILLI_SECOND_TO_SECOND = 1000
    }
}
