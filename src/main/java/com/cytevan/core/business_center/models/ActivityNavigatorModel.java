/*
 * Describes one activity entry with a name, route, description, image, label, price and start
 * time, plus a group id and name. String getters pass each field to XTextUtil.isEmpty with an
 * empty default. The two field-list methods choose which of these fields to name.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class ActivityNavigatorModel extends BaseModel {

    private String name;
    @Deprecated
    private String icon;
    private String app_route;
    private String desc;
    private ImageCollectionModel image;
    public String label;/*标签*/
    public String price;
    /**
     * Stored as a double; it is named in both field lists.
     */
    private double begin_time;

    public double getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(double begin_time) {
        this.begin_time = begin_time;
    }
    /**
     * groupId and groupName appear in neither field list.
     */
    private int groupId;
    private String groupName;


    @Override
    public String tofieldString() {
        // The full list still names the deprecated icon, and the image's child fields are given as
        // the fixed string passed to getChildFields.
        return getStringBuilder().append("name,icon,app_route,desc,label,price,begin_time")
                .append(",")
                .append(getChildFields("image", "m(320),l(320)"))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        // The special list keeps only name, app_route, begin_time and the image, leaving out icon,
        // desc, label and price.
        return getStringBuilder().append("name,app_route,begin_time")
                .append(",")
                .append(getChildFields("image", "m(320),l(320)"))
                .toString();
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return XTextUtil.isEmpty(groupName, "");
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getName() {
        return XTextUtil.isEmpty(name, "");
    }

    public void setName(String name) {
        this.name = name;
    }

    @Deprecated

    public String getIcon() {
        return XTextUtil.isEmpty(icon, "");
    }

    @Deprecated
    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route, "");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc, "");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ImageCollectionModel getImage() {
        // Creates and stores an empty ImageCollectionModel on first access, so callers never
        // receive null here.
        if (image==null){
            image=new ImageCollectionModel();
        }
        return image;
    }

    public void setImage(ImageCollectionModel image) {
        this.image = image;
    }

    public String getLabel() {
        return XTextUtil.isEmpty(label, "");
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPrice() {

        return XTextUtil.isEmpty(price, "");
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
