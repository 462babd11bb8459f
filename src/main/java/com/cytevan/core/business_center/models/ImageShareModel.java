/*
 * Carries three image strings (thumbnail, original and watermarked) plus an integer ratio, with
 * the string getters routed through XTextUtil.isEmpty.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class ImageShareModel extends BaseModel {

    private String thumbnail;//缩略图
    private String origin;//原图
    private String waterprint;//水印图
    private int ratio;//长宽比

    @Override
    public String tofieldString() {
        // Both field-spec methods return the same fixed list, which names exactly the four fields
        // of this class, so renaming a field means updating both strings.
        return "thumbnail,origin,waterprint,ratio";
    }

    @Override
    public String tofieldSpecialString() {
        return "thumbnail,origin,waterprint,ratio";
    }

    public String getThumbnail() {
        return XTextUtil.isEmpty(thumbnail,"");
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getOrigin() {
        return XTextUtil.isEmpty(origin,"");
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getWaterprint() {
        return XTextUtil.isEmpty(waterprint,"");
    }

    public void setWaterprint(String waterprint) {
        this.waterprint = waterprint;
    }

    /**
     * Stored as an int, so it cannot hold a fractional ratio.
     */
    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }
}
