/*
 * Feeds a goods list to the base recycler adapter with the goodslist_adapter_item layout, and
 * hands each row to one shared GoodsViewHolder to bind.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.view.View;

import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.index_section.GoodsViewHolder;

import java.util.List;

/**
 * Goods grid; every row is bound like the goods rows of the recommendations.
 */
public class GoodsRecyclerAdapter extends BaseRecyclerAdapter<GoodsModel> {

    /**
     * A single instance serves every row; each convert call passes it the row's own view, goods
     * and position.
     */
    private GoodsViewHolder goodsViewHolder = new GoodsViewHolder();

    public GoodsRecyclerAdapter(Context context, List<GoodsModel> list) {
        super(context, list, R.layout.goodslist_adapter_item);
    }

    @Override
    public void convert(View convertView, GoodsModel goods, int position) {
        // All binding happens in GoodsViewHolder.convert.
        goodsViewHolder.convert(convertView, goods, position);
    }
}
