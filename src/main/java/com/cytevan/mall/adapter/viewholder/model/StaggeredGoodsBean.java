/*
 * Wraps one GoodsModel for a row whose view type is the staggered_goods_item layout id; the goods
 * object is stored as passed, not copied.
 */
package com.cytevan.mall.adapter.viewholder.model;

import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.mall.R;
import com.cytevan.mall.interfaces.BaseAdapterBean;

public class StaggeredGoodsBean implements BaseAdapterBean {
    public GoodsModel goods;

    public StaggeredGoodsBean(GoodsModel goods) {
        this.goods = goods;
    }

    @Override
    public int type() {
        return R.layout.staggered_goods_item;
    }
}
