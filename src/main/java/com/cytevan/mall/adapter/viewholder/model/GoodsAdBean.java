/*
 * Wraps one ad item for a goods-ad row. Its layout id is not among ItemViewType, so
 * AdListTypeFactory returns null for it.
 */
package com.cytevan.mall.adapter.viewholder.model;

import com.cytevan.mall.R;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdItemModel;

public class GoodsAdBean implements BaseAdapterBean {
    public MallAdItemModel goodsAd;

    public GoodsAdBean(MallAdItemModel goodsAd) {
        this.goodsAd = goodsAd;
    }

    @Override
    public int type() {
        return R.layout.goods_ad_adapter_item;
    }
}
