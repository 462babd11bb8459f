/*
 * Maps ad-group type strings to view types and then to view holders. getItemType turns a type
 * string into an ItemViewType constant, which BaseAdSectionBean stores and returns from type().
 * onCreateViewHolder receives that same int and picks the holder whose static onCreateViewHolder
 * builds the row. Every view type except UNDEFINED is a layout resource id. A string with no
 * mapping therefore ends as UNDEFINED and then as a null holder. isNeedUIType reports whether a
 * string maps to a view type at all.
 */
package com.cytevan.mall.factory;

import android.view.ViewGroup;

import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.A5ViewHolder;
import com.cytevan.mall.adapter.viewholder.ActivityCountDownViewHolder;
import com.cytevan.mall.adapter.viewholder.BannerViewHolder;
import com.cytevan.mall.adapter.viewholder.BaseAdViewHolder;
import com.cytevan.mall.adapter.viewholder.BrandViewHolder;
import com.cytevan.mall.adapter.viewholder.C1ViewHolder;
import com.cytevan.mall.adapter.viewholder.C2ViewHolder;
import com.cytevan.mall.adapter.viewholder.C3ViewHolder;
import com.cytevan.mall.adapter.viewholder.C4ViewHolder;
import com.cytevan.mall.adapter.viewholder.C5ViewHolder;
import com.cytevan.mall.adapter.viewholder.CategoriesViewHolder;
import com.cytevan.mall.adapter.viewholder.CategoryViewHolder;
import com.cytevan.mall.adapter.viewholder.G3ViewHolder;
import com.cytevan.mall.adapter.viewholder.L2BViewHolder;
import com.cytevan.mall.adapter.viewholder.L2CViewHolder;
import com.cytevan.mall.adapter.viewholder.L2DViewHolder;
import com.cytevan.mall.adapter.viewholder.L2EViewHolder;
import com.cytevan.mall.adapter.viewholder.L2ViewHolder;
import com.cytevan.mall.adapter.viewholder.L3BViewHolder;
import com.cytevan.mall.adapter.viewholder.L3CViewHolder;
import com.cytevan.mall.adapter.viewholder.L3ViewHolder;
import com.cytevan.mall.adapter.viewholder.MultipleColumnsViewHolder;
import com.cytevan.mall.adapter.viewholder.S1ViewHolder;
import com.cytevan.mall.adapter.viewholder.S2ViewHolder;
import com.cytevan.mall.adapter.viewholder.S3ViewHolder;
import com.cytevan.mall.adapter.viewholder.VouchersViewHolder;

public class AdListTypeFactory {

    /**
     * True for any string getItemType recognises, including "M_L3_D", which maps to L3_B. False
     * for an unrecognised string such as "M_X9".
     */
    public static boolean isNeedUIType(String type) {
        return getItemType(type) != ItemViewType.UNDEFINED;
    }

    /**
     * A chain of exact, case-sensitive equals checks in which each string appears once, so the
     * order of tests does not change the result. The argument must be non-null, since equals
     * called on null throws NullPointerException. A new section kind needs a branch here, a
     * constant in ItemViewType and a branch in onCreateViewHolder.
     */
    public static int getItemType(String type) {
        int itemType;
        if (type.equals("M_C1")) {
            itemType = ItemViewType.C1;
        } else if (type.equals("M_C2")) {
            itemType = ItemViewType.C2;
        } else if (type.equals("M_C3")) {
            itemType = ItemViewType.C3;
        } else if (type.equals("M_C4")) {
            itemType = ItemViewType.C4;
        } else if (type.equals("M_C5")) {
            itemType = ItemViewType.C5;
        } else if (type.equals("M_L2")) {
            itemType = ItemViewType.L2;
        } else if (type.equals("M_L2_B")) {
            itemType = ItemViewType.L2_B;
        } else if (type.equals("M_L2_C")) {
            itemType = ItemViewType.L2_C;
        } else if (type.equals("M_L2_D")) {
            itemType = ItemViewType.L2_D;
        } else if (type.equals("M_L2_E")) {
            itemType = ItemViewType.L2_E;
        } else if (type.equals("M_L3")) {
            itemType = ItemViewType.L3;
        } else if (type.equals("M_L4")) {
            itemType = ItemViewType.L4;
        } else if (type.equals("M_L4_B")) {
            itemType = ItemViewType.L4_B;
        } else if (type.equals("M_G3")) {
            itemType = ItemViewType.G3;
        } else if (type.equals("m_banner")) {
            // The banner, category and coupon kinds use lower-case "m_" names, unlike the others.
            // Because equals does not ignore case, "M_BANNER" falls through to UNDEFINED.
            itemType = ItemViewType.MALL_HOME_BANNER;
        } else if (type.equals("m_category_nav")) {
            itemType = ItemViewType.MALL_CATEGORY;
        } else if (type.equals("m_coupon")) {
            itemType = ItemViewType.VOUCHER;
        } else if (type.equals("M_A1")) {
            itemType = ItemViewType.A1;
        } else if (type.equals("M_A2")
                || type.equals("M_A3")
                || type.equals("M_A4")) {
            // Three type strings share one view type, so M_A2, M_A3 and M_A4 groups all get a
            // MultipleColumnsViewHolder.
            itemType = ItemViewType.A2_A4;
        } else if (type.equals("M_A5")) {
            itemType = ItemViewType.A5;
        } else if (type.equals("M_S1")) {
            itemType = ItemViewType.S1;
        } else if (type.equals("M_S2")) {
            itemType = ItemViewType.S2;
        } else if (type.equals("M_S3")) {
            itemType = ItemViewType.S3;
        } else if (type.equals("M_L3_B")) {
            itemType = ItemViewType.L3_B;
        } else if (type.equals("M_L3_C")) {
            itemType = ItemViewType.L3_C;
        } else if (type.equals("M_L3_D")) {
            // "M_L3_D" has no constant of its own and shares L3_B, so such groups are built by
            // L3BViewHolder.
            itemType = ItemViewType.L3_B;
        } else {
            // Any other string, including a known one in different case, yields UNDEFINED.
            itemType = ItemViewType.UNDEFINED;
        }
        return itemType;
    }

