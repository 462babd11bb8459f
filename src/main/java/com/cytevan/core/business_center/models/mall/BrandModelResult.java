/*
 * Serializable brand entry with an icon, a name, a route, a numeric group with its display name,
 * and a brand id, each with a getter and a setter. It does not extend BaseModel, so it declares no
 * field list. Its string getters pass the field and an empty fallback to XTextUtil.isEmpty.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

public class BrandModelResult implements Serializable{

    private String icon;
    private String name;
    private String app_route;
    private int group;
    private String group_name;
    private String brand_id;

    /**
     * Returns the raw int, which is 0 when it was never set.
     */
    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public String getGroup_name() {
        return XTextUtil.isEmpty(group_name,"");
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getBrand_id() {
        return XTextUtil.isEmpty(brand_id,"");
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return XTextUtil.isEmpty(icon,"");
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }
}
