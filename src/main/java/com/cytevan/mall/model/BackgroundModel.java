/*
 * Holds an activity background made of a colour string and an image, with getters that supply
 * defaults instead of handing back the raw fields.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

/**
 * 活动背景
 */
public class BackgroundModel extends BaseModel {

    private String color;
    private ImageModel image;

    public String getColor() {
        // Passes "black" as the default argument to XTextUtil.isEmpty together with the stored
        // colour.
        return XTextUtil.isEmpty(color,"black");
    }

    public void setColor(String color) {
        this.color = color;
    }

    public ImageModel getImage() {
        // On the first read with no image set, creates and stores an empty ImageModel, so later
        // reads return that same instance.
        if (image==null){
            image = new ImageModel();
        }
        return image;
    }

    public void setImage(ImageModel image) {
        this.image = image;
    }

    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
