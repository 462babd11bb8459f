/*
 * Groups spec items under a category name and is marked Serializable. Its list getter creates and
 * keeps an empty list when the list is null.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsItemCategoryModel extends BaseModel implements Serializable{
    private String name;
    private List<GoodsColorItemModel> goods_items;
    @Override public String tofieldString() {
        // The goods_items[] field set is written out as a literal and equals the string that
        // GoodsColorItemModel.tofieldSpecialString returns, so a change made there is not picked
        // up here.
        return  "name," + getChildFields("goods_items[]", "item_id,spec_name,stock,image.m(320|webp)");
    }

    @Override public String tofieldSpecialString() {
        return null;
    }

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GoodsColorItemModel> getGoods_items() {
        if(goods_items == null)
            goods_items = new ArrayList<>();
        return goods_items;
    }

    public void setGoods_items(List<GoodsColorItemModel> goods_items) {
        this.goods_items = goods_items;
    }
}
