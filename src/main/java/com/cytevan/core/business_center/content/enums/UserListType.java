package com.cytevan.core.business_center.content.enums;

/**
 * Description : 用户列表类型
 */
public enum UserListType {
    /**
     * 我关注的人
     */
    MyFriends,
    /**
     * 我的粉丝
     */
    MyFollowers,
    /**
     * 收藏作品的用户
     */
    ShareCollectors,
    /**
     * 抢购商品的用户
     */
    FlashSaleBuyers
}
