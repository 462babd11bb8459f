/*
 * Order-list row for a presale order: it inflates the presale layout and hands the bean's
 * itemModel and the row view to OrderItemHelper.setPresaleOrderItemView, which fills the row.
 */
package com.cytevan.mall.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.PreOrderItemBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.util.OrderItemHelper;

public class PreOrderItemViewHolder extends RecyclerArrayAdapter.MyHolder{

    public PreOrderItemViewHolder(View itemView) {
        super(itemView);
    }

    public static PreOrderItemViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.presale_order_item_view, parent, false);
        return new PreOrderItemViewHolder(view);
    }

    /**
     * The bean must be a PreOrderItemBean, or the cast throws ClassCastException.
     */
    public void onBindViewHolder(BaseAdapterBean bean, int position) {
        PreOrderItemBean dataBean = (PreOrderItemBean) bean;
        OrderItemHelper.setPresaleOrderItemView(dataBean.itemModel, itemView);
    }
}
