/*
 * Feeds a package's goods into the horizontal strip of a package row. A package with exactly one
 * item gets a single holder showing name and image. With two or more, every item becomes an image
 * tile, so three items give three tiles. Each bound item view gets the one click listener set by
 * the package row.
 */
package com.cytevan.mall.adapter.order_package;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.models.mall.OrderItemModel;

import java.util.ArrayList;
import java.util.List;

public class OrderPackageGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OrderItemModel> data = new ArrayList<>();
    private Context context;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private View.OnClickListener onClickListener;

    public OrderPackageGoodsAdapter(Context context, List<OrderItemModel> orderItems) {
        // The caller's list is kept as is rather than copied, so its size at each call decides the
        // item count.
        this.data = orderItems;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SingleOrderItemViewHolder.UI_SINGLE_ORDER_ITEM.hashCode()) {
            return SingleOrderItemViewHolder.create(context, parent);
        } else if (viewType == ImageOrderItemViewHolder.UI_IMAGE_ORDER_ITEM.hashCode()) {
            return ImageOrderItemViewHolder.create(context, parent);
        } else {
            // getItemViewType only ever returns the two handled types, so this branch is not
            // reached.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SingleOrderItemViewHolder) {
            ((SingleOrderItemViewHolder) holder).onBindView(holder.itemView, data.get(position), position);
        } else if (holder instanceof ImageOrderItemViewHolder) {
            ((ImageOrderItemViewHolder) holder).onBindView(holder.itemView, data.get(position), position);
        }
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (getItemCount() == 1) {
            return SingleOrderItemViewHolder.UI_SINGLE_ORDER_ITEM.hashCode();
        } else {
            return ImageOrderItemViewHolder.UI_IMAGE_ORDER_ITEM.hashCode();
        }

    }
}
