/*
 * Second level of the category tree, with an id, a title and an array of third-level children.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;

public class GoodsCategoryLevel2Model extends BaseModel {
    /**
     * Public, unlike title and children, so it can be read or written without the getter.
     */
    public int id;
    private String title;
    private GoodsCategoryLevel3Model[] children;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * May be null, because there is no lazy creation here.
     */
    public GoodsCategoryLevel3Model[] getChildren() {
        return children;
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
