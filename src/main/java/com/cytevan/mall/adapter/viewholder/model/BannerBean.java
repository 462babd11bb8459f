/*
 * Turns each item of an ad group into a BannerModel inside one AdvertisingModel, keeping item
 * order and the group's ratio, and decides whether the carousel shows its indicator.
 */
package com.cytevan.mall.adapter.viewholder.model;

import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.mall.model.MallAdGroupModel;
import com.cytevan.mall.model.MallAdItemModel;

public class BannerBean extends BaseAdSectionBean {
    public AdvertisingModel adBanner;
    public boolean showIndicator;
    public BannerBean(MallAdGroupModel adGroupModel) {
        super(adGroupModel);
        AdvertisingModel advertisingModel = new AdvertisingModel();
        advertisingModel.setRatio(adGroupModel.getRatio());
        // Each item's image URL is read without a null check, and a null items list throws here.
        for (MallAdItemModel adItemModel : adGroupModel.items){
            BannerModel bannerModel = new BannerModel();
            bannerModel.setImage(adItemModel.getImage().getUrl());
            bannerModel.setApp_route(adItemModel.getApp_route());
            bannerModel.setBanner_id(adItemModel.getId());
            bannerModel.setReport_param(adItemModel.getReport_param());
            bannerModel.setTitle(adItemModel.getTitle());
            advertisingModel.getBanners().add(bannerModel);
        }
        // True for zero or several banners and false only for exactly one: 3 items give true, 1
        // item gives false.
        showIndicator = advertisingModel.getBanners().size() != 1;
        adBanner = advertisingModel;
    }
}
