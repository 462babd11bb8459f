/*
 * Supplies a spacer row inflated from its own layout; binding ignores the bean, so the row's look
 * depends only on that layout.
 */
package com.cytevan.mall.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.mall.R;
import com.cytevan.mall.interfaces.BaseAdapterBean;

/**
 * 描述：换行
 */

public class S1ViewHolder extends BaseAdViewHolder {


    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        return new S1ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_m_s1, parent, false));
    }


    public S1ViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindViewHolder(BaseAdapterBean dataBean) {
    }





}
