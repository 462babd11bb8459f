/*
 * Wraps one order item for a row whose view type is the order_item_view2 layout id; the item
 * object is stored as passed.
 */
package com.cytevan.mall.adapter.viewholder.model;

import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.mall.R;
import com.cytevan.mall.interfaces.BaseAdapterBean;

public class NormalOrderItemBean implements BaseAdapterBean {
    public OrderItemModel itemModel;

    public NormalOrderItemBean(OrderItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public int type() {
        return R.layout.order_item_view2;
    }
}
