/*
 * Plain enum of four constants with no fields or methods.
 */
package com.cytevan.core.business_center.content.enums;

/**
 * Description : 商品详情可执行的Action
 */
public enum GoodsAction {
    flashsale_qualify, deposit_pay, add_cart, remind,
}