    /**
     * An instance method, unlike getItemType, so callers need a factory object. It matches
     * viewType against the ItemViewType constants. Every constant except UNDEFINED has a branch,
     * and the constants are distinct layout ids, so the order of tests does not matter. Layout ids
     * returned by other beans' type(), such as GoodsAdBean's, fall through to null.
     */
    public BaseAdViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == ItemViewType.A1) {
            return ActivityCountDownViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.A2_A4) {
            return MultipleColumnsViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.A5) {
            return A5ViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.S3) {
            return S3ViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.VOUCHER) {
            return VouchersViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.S1) {
            return S1ViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.S2) {
            return S2ViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.MALL_CATEGORY) {
            return CategoriesViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.MALL_HOME_BANNER) {
            return BannerViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.C1) {
            return C1ViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.C2) {
            return C2ViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.C3) {
            return C3ViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.C4) {
            return C4ViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.L2_B) {
            return L2BViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.L2) {
            return L2ViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.L2_C) {
            return L2CViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.L2_D) {
            return L2DViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.L2_E) {
            return L2EViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.L3) {
            return L3ViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.L4) {
            // The L4 and L4_B kinds are built by BrandViewHolder and CategoryViewHolder, whose
            // names do not follow the kind names.
            return BrandViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.L4_B) {
            return CategoryViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.G3) {
            return G3ViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.L3_B) {
            return L3BViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.L3_C) {
            return L3CViewHolder.onCreateViewHolder(viewGroup);
        } else if (viewType == ItemViewType.C5) {
            return C5ViewHolder.onCreateViewHolder(viewGroup);
        } else {
            // UNDEFINED and any unmapped id return null, so the caller must filter such rows out
            // earlier or handle a null holder.
            return null;
        }
    }


    /**
     * Each value except UNDEFINED is a layout resource id, so a view type also names a layout. S1,
     * S2 and A5 equal the ids that S1Bean, S2Bean and A5Bean return from type(), which routes
     * those beans to S1ViewHolder, S2ViewHolder and A5ViewHolder.
     */
    public static class ItemViewType {
        /**
         * Negative, so it cannot equal any app layout id; isNeedUIType compares against it.
         */
        public static final int UNDEFINED = -111;
        public static final int MALL_HOME_BANNER = R.layout.mall_home_banner_item;//banner
        public static final int C1 = R.layout.item_m_c1;
        public static final int C2 = R.layout.item_m_c2;
        public static final int C3 = R.layout.item_m_c3_goods;
        public static final int C4 = R.layout.item_m_c4_goods;
        public static final int C5 = R.layout.item_m_c5;
        public static final int L2 = R.layout.l2_item;
        public static final int L2_B = R.layout.item_l2_b;
        public static final int L2_C = R.layout.item_m_l2_c;
        public static final int L2_D = R.layout.item_l2_d;
        public static final int L2_E = R.layout.item_m_l2_e;
        public static final int L3 = R.layout.l3_item;
        public static final int L3_B = R.layout.item_m_l3_b;
        public static final int L3_C = R.layout.item_m_l3_c;
        public static final int L4 = R.layout.item_mall_recommended_brand;
        public static final int L4_B = R.layout.item_mall_recommended_category;
        public static final int G3 = R.layout.item_mall_recommended_hot_sale;
        public static final int MALL_CATEGORY = R.layout.mall_home_categories_item;//分类导航
        public static final int VOUCHER = R.layout.mall_home_vouchers_item;//优惠券
        public static final int A1 = R.layout.a1_countdown_item;//活动入口-倒计时
        public static final int A2_A4 = R.layout.multiple_columns_item;//A2,A3,A4
        public static final int A5 = R.layout.a5_item;
        public static final int S3 = R.layout.item_s3;
        public static final int S1 = R.layout.item_m_s1;
        public static final int S2 = R.layout.item_m_divide;//分割线

    }

}
