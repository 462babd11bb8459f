/*
 * Holds a titled group of goods and exposes only getters. The list getter creates and keeps an
 * empty list when the list is null.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsGroupModel extends BaseModel {
    private String title;
    private List<GoodsModel> goods;

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public List<GoodsModel> getGoods() {
        if(goods == null)
            goods = new ArrayList<>();
        return goods;
    }

    /**
     * Returns null. The fields are named only in tofieldSpecialString: title plus a literal
     * goods[] path set covering id, preview name, prices, cover and price_grade.price.
     */
    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        StringBuilder stringBuilder = getStringBuilder();
        stringBuilder.append("title")
                .append(",").append(getChildFields("goods[]", "goods_id,preview.name,preview.sale_price,preview.cover,preview.lowest_price,price_grade.price"));
        return stringBuilder.toString();
    }
}
