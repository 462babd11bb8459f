/*
 * Holds an ad-style item: an id, a route, an avatar title, a label and two images. The image
 * getters create and store empty ImageModel instances on first access, and the string getters go
 * through XTextUtil.isEmpty. Only tofieldString supplies a request, nesting one list under image
 * and one under avatar before the plain fields. tofieldSpecialString returns null.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

/**
 * 描述:模拟广告Model
 */

public class SimulationAdvertisingModel extends BaseModel {
    String id;
    ImageModel image;
    ImageModel avatar;
    String app_route;
    String avatar_title;
    String label;

    public String getId() {
        return XTextUtil.isEmpty(id,"");
    }

    public void setId(String id) {
        this.id = id;
    }

    public ImageModel getImage() {
        // The created ImageModel is stored, so later calls return the same instance and edits made
        // through it persist.
        if (image == null)image = new ImageModel();
        return image;
    }

    public void setImage(ImageModel image) {
        this.image = image;
    }

    public ImageModel getAvatar() {
        // Same lazy pattern for the avatar image.
        if(avatar == null)avatar = new ImageModel();
        return avatar;
    }

    public void setAvatar(ImageModel avatar) {
        this.avatar = avatar;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    public String getAvatar_title() {
        return XTextUtil.isEmpty(avatar_title,"");
    }

    public void setAvatar_title(String avatar_title) {
        this.avatar_title = avatar_title;
    }

    public String getLabel() {
        return XTextUtil.isEmpty(label,"");
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String tofieldString() {
        // The two nested lists come first, each followed by its own appended comma. The plain
        // names close the string, so it has no trailing separator.
        return getStringBuilder()
                .append(getChildFields("image",BaseModel.tofieldToString(ImageCollectionModel.class)))
                .append(",")
                .append(getChildFields("avatar",BaseModel.tofieldToString(ImageCollectionModel.class)))
                .append(",")
                .append("id,app_route,avatar_title,label")
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
