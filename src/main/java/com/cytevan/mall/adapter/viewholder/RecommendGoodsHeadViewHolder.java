/*
 * Inflates a fixed header row from its own layout; binding reads nothing from the bean, so the
 * row's content comes wholly from that layout.
 */
package com.cytevan.mall.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.mall.R;
import com.cytevan.mall.interfaces.BaseAdapterBean;

/**
 * 描述：猜你喜欢
 */

public class RecommendGoodsHeadViewHolder extends BaseAdViewHolder {


    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent is used only for its context and layout params; with attachToRoot false the
        // caller adds the view itself.
        return new RecommendGoodsHeadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_goods_head, parent, false));
    }


    public RecommendGoodsHeadViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindViewHolder(BaseAdapterBean dataBean) {
    }


}
