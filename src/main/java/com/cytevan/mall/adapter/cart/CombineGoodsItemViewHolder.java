/*
 * Renders one goods item inside a combine-promotion cart group, where position indexes the group's
 * cart_items rather than the whole list. Binding fills the cover image, name, spec, count and
 * prices, and turns on the row's click and long-press only outside edit mode; a long-press is
 * passed to the shared OnCartViewActionListener with the group and position. The group status
 * decides the corner label, whether the name and sale price are enabled, and whether the cover is
 * greyed. isContinuousItem answers whether a position lies before a combine group's last item,
 * counting the last one too in an invalid group.
 */
package com.cytevan.mall.adapter.cart;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cytevan.core.business_center.content.enums.PromotionType;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.CartGroupModel;
import com.cytevan.core.business_center.models.mall.CartItemModel;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;

public class CombineGoodsItemViewHolder extends CartViewHolder {
    /**
     * Returned by getViewType as this holder's view type.
     */
    private static final int VIEW_TYPE = 104;

    public CombineGoodsItemViewHolder(OnCartViewActionListener onCartViewActionListener) {
        // The listener field is inherited from CartViewHolder and may be null; it is checked
        // before each long-press call.
        this.onCartViewActionListener = onCartViewActionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_combine_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final CartGroupModel cartGroup, final int position, boolean isEdit) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The divider is hidden above the first item of a group, position 0.
        viewHolder.line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        //商品相关信息
        final CartItemModel cartItem = cartGroup.getCart_items().get(position);
        //跳转
        CartItemHelper.goGoodsDetailActivity(viewHolder.constraintLayout, !isEdit, cartItem.getGoods_item().getGoods_id(), cartItem.getGoods_item().getApp_route());
        //商品数量
        viewHolder.tvCount.setText(XResourcesUtil.getString(R.string.origin_present_count, cartItem.getOrigin_present_count(), "x" + cartItem.getCount()));
        //商品封面图
        ImageLoaderUtil.getInstance().displayImage(cartItem.getGoods_item().getImage().getM().getUrl(), viewHolder.ivGoods);
        // Strike-through is added to the existing paint flags rather than replacing them.
        viewHolder.tvOriginalPrice.setPaintFlags(viewHolder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.tvOriginalPrice.setText("\uFFE5" + XDecimalUtil.fractionDigits(cartItem.getGoods_item().getOriginal_price()));
        //商品名称
        viewHolder.tvName.setText(cartItem.getGoods_item().getName());
        //商品当前售价
        viewHolder.tvSalePrice.setText("\uFFE5" + XDecimalUtil.fractionDigits(cartItem.getGoods_item().getSale_price()));
        //商品规格
        viewHolder.tvSpec.setText(cartItem.getGoods_item().getGroup_and_spec_name());
        //长按监听
        if (isEdit) {
            // Edit mode clears the long-press so a recycled row cannot fire it.
            viewHolder.constraintLayout.setOnLongClickListener(null);
        } else {
            viewHolder.constraintLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onCartViewActionListener != null) {
                        onCartViewActionListener.onLongClickListener(cartGroup, position);
                    }
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
        //如果商品组失效
       int groupStatus = cartGroup.getGroup_status();
        // Name and sale price are disabled only for status 2, the invalid group.
        viewHolder.tvName.setEnabled(groupStatus != 2);
        viewHolder.tvSalePrice.setEnabled(groupStatus != 2);
        // The straight-down text is set only when shown; a hidden view keeps its old text unseen.
        viewHolder.tvStraightDownPrice.setVisibility(cartItem.isStraightDown() ? View.VISIBLE : View.GONE);
        if (cartItem.isStraightDown()) {
            viewHolder.tvStraightDownPrice.setText(cartItem.getStraightDownString());
        }
        // Status 1 picks a label: sale_mode 2 shows pre-sale, otherwise item status 4 with
        // sale_mode 0 shows preheat, and anything else hides the label.
        if (groupStatus == 1) {
            if (cartItem.getGoods_item().getSale_mode() == 2) {//预售
                viewHolder.ivLabel.setImageResource(R.drawable.ic_pre_sale);
                viewHolder.ivLabel.setVisibility(View.VISIBLE);
            } else if (cartItem.getGoods_item().getStatus() ==4 && cartItem.getGoods_item().getSale_mode() ==0){//预热
                viewHolder.ivLabel.setImageResource(R.drawable.ic_preheat);
                viewHolder.ivLabel.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivLabel.setVisibility(View.GONE);
            }
        } else if (groupStatus == 2){//商品失效处理
            viewHolder.ivLabel.setImageResource(R.drawable.ic_cart_item_invalid);
            viewHolder.ivLabel.setVisibility(View.VISIBLE);
        } else {//正常商品
            viewHolder.ivLabel.setVisibility(View.GONE);
        }
        // Only invalid groups get a grey cover; every other status clears the filter.
        setImageGrayscale(groupStatus == 2, viewHolder.ivGoods);
    }

    /**
     * Saturation 0 removes all colour; passing null drops the filter so a recycled cover regains
     * its colours.
     */
    private void setImageGrayscale(boolean grayscale, ImageView iv_cover) {
        if (grayscale) {
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            iv_cover.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        } else {
            iv_cover.setColorFilter(null);
        }
    }
    @Override
    public void onBindExtraGroupViewHolder(RecyclerView.ViewHolder holder, CartGroupModel cartGroup, CartGroupModel cartGroupExtra) {

    }

    @Override
    protected int getViewType() {
        return VIEW_TYPE;
    }

    @Override
    boolean isContinuousItem(CartGroupModel mcartGroup, int position) {
        // Any group that is not a combine promotion returns false at once.
        if (PromotionType.getPromotionType(mcartGroup.getPromotion_type()) != PromotionType.combine) {
            return false;
        }
        // With 3 items, a normal group gives true for positions 0 and 1 and false for 2; an
        // invalid group (status 2) gives true for all three, since 2 <= 2.
        if (mcartGroup.getGroup_status() == 2) {
            //失效组中最后一个商品也算在内
            return position <= mcartGroup.getCart_items().size() - 1;
        } else {
            //判断商品是否为最后一个
            return position < mcartGroup.getCart_items().size() - 1;
        }
    }

    @Override
    protected void onDestroy() {

    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * view tree again.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout constraintLayout;
        View line;
        RoundedImageView ivGoods;//商品封面
        ImageView ivLabel;//给封面加一个角标
        TextView tvName;//商品名称
        TextView tvSpec;//商品规格，颜色,尺码
        TextView tvCount;
        TextView tvOriginalPrice;
        TextView tvSalePrice;//商品价格
        TextView tvStraightDownPrice;
        ViewHolder(View itemView) {
            super(itemView);
            ivGoods = ButterKnife.findById(itemView, R.id.iv_cover);
            tvName = ButterKnife.findById(itemView, R.id.tv_goods_title);
            tvSpec = ButterKnife.findById(itemView, R.id.tv_spec);
            tvSalePrice = ButterKnife.findById(itemView, R.id.tv_sale_price);
            tvOriginalPrice = ButterKnife.findById(itemView, R.id.tv_original_price);
            tvCount = ButterKnife.findById(itemView, R.id.tv_count);

            constraintLayout = ButterKnife.findById(itemView, R.id.cl_content);
            line = ButterKnife.findById(itemView, R.id.v_line);
            // These two are looked up with XViewUtil rather than ButterKnife; both are set on
            // every bind.
            ivLabel = XViewUtil.findById(itemView, R.id.iv_label);
            tvStraightDownPrice = XViewUtil.findById(itemView, R.id.tv_straight_down_price);
        }
    }
}
