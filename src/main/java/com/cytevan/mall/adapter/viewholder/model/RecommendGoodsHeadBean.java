/*
 * Data-free row whose only job is reporting the item_recommend_goods_head layout id as its type.
 */
package com.cytevan.mall.adapter.viewholder.model;

import com.cytevan.mall.R;
import com.cytevan.mall.interfaces.BaseAdapterBean;

public class RecommendGoodsHeadBean implements BaseAdapterBean {
    @Override
    public int type() {
        return R.layout.item_recommend_goods_head;
    }
}
