/*
 * Holds an item with an image, a title, a route, a type and a description. It offers getters only;
 * tofieldString names all five members and tofieldSpecialString returns null.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

/**
 * 描述:首页轮播图片
 */

public class TipModel extends BaseModel {
    private ImageCollectionModel image;
    private String title;
    private String app_route;
    private String type;
    private String description;

    public String getDescription() {
        // Returns the raw field without XTextUtil.isEmpty, so it can be null, whereas the other
        // string getters go through that call.
        return description;
    }

    @Override
    public String tofieldString() {
        return "type,description,title,app_route,image.m(180|webp)";
    }
    @Override
    public String tofieldSpecialString() {
        return null;
    }
    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public ImageCollectionModel getImage() {
        // Creates and stores an empty ImageCollectionModel when none is set, and reuses it
        // afterwards.
        if(image==null)image = new ImageCollectionModel();
        return image;
    }

    public String getType() {
        return XTextUtil.isEmpty(type,"");
    }

}
