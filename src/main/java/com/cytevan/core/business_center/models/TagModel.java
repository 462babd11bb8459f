/*
 * Describes a tag with a name, a mark image and a route, plus a drawable resource id. Neither
 * field request names that id; it is set through the two-argument constructor or its setter.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

/**
 * 描述:标签
 */

public class TagModel extends BaseModel {
    private String name;
    private String mark_image;
    private String app_route;

    private int drawable_res_id;

    /**
     * Kept because declaring the two-argument constructor removes Java's default one.
     */
    public TagModel(){}

    public TagModel(String name, int drawable_res_id) {
        this.name = name;
        this.drawable_res_id = drawable_res_id;
    }

    @Override
    public String tofieldString() {
        return "name,mark_image,app_route";
    }

    @Override
    public String tofieldSpecialString() {
        // The special request asks for the name alone, leaving out mark_image and app_route.
        return "name";
    }
    public int getDrawable_res_id() {
        return drawable_res_id;
    }

    public void setDrawable_res_id(int drawable_res_id) {
        this.drawable_res_id = drawable_res_id;
    }

    public String getMark_image() {
        // Only getters exist for mark_image and app_route; neither has a setter in this class.
        return XTextUtil.isEmpty(mark_image,"");
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }

    public void setName(String name) {
        this.name = name;
    }
}
