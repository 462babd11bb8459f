/*
 * Order-list row for a normal order: it inflates its layout and hands the bean's itemModel and the
 * row view to OrderItemHelper.setOrderItemView, which fills every field.
 */
package com.cytevan.mall.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.NormalOrderItemBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.util.OrderItemHelper;

public class NormalOrderItemViewHolder extends RecyclerArrayAdapter.MyHolder{

    public NormalOrderItemViewHolder(View itemView) {
        super(itemView);
    }

    public static NormalOrderItemViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item_view2, parent, false);
        return new NormalOrderItemViewHolder(view);
    }

    /**
     * The bean must be a NormalOrderItemBean, or the cast throws ClassCastException.
     */
    public void onBindViewHolder(BaseAdapterBean bean, int position) {
        NormalOrderItemBean dataBean = (NormalOrderItemBean) bean;
        // The constant 2 goes straight through to OrderItemHelper, which decides what it selects.
        OrderItemHelper.setOrderItemView(dataBean.itemModel, itemView, 2);
    }
}
