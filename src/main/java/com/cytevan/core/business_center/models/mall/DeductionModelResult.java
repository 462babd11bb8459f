/*
 * Lists name and amount as its fields but declares no getters or setters, so its values are not
 * read through this class.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;

/**
 * 订单抵扣（已废弃，不再请求）
 */
public class DeductionModelResult extends BaseModel {

    private String name;
    private float amount;

    @Override
    public String tofieldString() {
        return "name,amount";
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }
}
