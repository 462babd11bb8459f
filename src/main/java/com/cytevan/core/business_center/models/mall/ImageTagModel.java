/*
 * Holds a tag image's url plus its width and height as floats; dividing width by height gives the
 * aspect ratio, for example 200 by 100 gives 2.0.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;

/**
 * 图片标签
 */
public class ImageTagModel extends BaseModel {

    private String url;
    private float width;
    private float height;

    @Override
    public String tofieldString() {
        return "url,width,height";
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }

    public String getUrl() {
        return url;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
