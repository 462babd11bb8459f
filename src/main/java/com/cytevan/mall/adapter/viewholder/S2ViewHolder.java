/*
 * Supplies a divider row inflated from its own layout; the bind step is empty, so each divider
 * looks the same whatever bean sits at that position.
 */
package com.cytevan.mall.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.mall.R;
import com.cytevan.mall.interfaces.BaseAdapterBean;

/**
 * 描述：分割线
 */

public class S2ViewHolder extends BaseAdViewHolder {


    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        return new S2ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_m_divide, parent, false));
    }


    public S2ViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindViewHolder(BaseAdapterBean dataBean) {
    }





}
