/*
 * Fetches pages of system messages for one message type and keeps them in a list that grows as
 * more pages load. initData reads the type from the Bundle, and getData does nothing until that
 * type is set. A refresh requests offset 0 and replaces the list; a load-more requests the stored
 * offset and appends. The view gets the whole list after each page, and the finally callback fires
 * on success and on error alike.
 */
package com.cytevan.mall.presenter

import android.os.Bundle
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.mall.model.pojo.SystemMessagePojo
import com.cytevan.mall.model.repository.OtherRepository
import com.cytevan.mall.view.adapter.viewholder.MessageBean

class MallMessagesPresenter(view: MallMessagesProtocol.View) : BasePresenterImpl<MallMessagesProtocol.View>(view), MallMessagesProtocol.Presenter {
    private val repository = OtherRepository.create(context)
    private var pageOffset = 0
    private val messages = arrayListOf<TypeViewModel>()
    /**
     * An empty value blocks every request in getData.
     */
    private var msgType = ""

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        msgType = bundle?.getString("type") ?: ""
    }

    override fun getData(isLoadMore: Boolean) {
        if (msgType.isNotEmpty()) {
            // A refresh always asks for offset 0, whatever pageOffset holds.
            val offset = if (isLoadMore) {
                pageOffset
            } else {
                0
            }
            val subscription = repository.getMsgList(msgType, offset)
                .doOnNext {
                    // advance to the next page of 24 messages
                    if (it.isNotEmpty()) {
                        // Runs before the result handler below, so on a refresh the value set here
                        // is then overwritten.
                        pageOffset += 24
                    }
                }
                .serviceSubscribeBy(
                    onNextNotNullAction = {
                        if (!isLoadMore) {
                            messages.clear()
                            // Sets the offset straight to the start of page two, even when the
                            // first page is empty; e.g. with pageOffset at 72, a refresh requests
                            // 0 and leaves it at 24.
                            pageOffset = 24
                        }
                        messages.addAll(convertMessages(it))
                        view.onGettingMessages(messages)
                    },
                    onErrorAction = { _, _ ->
                        if (!isLoadMore) {
                            view.showEmptyView()
                        }
                    },
                    onFinallyAction = {
                        view.onGettingMessagesComplete(isLoadMore)
                    }
                )
            compositeSubscription.add(subscription)
        }
    }

    override fun getMsgTypeText(): String {
        // Maps known type keys to their display titles; any other key, the empty one included,
        // gets the generic title.
        return when (msgType) {
            "mall_subscription" -> "订阅消息"
            "mall_waybill" -> "物流助手"
            "mall_property" -> "权益资产"
            else -> "商城消息"
        }
    }

    private fun convertMessages(data: List<SystemMessagePojo>): MutableList<MessageBean> {
        return data.mapIndexed { index, systemMessagePojo ->
            MessageBean(
                "$index",
                systemMessagePojo.content ?: "",
                systemMessagePojo.title ?: "",
                systemMessagePojo.create_time,
                systemMessagePojo.reference?.app_route ?: ""
            )
        }.toMutableList()
    }
}
