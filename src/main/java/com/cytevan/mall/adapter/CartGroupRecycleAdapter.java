package com.cytevan.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cytevan.core.business_center.content.enums.PromotionType;
import com.cytevan.core.business_center.models.mall.CartGroupModel;
import com.cytevan.mall.adapter.cart.CartViewHolder;
import com.cytevan.mall.adapter.cart.CombineGoodsItemViewHolder;
import com.cytevan.mall.adapter.cart.GroupHeadViewHolder;
import com.cytevan.mall.adapter.cart.NormalGoodsItemViewHolder;
import com.cytevan.mall.adapter.cart.PremiumGoodsItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车列表: every group gives one header row, then one row per cart item.
 */
public class CartGroupRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CartGroupModel> cartGroups;
    private boolean isEdit;

    private final GroupHeadViewHolder groupHead;
    private final CombineGoodsItemViewHolder combineItem;
    private final PremiumGoodsItemViewHolder premiumItem;
    private final NormalGoodsItemViewHolder normalItem;
    private final List<CartViewHolder> kinds = new ArrayList<>();

    /**
     * One entry per row: the group index and the item index, -1 for the header.
     */
    private final List<int[]> rows = new ArrayList<>();

    /**
     * cartGroups is the presenter's own list; the adapter reads it on every layout.
     */
    public CartGroupRecycleAdapter(List<CartGroupModel> cartGroups, boolean isEdit, CartViewHolder.OnCartViewActionListener listener) {
        this.cartGroups = cartGroups;
        this.isEdit = isEdit;
        groupHead = new GroupHeadViewHolder(listener);
        combineItem = new CombineGoodsItemViewHolder(listener);
        premiumItem = new PremiumGoodsItemViewHolder(listener);
        normalItem = new NormalGoodsItemViewHolder(listener);
        kinds.add(groupHead);
        kinds.add(combineItem);
        kinds.add(premiumItem);
        kinds.add(normalItem);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * The groups changed as a whole.
     */
    public void setNotifyDataSetChanged() {
        notifyDataSetChanged();
    }

    public void onDestroy() {
        CartViewHolder.destroyKinds(kinds);
    }

    private void buildRows() {
        rows.clear();
        for (int i = 0; i < cartGroups.size(); i++) {
            rows.add(new int[]{i, -1});
            List<?> items = cartGroups.get(i).getCart_items();
            for (int j = 0; j < items.size(); j++) {
                rows.add(new int[]{i, j});
            }
        }
    }

    /**
     * Header first, then combine goods, then gifts and premiums, then normal goods. A combine
     * item that no kind takes stays with the combine rows, anything else with the normal rows.
     */
    private CartViewHolder kindOf(CartGroupModel group, int position) {
        CartViewHolder kind = CartViewHolder.findKind(kinds, group, position);
        if (kind != null) {
            return kind;
        }
        if (PromotionType.getPromotionType(group.getPromotion_type()) == PromotionType.combine) {
            return combineItem;
        }
        return normalItem;
    }

    @Override
    public int getItemCount() {
        // Rebuilt on every count so the rows always follow the groups, whichever notify was used.
        buildRows();
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        int[] row = rows.get(position);
        return CartViewHolder.viewTypeOf(kindOf(cartGroups.get(row[0]), row[1]));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (CartViewHolder kind : kinds) {
            if (CartViewHolder.viewTypeOf(kind) == viewType) {
                return kind.onCreateViewHolder(parent);
            }
        }
        return normalItem.onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] row = rows.get(position);
        CartGroupModel group = cartGroups.get(row[0]);
        kindOf(group, row[1]).onBindViewHolder(holder, group, row[1], isEdit);
    }
}
