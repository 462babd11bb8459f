/*
 * Holds the invoice options: titles and types as plain strings, and categories as
 * ReceiptCategoryModel items whose full fields are requested under categories[].
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;
import java.util.List;

/**
 * 发票配置（app/config/mall_receipt.json）
 */
public class ReceiptInfoModel extends BaseModel {

    /**
     * Public fields without getters; callers read the lists directly.
     */
    public List<String> titles;
    public List<String> types;
    public List<ReceiptCategoryModel> categories;

    @Override
    public String tofieldString() {
        return getStringBuilder().append("titles,types,").append(getChildFields("categories[]", tofieldToString(ReceiptCategoryModel.class))).toString();
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }
}
