/*
 * Shows a recommended-goods list that mixes goods rows and ad rows. An item with null goods is
 * typed as an ad and is built and bound by the single GoodsAdViewHolder. Other items use the
 * default layout and are filled through convert by one shared GoodsViewHolder.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.index_section.GoodsAdViewHolder;
import com.cytevan.mall.adapter.index_section.GoodsViewHolder;
import com.cytevan.mall.model.GoodsRecommendItemModel;
import com.cytevan.mall.model.MallIndexSectionBean;

import java.util.List;

public class GoodsRecommendAdapter extends BaseRecyclerAdapter<GoodsRecommendItemModel> {
    private GoodsViewHolder goodsViewHolder = new GoodsViewHolder();
    private GoodsAdViewHolder goodsAdViewHolder;

    public GoodsRecommendAdapter(Context context, List<GoodsRecommendItemModel> dataList) {
        super(context, dataList, R.layout.goodslist_adapter_item);
        goodsAdViewHolder = new GoodsAdViewHolder(context);
    }

    @Override
    public void convert(View convertView, GoodsRecommendItemModel dataBean, int position) {
        goodsViewHolder.convert(convertView, dataBean.goods, position);
    }

    @Override
    public int getItemSubViewType(int position) {
        // The hash of a fixed string serves as the ad type key, and onCreateSubViewHolder matches
        // it again; goods rows use 0.
        if (getItem(position).goods ==null){
            return "goods_ad".hashCode();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        if (viewType == "goods_ad".hashCode()){
            return goodsAdViewHolder.onCreateSubViewHolder(parent);
        }else {
            // Only the ad type gets a holder from this method.
            return null;
        }
    }

    @Override
    public void onBindSubViewHolder(View convertView, GoodsRecommendItemModel dataBean, int position) {
        // A new section bean wraps the item's ad on every bind.
        MallIndexSectionBean mallIndexSectionBean = new MallIndexSectionBean(dataBean.ad);
        goodsAdViewHolder.onBindSubViewHolder(convertView, mallIndexSectionBean);
    }
}
