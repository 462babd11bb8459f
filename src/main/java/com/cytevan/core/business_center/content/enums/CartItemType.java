/*
 * Maps an integer cart item type to an enum: getCartItemType turns 0, 2 and 6 into normal, gift
 * and premium_optional, and any other value, such as 1, into other.
 */
package com.cytevan.core.business_center.content.enums;

/**
 * Description : 购物车商品促销类型
 */
public enum CartItemType {
    /**
     * 商品类型
     */
    normal, gift, premium_optional,other;

    public static CartItemType getCartItemType(int type){
        CartItemType result;
        switch (type){
            case 0:
                result = normal;
                break;
            case 2:
                result = gift;
                break;
            case 6:
                result = premium_optional;
                break;
            default:
                result = other;
                break;
        }
        return result;
    }
}
