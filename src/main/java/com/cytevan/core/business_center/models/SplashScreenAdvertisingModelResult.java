/*
 * Holds the pop-up banners and their ratio, and declares no getters.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import java.util.List;

/**
 * 首页弹窗广告配置（app/config/home_pop_ad.json）
 */
public class SplashScreenAdvertisingModelResult extends BaseModel {

    private List<BannerModel> banners;
    private float ratio;

    @Override
    public String tofieldString() {
        // Joins ratio with the banner list's fields, taken from BannerModel's full list under the
        // banners[] key.
        return getStringBuilder().append("ratio,").append(getChildFields("banners[]", tofieldToString(BannerModel.class))).toString();
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }
}
