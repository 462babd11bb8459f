package com.cytevan.mall.adapter.cart;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cytevan.core.business_center.models.mall.CartGroupModel;
import com.cytevan.core.business_center.models.mall.GoodsItemModel;

import java.util.List;

/**
 * One kind of cart row. CartGroupRecycleAdapter asks each kind whether it takes a row, then lets
 * it create and bind the RecyclerView holder. A group's header is bound with position -1, its
 * goods with their index in cart_items.
 */
public abstract class CartViewHolder {

    protected OnCartViewActionListener onCartViewActionListener;

    /**
     * Distinct for every kind; the adapter uses it as the RecyclerView view type.
     */
    protected abstract int getViewType();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, CartGroupModel group, int position, boolean isEditMode);

    public abstract void onBindExtraGroupViewHolder(RecyclerView.ViewHolder holder, CartGroupModel group, CartGroupModel extraGroup);

    /**
     * Releases what the rows hold, such as countdown clocks.
     */
    protected abstract void onDestroy();

    /**
     * Whether this kind shows the row at position of the group.
     */
    boolean matchesItemType(CartGroupModel model, int position) {
        return false;
    }

    /**
     * Whether the row is a goods row of a combine group.
     */
    boolean isContinuousItem(CartGroupModel group, int position) {
        return false;
    }

    /**
     * Whether the row is a gift or an optional premium.
     */
    boolean isPremiumItem(CartGroupModel group, int position) {
        return false;
    }

    /**
     * The first of kinds that takes the row, or null when none does. The header is asked first,
     * because the goods kinds expect a real item index.
     */
    public static CartViewHolder findKind(List<CartViewHolder> kinds, CartGroupModel group, int position) {
        for (CartViewHolder kind : kinds) {
            if (kind.matchesItemType(group, position)) {
                return kind;
            }
            if (position != -1 && (kind.isContinuousItem(group, position) || kind.isPremiumItem(group, position))) {
                return kind;
            }
        }
        return null;
    }

    public static int viewTypeOf(CartViewHolder kind) {
        return kind.getViewType();
    }

    public static void destroyKinds(List<CartViewHolder> kinds) {
        for (CartViewHolder kind : kinds) {
            kind.onDestroy();
        }
    }

    /**
     * What the cart rows ask of the cart screen.
     */
    public interface OnCartViewActionListener {

        /** 勾选或取消勾选, keyed as the cart request expects */
        void changeSelected(ArrayMap<String, String> datas);

        /** 修改商品数量 */
        void changeItemCount(String itemId, String count);

        /** 打开规格选择 */
        void toPushSelectSpecView(GoodsItemModel goodsItemModel, boolean isPremium);

        /** 编辑状态下勾选变化 */
        void editModeNotifyDataSetChanged();

        /** 长按商品: 收藏或删除 */
        void onLongClickListener(CartGroupModel cartModel, int groupPosition);

        /** 活动倒计时结束 */
        void onCountDownEnd();
    }
}
