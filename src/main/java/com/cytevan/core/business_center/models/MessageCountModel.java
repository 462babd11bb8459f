/*
 * Holds integer counters for a user: cart, coin, voucher and collect totals, unread counts for
 * several message kinds, and order counts such as unpaid, unreceived and awaiting comment. All
 * counters default to 0, and every getter returns its field unchanged. Both field-list methods
 * return the same list, which names sixteen of the seventeen counters; unread_system is the one
 * left out.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;

public class MessageCountModel extends BaseModel {

    /**
     * The fields are package-private, so classes in this package can read and write them directly
     * without going through the accessors.
     */
    int cart;
    int coin;

    int unread_assistant;
    int unread_comment;
    int unread_followers;
    int unread_home_feed;
    int unread_praise;
    /**
     * Unlike every other counter, this one is left out of both field lists below.
     */
    @Deprecated
    int unread_system;
    int unread_secretary;

    int order_unpaid;
    int order_unreceived;
    int collect;
    int orders_to_comment;

    int voucher;
    int unread_mall_subscription;
    int unread_mall_property;

    int unread_mall_waybill;

    public int getUnread_home_feed() {
        return unread_home_feed;
    }

    public void setUnread_home_feed(int unread_home_feed) {
        this.unread_home_feed = unread_home_feed;
    }

    /**
     * unread_mall_property, unread_mall_waybill, unread_mall_subscription, unread_assistant,
     * unread_secretary, collect and voucher have getters but no setters here. Outside this package
     * they can only be read through this class.
     */
    public int getUnread_mall_property() {
        return unread_mall_property;
    }

    public int getUnread_mall_waybill() {
        return unread_mall_waybill;
    }

    public int getUnread_mall_subscription() {
        return unread_mall_subscription;
    }

    public int getUnread_assistant() {
        return unread_assistant;
    }

    public int getUnread_secretary() {
        return unread_secretary;
    }

    public int getCollect() {
        return collect;
    }

    public int getVoucher() {
        return voucher;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getCart() {
        return cart;
    }

    public void setCart(int cart) {
        this.cart = cart;
    }


    public int getOrder_unpaid() {
        return order_unpaid;
    }

    public void setOrder_unpaid(int order_unpaid) {
        this.order_unpaid = order_unpaid;
    }

    public int getUnread_comment() {
        return unread_comment;
    }

    public void setUnread_comment(int unread_comment) {
        this.unread_comment = unread_comment;
    }

    public int getUnread_praise() {
        return unread_praise;
    }

    public void setUnread_praise(int unread_praise) {
        this.unread_praise = unread_praise;
    }

    public int getUnread_system() {
        return unread_system;
    }

    public void setUnread_system(int unread_system) {
        this.unread_system = unread_system;
    }

    public int getOrder_unreceived() {
        return order_unreceived;
    }

    public void setOrder_unreceived(int order_unreceived) {
        this.order_unreceived = order_unreceived;
    }

    public int getOrders_to_comment() {
        return orders_to_comment;
    }

    public void setOrders_to_comment(int orders_to_comment) {
        this.orders_to_comment = orders_to_comment;
    }

    public int getUnread_followers() {
        return unread_followers;
    }

    public void setUnread_followers(int unread_followers) {
        this.unread_followers = unread_followers;
    }

    /**
     * Keeps all names in one comma-separated string. A counter added to the class must be added
     * both here and in tofieldSpecialString before either list names it.
     */
    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append("unread_comment,unread_praise,unread_secretary,unread_assistant,order_unreceived,orders_to_comment,unread_followers,cart,order_unpaid,coin,voucher,collect,unread_mall_subscription,unread_mall_property,unread_mall_waybill,unread_home_feed")
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return getStringBuilder()
                .append("unread_comment,unread_praise,unread_secretary,unread_assistant,order_unreceived,orders_to_comment,unread_followers,cart,order_unpaid,coin,voucher,collect,unread_mall_subscription,unread_mall_property,unread_mall_waybill,unread_home_feed")
                .toString();
    }
}
