/*
 * Binds the section keyed by the hash of "m_coupon" to the ll_mallhead_vouchers LinearLayout
 * inflated from mall_home_vouchers_item. Binding clears the container and walks the section items,
 * checking each for a coupon. matchesViewType accepts only the key returned by getViewType.
 */
package com.cytevan.mall.adapter.index_section;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.MallIndexSectionBean;

public class VouchersViewHolder extends SectionViewHolder {

    public VouchersViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        return new RecyclerArrayAdapter.MyHolder(layoutInflater.inflate(R.layout.mall_home_vouchers_item, parent, false));
    }

    @Override
    public void onBindSubViewHolder(View itemView, MallIndexSectionBean section) {
        // A null or empty item list returns before the container is touched, so a reused row keeps
        // its earlier state.
        if (section.items == null || section.items.isEmpty()) return;

        LinearLayout coupons_view = XViewUtil.findById(itemView, R.id.ll_mallhead_vouchers);
        coupons_view.setVisibility(View.VISIBLE);
        // Clears children left from an earlier bind of this reused row.
        coupons_view.removeAllViews();
        for (MallAdItemModel model : section.items) {
            if (model.coupon != null) {

            }
        }
    }

    @Override
    boolean matchesViewType(int viewType) {
        return viewType == getViewType();
    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    protected int getViewType() {
        // The hash of the section type string serves as the view type key.
        return "m_coupon".hashCode();
    }

    @Override
    protected void onDestroy() {

    }
}
