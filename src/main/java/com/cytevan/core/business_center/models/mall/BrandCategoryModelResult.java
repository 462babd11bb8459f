/*
 * Groups brands under one category name. getBrands stores an empty list when none is set, so
 * callers can iterate over it or add to it without a null check. Both field-list methods return
 * null.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class BrandCategoryModelResult extends BaseModel {

    private String name;
    private List<BrandModelResult> brands;

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BrandModelResult> getBrands() {
        if (brands == null){
            brands= new ArrayList<>();
        }
        return brands;
    }

    public void setBrands(List<BrandModelResult> brands) {
        this.brands = brands;
    }

    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
