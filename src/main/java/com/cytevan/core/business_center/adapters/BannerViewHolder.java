package com.cytevan.core.business_center.adapters;

import android.view.View;

import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;

/**
 * 首页大banner和新人礼包banner的ViewHolder
 */
public class BannerViewHolder extends RecyclerArrayAdapter.MyHolder {

    public BannerViewHolder(View itemView) {
        super(itemView);
    }
}
