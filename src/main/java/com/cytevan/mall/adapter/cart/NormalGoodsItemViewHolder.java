/*
 * Renders one regular cart item inside a group with no promotion or a premium promotion. This
 * covers the checkbox, spec text and spec editing, a quantity stepper or a fixed count, the status
 * label, a grayscale cover when expired, the prices and a long-click action. matchesItemType picks
 * this holder for normal items in those groups, and the bind position is the index into the
 * group's cart items. In edit mode the checkbox flips the item's edit flag and keeps the group's
 * edit flag in step. Otherwise, like the stepper, it sends request keys to the listener.
 */
package com.cytevan.mall.adapter.cart;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.content.enums.CartItemType;
import com.cytevan.core.business_center.content.enums.PromotionType;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.CartGroupModel;
import com.cytevan.core.business_center.models.mall.CartItemModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;
import com.cytevan.mall.view.AdditionAndSubtractionView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class NormalGoodsItemViewHolder extends CartViewHolder {

    /**
     * View type 103 marks normal goods rows.
     */
    private static final int VIEW_TYPE_NORMAL_GOODS = 103;
    /**
     * Page name used in the selection analytics record.
     */
    private static String pageName = "购物车";
    /**
     * Shared by all rows this holder binds and cleared before each click.
     */
    ArrayMap<String, String> selectParams = new ArrayMap<>();


    public NormalGoodsItemViewHolder(OnCartViewActionListener onCartViewActionListener) {
        this.onCartViewActionListener = onCartViewActionListener;
    }

    @Override
    protected int getViewType() {
        return VIEW_TYPE_NORMAL_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_normal_goods, parent, false));
    }

    @Override
    public void onBindExtraGroupViewHolder(RecyclerView.ViewHolder holder, CartGroupModel groupModel, CartGroupModel extraGroupModel) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final CartGroupModel group, final int position, final boolean isEditMode) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // position must be a valid index into the group's cart items.
        final CartItemModel cartItem = group.getCart_items().get(position);
        final PromotionType promotionType = PromotionType.getPromotionType(group.getPromotion_type());
        // The divider is hidden on the first item, so it only appears between items.
        viewHolder.line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);


        // 活动商品状态 0、进行中 1商品预热中 2商品活动结束已失效
        final int group_status = group.getGroup_status();
        long count = cartItem.getCount();
        long stock = cartItem.getGoods_item().getStock();
        viewHolder.additionAndSubtractionView.setCount(count);
        viewHolder.additionAndSubtractionView.setStock(stock);
        // The stock note shows only when the count exceeds stock, e.g. count 5 with stock 3 shows
        // a stock of 3; otherwise the text is emptied.
        viewHolder.tvStock.setText(count - stock > 0 ? ("*库存" + stock + "件") : "");
        viewHolder.cbSelect.setChecked(isEditMode ? cartItem.isEditCheck() : cartItem.isIs_selected());

        //编辑状态下可以点选
        //或者活动进行中且商品有库存时可以点选
        boolean chose = isEditMode || group.getGroup_status() == 0;
        if (!isEditMode && group.getGroup_status() == 0) {
            chose = cartItem.getGoods_item().getStock() != 0;
        }
        viewHolder.cbSelect.setEnabled(chose);
        viewHolder.cbSelect.setClickable(chose);
        // The straight-down text is only set when the view is shown.
        viewHolder.tvStraightDownPrice.setVisibility(cartItem.isStraightDown()?View.VISIBLE:View.GONE);
        if(cartItem.isStraightDown()) viewHolder.tvStraightDownPrice.setText(cartItem.getStraightDownString());
        viewHolder.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (isEditMode) {
                    // After toggling this item, the group's edit flag becomes true only if every
                    // item is now checked. The refresh is requested only when that flag changes,
                    // since the tapped checkbox has already redrawn itself.
                    cartItem.setEditCheck(!cartItem.isEditCheck());
                    boolean edit_enable = true;
                    for (CartItemModel cartItem : group.getCart_items()) {
                        if (!cartItem.isEditCheck()) {
                            edit_enable = false;
                            break;
                        }
                    }
                    if (group.isEditCheck() != edit_enable) {
                        group.setEditCheck(edit_enable);
                        if (onCartViewActionListener != null) {
                            onCartViewActionListener.editModeNotifyDataSetChanged();
                        }
                    }
                } else {
                    selectParams.clear();
                    // Uses the same keys as the group header, but for this one item; for any other
                    // promotion type the listener receives an empty map.
                    boolean select = !cartItem.isIs_selected();
                    String item_id = cartItem.getGoods_item().getItem_id();
                    //赠品的商品不走这个
                    CartItemType cartItemType = cartItem.getCartItemType();
                    if (cartItemType != CartItemType.premium_optional) {
                        if (promotionType == PromotionType.premium) {
                            selectParams.put(String.format("premium_condition_select[%s]", item_id), select ? "1" : "0");
                        }
                    }
                    if (cartItemType == CartItemType.normal && promotionType == PromotionType.none) {
                        selectParams.put(String.format("item_select[%s]", item_id), select ? "1" : "0");
                    }
                    onCartViewActionListener.changeSelected(selectParams);
                }
                // Logged after either path; outside edit mode the result reads the checkbox, which
                // has already toggled on the click.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName)
                        .action("选择商品")
                        .actionParam("result", isEditMode ? (cartItem.isEditCheck() ? "选中" : "未选中") : (viewHolder.cbSelect.isChecked() ? "选中" : "未选中"))
                        .build());
            }
        });//商品规格

        int sale_mode = cartItem.getGoods_item().getSale_mode();
        String group_and_spec_name = cartItem.getGoods_item().getGroup_and_spec_name();
        // Outside sale_mode 1, edit mode makes the spec editable: the text gets a leading space
        // and middle ellipsis, and the edit view opens the spec picker with a flag for premium
        // groups.
        if (isEditMode && sale_mode != 1) {
            viewHolder.tvSpec.setText(" " + group_and_spec_name);
            viewHolder.tvSpec.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            viewHolder.vEditSpec.setVisibility(View.VISIBLE);
            viewHolder.vEditSpec.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (onCartViewActionListener != null) {
                        onCartViewActionListener.toPushSelectSpecView(cartItem.getGoods_item(), promotionType == PromotionType.premium);
                    }
                }
            });
        } else {
            viewHolder.tvSpec.setText(group_and_spec_name);
            viewHolder.vEditSpec.setVisibility(View.GONE);
            viewHolder.tvSpec.setEllipsize(TextUtils.TruncateAt.END);
            viewHolder.vEditSpec.setOnClickListener(null);
        }
        // 活动商品状态 0、进行中 1商品预热中
        if (sale_mode != 1 || group_status == 2) {
            viewHolder.tvCount.setVisibility(View.GONE);
        } else {
            viewHolder.tvCount.setVisibility(View.VISIBLE);
            viewHolder.tvCount.setText("x" + count);
        }

        //计步器
        boolean visible = sale_mode != 1 && group_status != 2;
        viewHolder.additionAndSubtractionView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        // Outside edit mode, preheat shows the pre-sale label for sale_mode 2, or the preheat
        // label for goods status 4 with sale_mode 0, in place of the checkbox.
        if (group_status == 1 && !isEditMode) {//预热期
            viewHolder.ivLabel.setVisibility(View.VISIBLE);
            viewHolder.cbSelect.setVisibility(View.INVISIBLE);
            if (cartItem.getGoods_item().getSale_mode() == 2) {
                viewHolder.ivLabel.setImageResource(R.drawable.ic_pre_sale);
            } else if (cartItem.getGoods_item().getStatus() == 4
                    && cartItem.getGoods_item().getSale_mode() == 0) {
                viewHolder.ivLabel.setImageResource(R.drawable.ic_preheat);
            }
            viewHolder.ivGoods.setColorFilter(null);
        } else if (group_status == 2 && !isEditMode) {//失效
            viewHolder.ivLabel.setImageResource(R.drawable.ic_cart_item_invalid);
            viewHolder.ivLabel.setVisibility(View.VISIBLE);
            viewHolder.cbSelect.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ivLabel.setVisibility(View.GONE);
            viewHolder.cbSelect.setVisibility(View.VISIBLE);
        }

        // Only expired items are desaturated and have their name and price disabled, in either
        // mode.
        boolean gray = group_status == 2;
        applyGrayscale(gray, viewHolder.ivGoods);
        viewHolder.tvName.setEnabled(!gray);
        viewHolder.tvSalePrice.setEnabled(!gray);

        // The stepper listener is removed in edit mode, for expired items and at zero stock, so
        // taps there send nothing.
        if (isEditMode || group_status == 2
                || cartItem.getGoods_item().getStock() == 0) {
            viewHolder.additionAndSubtractionView.setOnViewClickListener(null);
        } else {
            viewHolder.additionAndSubtractionView.setOnViewClickListener(new AdditionAndSubtractionView.OnViewClickListener() {

                @Override
                public void onCountChange(long count) {
                    // The model's count is updated before the request. The key is item_count[id],
                    // or premium_condition_count[id] for premium groups.
                    cartItem.setCount(count);
                    String item_id = cartItem.getGoods_item().getItem_id();
                    String item_count_text = String.format("item_count[%s]", item_id);
                    if (promotionType == PromotionType.premium) {
                        item_count_text = String.format("premium_condition_count[%s]", item_id);
                    }
                    if (onCartViewActionListener != null)
                        onCartViewActionListener.changeItemCount(item_count_text, "" + count);
                }
            });
        }
        // Detail navigation is wired through CartItemHelper with a flag that is false in edit
        // mode.
        CartItemHelper.goGoodsDetailActivity(viewHolder.constraintLayout, !isEditMode,
                cartItem.getGoods_item().getGoods_id(),cartItem.getGoods_item().getApp_route());
        // The cover URL is read through the image and its M variant, so both must be present.
        ImageLoaderUtil.getInstance().displayImage(
                cartItem.getGoods_item().getImage().getM().getUrl(),
                viewHolder.ivGoods);
        // The strike-through flag is OR'd onto the existing paint flags so other flags are kept.
        viewHolder.tvOriginalPrice.setPaintFlags(viewHolder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.tvOriginalPrice.setText("￥" + XDecimalUtil.fractionDigits(cartItem.getGoods_item().getOriginal_price()));
        viewHolder.tvName.setText(cartItem.getGoods_item().getName());
        viewHolder.tvSalePrice.setText("￥" + XDecimalUtil.fractionDigits(cartItem.getGoods_item().getSale_price()));

        if (isEditMode) {
            viewHolder.constraintLayout.setOnLongClickListener(null);
        } else {
            // Long click is only wired outside edit mode; returning true consumes the event.
            viewHolder.constraintLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onCartViewActionListener != null) {
                        onCartViewActionListener.onLongClickListener(group, position);
                    }
                    return true;
                }
            });
        }
    }

    @Override
    boolean matchesItemType(CartGroupModel model, int position) {
        // Returns true only for groups with no promotion or a premium promotion whose item at this
        // position is of the normal type; position must be in range for those groups.
        PromotionType cartGroupType = PromotionType.getPromotionType(model.getPromotion_type());
        boolean b = cartGroupType == PromotionType.none || cartGroupType == PromotionType.premium;
        if (b) {
            CartItemModel cartItem = model.getCart_items().get(position);
            return cartItem.getCartItemType() == CartItemType.normal;
        } else {
            return false;
        }
    }

    /**
     * Caches the item row's child views, looked up once when the row is inflated.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView ivGoods;
        ImageView ivLabel;
        TextView tvName;
        TextView tvSpec;
        TextView tvSalePrice;
        TextView tvOriginalPrice;
        TextView tvStock;
        CheckBox cbSelect;
        AdditionAndSubtractionView additionAndSubtractionView;
        ConstraintLayout constraintLayout;
        View vEditSpec;//商品规格modification
        View line;//上划线


        ViewHolder(View view) {
            super(view);
            ivGoods = (RoundedImageView) XViewUtil.findById(view, R.id.iv_cover);
            ivLabel = (ImageView) XViewUtil.findById(view, R.id.iv_label);
            tvName = (TextView) XViewUtil.findById(view, R.id.tv_goods_title);
            tvSpec = (TextView) XViewUtil.findById(view, R.id.tv_spec);
            tvSalePrice = (TextView) XViewUtil.findById(view, R.id.tv_sale_price);
            tvOriginalPrice = (TextView) XViewUtil.findById(view, R.id.tv_original_price);
            tvStock = (TextView) XViewUtil.findById(view, R.id.tv_stock);
            cbSelect = (CheckBox) XViewUtil.findById(view, R.id.cb_select);
            additionAndSubtractionView = (AdditionAndSubtractionView) XViewUtil.findById(view, R.id.v_add_subtract);
            constraintLayout = (ConstraintLayout) XViewUtil.findById(view, R.id.cl_content);
            vEditSpec = XViewUtil.findById(view, R.id.tv_spec_edit);
            line = XViewUtil.findById(view, R.id.v_line);
            tvCount = (TextView) XViewUtil.findById(view, R.id.tv_count);
            tvStraightDownPrice = (TextView) XViewUtil.findById(view, R.id.tv_straight_down_price);
        }

        TextView tvCount;
        TextView tvStraightDownPrice;

    }

    @Override
    protected void onDestroy() {

    }

    /**
     * Setting saturation 0 draws the image in grayscale, and a null filter restores colour. The
     * null branch matters because a recycled view may still carry the gray filter.
     */
    private void applyGrayscale(final boolean gray, ImageView imageView){
        if(gray){
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);

            ColorMatrixColorFilter mColorFilter = new ColorMatrixColorFilter(cm);

            imageView.setColorFilter(mColorFilter);
        }else {
            imageView.setColorFilter(null);
        }
    }
}
