/*
 * Shows the only item of a package as an image with its name, used by OrderPackageGoodsAdapter
 * when the package holds exactly one item. create inflates the layout, the constructor caches the
 * name and image views, and onBindView fills them from the item's name and medium image URL.
 * getViewType returns the hash of the tag string, the same value the goods adapter matches in
 * onCreateViewHolder.
 */
package com.cytevan.mall.adapter.order_package;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.ISectionViewHolder;

public class SingleOrderItemViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<OrderItemModel> {

    public static String UI_SINGLE_ORDER_ITEM =  "single_order_item";
    private RoundedImageView iv;
    private TextView tvName;

    public static SingleOrderItemViewHolder create(Context context, ViewGroup parent) {
        return new SingleOrderItemViewHolder(LayoutInflater.from(context).inflate(R.layout.single_order_item, parent, false));
    }

    public SingleOrderItemViewHolder(View itemView) {
        super(itemView);
        tvName = XViewUtil.findById(itemView, R.id.tv_name);
        iv = XViewUtil.findById(itemView, R.id.iv_goods);
    }

    @Override
    public void onBindView(View itemView, OrderItemModel bean, int position) {
        // Both views are rewritten on each bind, so a recycled holder is refilled for the new
        // item.
        tvName.setText(bean.getName());
        ImageLoaderUtil.getInstance().displayImage(bean.getImage().getM().getUrl(), iv);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public int getViewType() {
        return UI_SINGLE_ORDER_ITEM.hashCode();
    }

    @Override
    public void onDestroy() {

    }
}
