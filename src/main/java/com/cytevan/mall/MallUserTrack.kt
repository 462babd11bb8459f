/*
 * Holds the fixed strings reported for mall page views and user actions. The string value itself
 * is what gets reported, so editing one changes the recorded event name.
 */
package com.cytevan.mall

/**
 * 商城相关的userTrack上报字符串
 */
object MallUserTrack {
    /**
     *页面浏览
     */
    const val CART_FREIGHT_GOODS_PAGE = "购物车_凑单免运费"
    const val ORDER_FREIGHT_GOODS_PAGE = "确认订单页_凑单免运费"
    const val COUPON_GOODS_PAGE = "优惠券凑单"
    const val VOUCHER_SELECTION_PAGE = "选择优惠券"

    /**
     *用户行为上报
     */

    //点击运费规则
    const val CLICK_SHIPMENT_RULE = "点击运费规则"

    //点击筛选栏
    const val CLICK_FILTER = "点击筛选栏"

    //点击价格区间筛选栏
    const val CLICK_PRICE_RANGE = "点击价格区间筛选栏"

    //点击排序栏排序
    const val CLICK_SORT = "点击排序栏排序"

    //点击加购icon
    const val CLICK_ADD_CART = "点击加购icon"

    //点击商品卡片
    const val CLICK_GOODS = "点击商品卡片"

    //点击客服入口
    const val CLICK_SERVICE = "点击客服入口"

}
