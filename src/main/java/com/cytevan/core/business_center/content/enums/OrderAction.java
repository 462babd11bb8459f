/*
 * Lists the actions an order can carry and converts a server key into one of them. getOrderAction
 * lowercases the key and returns the constant with that name, so "CANCEL_PAID" gives cancel_paid,
 * while null or any unmatched key gives default_action.
 */
package com.cytevan.core.business_center.content.enums;

/**
 * Description : 订单详情可执行的Action
 */
public enum OrderAction {
    default_action,
    cancel_unpaid, cancel_paid, deposit_cancel, final_payment_cancel, watch_receipt, refund, buy, buy_package, modify, final_payment_modify, deposit_pay, pay, final_payment_pay, final_payment_preview, presale_comment, comment, progress_package, presale_progress_package, recycle_order, recycle_presale_order;

    public static OrderAction getOrderAction(String key) {
        if (key != null) {
            for (OrderAction orderAction : OrderAction.values()) {
                if (orderAction.name().equals(key.toLowerCase())) {
                    return OrderAction.valueOf(key.toLowerCase());
                }
            }
            return default_action;
        } else return default_action;
    }
}
