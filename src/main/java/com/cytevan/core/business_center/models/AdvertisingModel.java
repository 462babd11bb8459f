/*
 * Holds an advertising slot's banners and the ratio they are shown at, and describes its fields to
 * BaseModel through the two field strings.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import java.util.ArrayList;
import java.util.List;

/**
 * 广告位：banner 列表及其宽高比
 */
public class AdvertisingModel extends BaseModel {

    private float ratio;
    private List<BannerModel> banners;

    @Override
    public String tofieldString() {
        // Lists ratio first, then the banners list's child fields, which are taken from
        // BannerModel's own field string.
        return getStringBuilder().append("ratio,").append(getChildFields("banners[]", tofieldToString(BannerModel.class))).toString();
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }

    public float getRatio() {
        return ratio;
    }

    public List<BannerModel> getBanners() {
        // Created lazily, so callers get an empty list rather than null when no banners were set.
        if (banners == null) {
            banners = new ArrayList<>();
        }
        return banners;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
