/*
 * Lists title, image and app_route for a mall entry; it declares no accessors, so only its field
 * lists are reachable here.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;

/**
 * 商城导航的活动入口
 */
public class MallActivityModel extends BaseModel {

    private String title;
    private String image;
    private String app_route;

    @Override
    public String tofieldString() {
        return "title,image,app_route";
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }
}
