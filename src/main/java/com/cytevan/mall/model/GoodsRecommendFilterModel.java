/*
 * Read-only recommended search filter with a route, title, keyword and image. Its getters supply
 * "" defaults for the strings and create the image on demand.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class GoodsRecommendFilterModel extends BaseModel {
    private String app_route;
    private String title;
    private String keyword;
    private ImageModel image;

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public String getKeyword() {
        return XTextUtil.isEmpty(keyword,"");
    }

    /**
     * Creates and stores an empty ImageModel on first access, so every call returns the same
     * instance.
     */
    public ImageModel getImage() {
        if (image==null){
            image = new ImageModel();
        }
        return image;
    }

    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return "image.url,title,keyword";
    }
}
