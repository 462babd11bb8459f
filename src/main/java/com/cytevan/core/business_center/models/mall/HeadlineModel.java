/*
 * Carries one headline's title, icon and app_route as read from the server; it exposes only
 * getters, and both field lists name the same three fields.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;

/**
 * 头条：标题、图标和跳转路由
 */
public class HeadlineModel extends BaseModel {

    private String title;
    private String icon;
    private String app_route;

    @Override
    public String tofieldString() {
        return "title,icon,app_route";
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getApp_route() {
        return app_route;
    }
}
