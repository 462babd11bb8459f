package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日严选入口: up to three goods images and whether a new issue is out.
 */
public class MallPopularGoodsEntryModel extends BaseModel {

    private List<ImageModel> images = new ArrayList<>();
    private boolean is_new;

    public List<ImageModel> getImages() {
        return images;
    }

    public boolean is_new() {
        return is_new;
    }

    /**
     * Field list for the v3 service, in the brace form of MallAdvertisingApi.
     */
    public static String toV3FieldString() {
        return "{images{url},is_new}";
    }

    @Override
    public String tofieldString() {
        return "images,is_new";
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
