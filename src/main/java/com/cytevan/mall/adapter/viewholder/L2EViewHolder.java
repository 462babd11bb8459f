/*
 * Binds and counts down exactly like L2CViewHolder but inflates item_m_l2_e, which must therefore
 * contain every view id that L2CViewHolder looks up.
 */
package com.cytevan.mall.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.mall.R;

public class L2EViewHolder extends L2CViewHolder {

    public L2EViewHolder(View itemView) {
        super(itemView);
    }

    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_m_l2_e, parent, false);
        return new L2EViewHolder(view);
    }



}
