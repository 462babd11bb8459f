/*
 * Wraps one order item for a row whose view type is the presale_order_item_view layout id; the
 * item object is stored as passed.
 */
package com.cytevan.mall.adapter.viewholder.model;

import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.mall.R;
import com.cytevan.mall.interfaces.BaseAdapterBean;

public class PreOrderItemBean implements BaseAdapterBean {
    public OrderItemModel itemModel;

    public PreOrderItemBean(OrderItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public int type() {
        return R.layout.presale_order_item_view;
    }
}
