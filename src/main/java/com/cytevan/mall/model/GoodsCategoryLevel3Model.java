/*
 * A third-level category with an id, title, image and app route. Both field-string methods return
 * null, so unlike the other models here it names no fields to request.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.base.BaseModel;

/**
 * 三级分类
 */
public class GoodsCategoryLevel3Model extends BaseModel {

    private int id;
    private String title;
    private ImageModel image;
    /**
     * Handed out as received; nothing here checks its form.
     */
    private String app_route;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * May be null when no image was sent.
     */
    public ImageModel getImage() {
        return image;
    }

    public String getApp_route() {
        return app_route;
    }

    @Override
    public String tofieldString() {
        // Returns null, not an empty string.
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
