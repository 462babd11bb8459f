/*
 * Shows order items with the presale_order_item_view layout and leaves all filling of a row to
 * OrderItemHelper.setPresaleOrderItemView.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.view.View;

import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.mall.R;
import com.cytevan.mall.util.OrderItemHelper;

import java.util.List;

/**
 * 预售订单商品清单: deposit and final payment per item.
 */
public class PresaleOrderItemAdapter extends BaseRecyclerAdapter<OrderItemModel> {

    public PresaleOrderItemAdapter(Context context, List<OrderItemModel> list) {
        // The layout passed here must hold the views that OrderItemHelper expects.
        super(context, list, R.layout.presale_order_item_view);
    }

    @Override
    public void convert(View convertView, OrderItemModel item, int position) {
        // The helper gets the item and the row view.
        OrderItemHelper.setPresaleOrderItemView(item, convertView);
    }
}
