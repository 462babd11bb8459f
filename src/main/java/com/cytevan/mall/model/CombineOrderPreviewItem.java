/*
 * One row of a combined-order preview. It holds either an OrderCombineGroupInfo or an
 * OrderItemModel, chosen by the constructor, and the other field stays null. Readers must check
 * which getter returns non-null before using it.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.mall.OrderItemModel;

import java.io.Serializable;

/**
 * 拼单订单预览item
 */

public class CombineOrderPreviewItem implements Serializable{

    private OrderCombineGroupInfo orderCombineGroupInfo;

    private OrderItemModel orderItemModel;

    public CombineOrderPreviewItem(OrderCombineGroupInfo orderCombineGroupInfo) {
        this.orderCombineGroupInfo = orderCombineGroupInfo;
    }

    public CombineOrderPreviewItem(OrderItemModel orderItemModel) {
        this.orderItemModel = orderItemModel;
    }

    public OrderCombineGroupInfo getOrderCombineGroupInfo() {
        return orderCombineGroupInfo;
    }

    public OrderItemModel getOrderItemModel() {
        return orderItemModel;
    }
}
