package com.cytevan.core.business_center.content.enums;

/**
 * Description : 商城首页的模块类型
 */
public enum MallSectionType {
    goods_navigators_groups, promise_navigators, special_banners, special_navigators, goods
}
