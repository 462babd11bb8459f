/*
 * Top level of the goods category tree: an id, a title and an array of second-level children, each
 * of which holds third-level children.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;

/**
 * 一级分类
 */
public class GoodsCategoryLevel1Model extends BaseModel {

    private int id;
    private String title;
    private GoodsCategoryLevel2Model[] children;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored array itself, which may be null when no children were set. Changes a
     * caller makes to its elements change this model.
     */
    public GoodsCategoryLevel2Model[] getChildren() {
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

    /**
     * Title is the only field here with a setter.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
