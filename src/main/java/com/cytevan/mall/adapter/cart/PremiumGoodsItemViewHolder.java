/*
 * Binds one cart row for an add-on goods item inside a cart group, using a layout inflated in
 * onCreateViewHolder whose child views the inner ViewHolder looks up once. onBindViewHolder picks
 * the item at the given position from the group's cart items. It sets the cover state, detail
 * navigation and divider, then branches on the item's CartItemType. Gift rows show struck-through
 * original and sale prices with the raw count. Optional add-on rows show a multiplied count and a
 * subtotal instead, and they alone get a long-press callback outside edit mode.
 */
package com.cytevan.mall.adapter.cart;

import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cytevan.core.business_center.content.enums.CartItemType;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.CartGroupModel;
import com.cytevan.core.business_center.models.mall.CartItemModel;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;

/**
 * 功能说明：免费加购商品ViewHolder
 */

public class PremiumGoodsItemViewHolder extends CartViewHolder {

    private static final int VIEW_TYPE_PREMIUM_GOODS = 102;

    /**
     * The listener is kept in the inherited field; the long-press handler checks it for null, so a
     * null listener only disables that callback.
     */
    public PremiumGoodsItemViewHolder(OnCartViewActionListener onCartViewActionListener) {
        this.onCartViewActionListener = onCartViewActionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_premium_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final CartGroupModel group, final int position, boolean isEditMode) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CartItemHelper.setIemCoverStatus(viewHolder.vCoverStatus, group.getGroup_status(), isEditMode);

        // position indexes the group's cart_items list, so it must be within that list's bounds or
        // get throws.
        final CartItemModel cartItem = group.getCart_items().get(position);

        // The second argument is !isEditMode, so tapping through to goods detail works only
        // outside edit mode.
        CartItemHelper.goGoodsDetailActivity(viewHolder.constraintLayout, !isEditMode, cartItem.getGoods_item().getGoods_id(), cartItem.getGoods_item().getApp_route());
        // The divider is hidden only for the group's first item (position 0) and shown above every
        // later one.
        viewHolder.vLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        // 商品图片
        ImageLoaderUtil.getInstance().displayImage(cartItem.getGoods_item().getImage().getM().getUrl(), viewHolder.ivGoods);

        // 商品 SKU
        viewHolder.tvSpec.setText(cartItem.getGoods_item().getGroup_and_spec_name());

        // [免费加购] 和 [可选加购] 商品
        CartItemType cartItemType = cartItem.getCartItemType();

        // Gift: both prices are shown and the count is used as is.
        if (cartItemType == CartItemType.gift) {// 商品
            // 免费拿
            viewHolder.tvPremiumPrice.setVisibility(View.GONE);
            // Strike-through is added to the paint's existing flags
            // on the original-price text.
            viewHolder.tvOriginalPrice.setPaintFlags(viewHolder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Both prices are formatted through XDecimalUtil.fractionDigits and prefixed with the
            // same currency character.
            viewHolder.tvOriginalPrice.setText("\uffe5" + XDecimalUtil.fractionDigits(cartItem.getGoods_item().getOriginal_price()));
            viewHolder.tvSalePrice.setText("\uffe5" + XDecimalUtil.fractionDigits(cartItem.getGoods_item().getSale_price()));

            viewHolder.ivPremiumType.setImageResource(R.drawable.ico_free_goods);
            // For example, a count of 2 shows "x2".
            long presentCount = cartItem.getCount();
            viewHolder.tvPremiumCount.setText("x" + presentCount);
            viewHolder.tvSalePrice.setVisibility(View.VISIBLE);
            viewHolder.tvOriginalPrice.setVisibility(View.VISIBLE);
        } else if (cartItemType == CartItemType.premium_optional) {//可选加购
            // The displayed quantity is the cart count times the origin present count, e.g. count
            // 2 and origin present count 3 show "x6".
            long presentCount = cartItem.getCount() * cartItem.getOrigin_present_count();
            viewHolder.tvPremiumCount.setText("x" + presentCount);
            viewHolder.ivPremiumType.setImageResource(R.drawable.ic_premium_optional_label);

            // 显示可选加购⼩计
            viewHolder.tvPremiumPrice.setVisibility(View.VISIBLE);
            // The subtotal comes from the premium_price string resource filled with the sale
            // price, and the two price views are hidden so only this subtotal appears.
            viewHolder.tvPremiumPrice.setText(XResourcesUtil.getString(R.string.premium_price, cartItem.getGoods_item().getSale_price()));
            viewHolder.tvSalePrice.setVisibility(View.GONE);
            viewHolder.tvOriginalPrice.setVisibility(View.GONE);
        } else {// 正常的数据，非免费加购
            // Resource id 0 clears any type icon left from a previous binding of this recycled
            // row.
            viewHolder.ivPremiumType.setImageResource(0);
        }

        // 商品名称
        viewHolder.tvName.setText(cartItem.getGoods_item().getName());

        // 非编辑模式下的可选加购商品支持长按
        if (!isEditMode && cartItemType == CartItemType.premium_optional) {
            // Reports the group and item position to the listener; returning true consumes the
            // press.
            viewHolder.constraintLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onCartViewActionListener != null) {
                        onCartViewActionListener.onLongClickListener(group, position);
                    }
                    return true;
                }
            });
        } else {
            // Clearing is needed because rows are recycled, otherwise a listener set for an
            // earlier optional add-on item would stay on this row.
            viewHolder.constraintLayout.setOnLongClickListener(null);
        }
    }

    @Override
    public void onBindExtraGroupViewHolder(RecyclerView.ViewHolder vh, CartGroupModel group, CartGroupModel extraGroup) {
    }

    @Override
    protected int getViewType() {
        return VIEW_TYPE_PREMIUM_GOODS;
    }

    @Override
    boolean isPremiumItem(CartGroupModel group, int position) {
        // Uses the same index lookup as onBindViewHolder; true only for gift and premium_optional
        // items.
        CartItemType cartItemType = group.getCart_items().get(position).getCartItemType();
        return cartItemType == CartItemType.gift || cartItemType == CartItemType.premium_optional;
    }

    @Override
    protected void onDestroy() {
    }

    /**
     * Caches the row's child views at creation so binding does no view lookups.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout constraintLayout;
        RoundedImageView ivGoods;
        TextView tvName;
        TextView tvSpec;
        ImageView ivPremiumType;
        TextView tvPremiumCount;
        TextView tvPremiumPrice;
        TextView tvOriginalPrice;
        TextView tvSalePrice;
        View vCoverStatus;
        View vLine;

        ViewHolder(View v) {
            super(v);
            // Some ids differ from field names: iv_cover feeds ivGoods, v_status_cover feeds
            // vCoverStatus, cl_content feeds constraintLayout.
            ivGoods = ButterKnife.findById(v, R.id.iv_cover);
            tvName = ButterKnife.findById(v, R.id.tv_goods_title);
            tvSpec = ButterKnife.findById(v, R.id.tv_spec);
            ivPremiumType = ButterKnife.findById(v, R.id.iv_premium_type);
            tvPremiumCount = ButterKnife.findById(v, R.id.tv_premium_count);
            tvPremiumPrice = ButterKnife.findById(v, R.id.tv_premium_price);
            vCoverStatus = ButterKnife.findById(v, R.id.v_status_cover);
            constraintLayout = ButterKnife.findById(v, R.id.cl_content);
            tvSalePrice = ButterKnife.findById(v, R.id.tv_sale_price);
            tvOriginalPrice = ButterKnife.findById(v, R.id.tv_original_price);
            vLine = ButterKnife.findById(v, R.id.v_line);
        }
    }

}
