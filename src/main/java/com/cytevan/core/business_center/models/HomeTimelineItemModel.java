/*
 * Pairs an opus identifier with an image. The id getter goes through XTextUtil.isEmpty with a
 * fallback, and the image getter creates and keeps an empty ImageModel when none is set.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class HomeTimelineItemModel extends BaseModel {
    String opus_id;
    ImageModel image;

    public String getOpus_id() {
        return XTextUtil.isEmpty(opus_id,"");
    }

    public void setOpus_id(String opus_id) {
        this.opus_id = opus_id;
    }

    public ImageModel getImage() {
        if(image == null){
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
