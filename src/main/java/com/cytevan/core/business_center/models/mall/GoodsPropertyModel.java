/*
 * Holds the sale price, stock, sold count, price grade and collected and reminded flags of a goods
 * item in public fields; tofieldString returns a fixed field-name list, and tofieldSpecialString
 * returns null.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;

public class GoodsPropertyModel extends BaseModel {
    public double sale_price;
    public long qualified_end_time;
    public int qualified_count;
    public boolean collected;
    public PriceGradeModel price_grade;
    public long stock;
    public long sold_count;
    public boolean reminded;

    @Override
    public String tofieldString() {
        return "sale_price,qualified_end_time,collected,price_grade.mark_image," +
                "price_grade.name,stock,sold_count,reminded";
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
