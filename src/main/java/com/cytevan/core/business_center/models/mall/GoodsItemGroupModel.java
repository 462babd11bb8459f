/*
 * Pairs a SKU id with a quantity. The id getter uses an XTextUtil.isEmpty fallback, and count
 * defaults to 0.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class GoodsItemGroupModel extends BaseModel {
    /**
     * 商品SKUID
     */
    String goods_item_id;
    /**
     * 数量
     */
    int count;

    public String getGoods_item_id() {
        return XTextUtil.isEmpty(goods_item_id,"");
    }

    public void setGoods_item_id(String goods_item_id) {
        this.goods_item_id = goods_item_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Both overrides return the same literal naming just the two fields.
     */
    @Override public String tofieldString() {
        return "goods_item_id,count";
    }

    @Override public String tofieldSpecialString() {
        return "goods_item_id,count";
    }
}
