package com.cytevan.core.business_center.content.enums;

/**
 * Description : 消息列表消息类型
 */
public enum MessageType {
    /**
     * 系统消息
     */
    secretaryMessages,
    /**
     * 助手消息
     */
    assistantMessages,
    /**
     * 收到作品评论
     */
    timeline_comment,
    /**
     * 收到作品点赞
     */
    timeline_praise,
    /**
     * 未支付订单
     */
    unpaidOrder,
    /**
     * 购物车
     */
    unreadcart,
    /**
     * 客服消息
     */
    receivedCustomerServiceMessages,
    /**
     * 订单状态更改消息（有物流单）
     */
    unReceivedOrders,
    /**
     * 发起评论消息（订单）
     */
    toCommentOrders,
    /**
     * 收到关注
     */
    followers,
    /**
     * 美甲币
     */
    coin,
    /**
     * 优惠券到期
     */
    voucher,
    /**
     * 点赞
     */
    collect,
    /**
     * 订单状态更改消息（无物流单）
     */
    mallProperty,
    /**
     * 支付成功
     */
    mallWaybill,
    /**
     * 订阅
     */
    mallSubscription,
    /**
     * 自接客服
     */
    YWIM,
    /**
     * 社区
     */
    homeFeed,
    /**
     * 首页全部
     */
    all,
}
