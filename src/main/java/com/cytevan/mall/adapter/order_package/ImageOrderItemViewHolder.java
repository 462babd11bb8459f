/*
 * Shows one goods image tile inside a package's horizontal goods strip, used by
 * OrderPackageGoodsAdapter when a package holds two or more items. create inflates the tile
 * layout, the constructor caches its views, and onBindView loads the item's medium image URL into
 * the rounded image view. The view type is the hash of the tag string, the same value the goods
 * adapter compares against when it creates holders.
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

public class ImageOrderItemViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<OrderItemModel> {

    public static String UI_IMAGE_ORDER_ITEM =  "image_order_item";
    private RoundedImageView iv;
    private TextView tvLabel;

    public static ImageOrderItemViewHolder create(Context context, ViewGroup parent) {
        return new ImageOrderItemViewHolder(LayoutInflater.from(context).inflate(R.layout.order_goodsimage_item, parent, false));
    }

    public ImageOrderItemViewHolder(View itemView) {
        super(itemView);
        tvLabel = XViewUtil.findById(itemView, R.id.tv_order_item_invalid);
        iv = XViewUtil.findById(itemView, R.id.iv_image);
    }

    @Override
    public void onBindView(View itemView, OrderItemModel bean, int position) {
        // The invalid label is hidden on every bind, so a recycled tile is never left showing it.
        tvLabel.setVisibility(View.GONE);
        ImageLoaderUtil.getInstance().displayImage(bean.getImage().getM().getUrl(), iv);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public int getViewType() {
        return UI_IMAGE_ORDER_ITEM.hashCode();
    }

    @Override
    public void onDestroy() {

    }
}
