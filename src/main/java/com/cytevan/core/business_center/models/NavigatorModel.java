/*
 * Holds one navigation entry's data: identity, group, display text, route, image, label and price.
 * String getters hand each field to XTextUtil.isEmpty with "" as the fallback argument. getImage
 * creates and keeps an empty ImageCollectionModel on the first call when none is set. The two
 * overrides give field selector strings: a full one and a shorter special one.
 */
package com.cytevan.core.business_center.models;

import android.support.annotation.Nullable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class NavigatorModel extends BaseModel {
    public String getId() {
        return XTextUtil.isEmpty(id,"");
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return XTextUtil.isEmpty(groupName,"");
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }

    public void setName(String name) {
        this.name = name;
    }

    @Deprecated
    public String getIcon() {
        return XTextUtil.isEmpty(icon,"");
    }

    @Deprecated
    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc,"");
    }

    public String getDescription() {
        return XTextUtil.isEmpty(description,"");
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Creates the image lazily and stores it, so later calls return the same instance; after
     * setImage(null) the next call creates a fresh empty one.
     */
    public ImageCollectionModel getImage() {

        if (image == null) {
            image = new ImageCollectionModel();
        }
        return image;
    }

    public void setImage(ImageCollectionModel image) {
        this.image = image;
    }

    public String getLabel() {
        return XTextUtil.isEmpty(label,"");
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPrice() {
        return XTextUtil.isEmpty(price,"");
    }

    public void setPrice(String price) {
        this.price = price;
    }

    private String id;
    private int groupId;
    private String groupName;
    private String name;
    @Deprecated
    private String icon;
    private String app_route;
    private String desc;
    private String description;
    private ImageCollectionModel image;
    /**
     * label and price are public and may be assigned directly, but their getters still pass them
     * through XTextUtil.isEmpty with the "" fallback.
     */
    @Nullable
    public String label;
    @Nullable
    public String price;

    /**
     * Lists desc but not description, groupId or groupName, and still requests the deprecated
     * icon; the image part comes from getChildFields, given the parent name and its child
     * selectors.
     */
    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append("name,icon,app_route,desc,label,price,id")
                .append(",")
                .append(getChildFields("image", "m(320),l(320)"))
                .toString();
    }

    /**
     * Narrower selector: only name and app_route, with the image child written as a literal path
     * instead of going through getChildFields.
     */
    @Override
    public String tofieldSpecialString() {
        return getStringBuilder()
                .append("name,app_route")
                .append(",")
                .append("image.m(320)")
                .toString();
    }
}
