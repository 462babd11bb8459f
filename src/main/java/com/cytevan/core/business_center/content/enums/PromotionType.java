/*
 * Converts promotion type strings into enum constants and into display labels, using two separate
 * switches whose sets of names differ. getPromotionType recognises only combine, premium,
 * premium_condition, premium_optional and gift_reach_for_all; every other name, including
 * reduce_reach or gift_buy, yields none. getPromotionTypeTxt labels a different set and returns an
 * empty string for the rest.
 */
package com.cytevan.core.business_center.content.enums;

/**
 * Description : 促销类型
 */
public enum PromotionType {

    none,
    /**
     * 组合购
     */
    combine,
    /**
     * 享受商品加价购
     */
    premium,
    /**
     * 凑单加价购
     */
    premium_condition,
    /**
     * 凑单免费换购
     */
    premium_optional,
    /**
     * 满减
     */
    reduce_reach,
    /**
     * 买赠
     */
    gift_buy,
    /**
     * 满折
     */
    discount_reach,
    /**
     * 满赠
     */
    gift_reach,
    /**
     * 全场满赠
     */
    gift_reach_for_all;


    /**
     * Matching is exact and case-sensitive, and a null argument throws NullPointerException from
     * the string switch.
     */
    public static PromotionType getPromotionType(String promotionType) {
        PromotionType result;
        switch (promotionType) {

            case "combine":
                result = combine;
                break;
            case "premium":
                result = premium;
                break;
            case "premium_condition":
                result = premium_condition;
                break;
            case "premium_optional":
                result = premium_optional;
                break;
            case "gift_reach_for_all":
                result = gift_reach_for_all;
                break;
            case "none":
            default:
                result = none;
                break;
        }
        return result;
    }

    public static String getPromotionTypeTxt(String promotionType) {
        String result;
        switch (promotionType) {

            case "combine":
                result = "组合购";
                break;
            case "premium":
                result = "加价换购";
                break;
            case "reduce_reach":
                result = "满减";
                break;
            case "gift_buy":
                result = "买赠";
                break;
            case "discount_reach":
                result = "满折";
                break;
            // promotion_price gets a label here even though no constant of that name exists.
            case "promotion_price":
                result = "促销价";
                break;
            case "gift_reach":
                result = "满赠";
                break;
            case "gift_reach_for_all":
                result = "全场满赠";
                break;
            default:
                // premium_condition, premium_optional, none and unknown names all get an empty
                // label.
                result = "";
                break;
        }
        return result;
    }
}
