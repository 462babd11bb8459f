/*
 * Plain holder for a group's countdown time, tag image, title and route, with a getter and a
 * setter for each. It extends nothing, so it has no field list, and its string getters pass the
 * field and an empty fallback to XTextUtil.isEmpty.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.support.utils.XTextUtil;

public class CartGroupPropertyModel {

    private long count_down_time;
    private String tag_image;
    private String title;
    private String app_route;

    public long getCount_down_time() {
        return count_down_time;
    }

    public void setCount_down_time(long count_down_time) {
        this.count_down_time = count_down_time;
    }

    public String getTag_image() {
        return XTextUtil.isEmpty(tag_image,"");
    }

    public void setTag_image(String tag_image) {
        this.tag_image = tag_image;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }
}
