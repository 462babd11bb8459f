/*
 * One search result row pairing a goods item with a keyword group. Both getters create and store
 * empty objects when the field is absent, and two field-list variants select more or fewer nested
 * fields.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;

public class GoodsSearchResultItemModel extends BaseModel{

    public GoodsModel goods;

    public GoodsSearchKeywordModel keywords;

    public GoodsModel getGoods() {
        if (goods==null){
            goods =  new GoodsModel();
        }

        return goods;
    }

    public GoodsSearchKeywordModel getKeywords() {
        if (keywords==null){
            keywords = new GoodsSearchKeywordModel();
        }
        return keywords;
    }

    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        // Joins three parts with commas: GoodsModel's special fields under goods, then three extra
        // goods fields (monthly sold count, good-comment percent and good-comment count), then
        // GoodsSearchKeywordModel's special fields under keywords.
        return getStringBuilder()
                .append(getChildFields("goods",tofieldToSpecialString(GoodsModel.class)))
                .append(",")
                .append("goods.monthly_sold_count,goods.good_comment_percent,goods.good_comment_count")
                .append(",")
                .append(getChildFields("keywords",tofieldToSpecialString(GoodsSearchKeywordModel.class))).toString();
    }

    @Override
    public String tofieldSmallSpecialString() {
        // The smaller variant keeps only the goods part. It drops the three extra goods fields and
        // the keywords.
        return getStringBuilder()
                .append(getChildFields("goods",tofieldToSpecialString(GoodsModel.class))).toString();
    }
}
