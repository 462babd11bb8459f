package com.cytevan.models;

import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.NavigatorModel;

/**
 * One row of the home list. The type picks the row layout and says which of the parts it
 * carries: a navigator, an advertising banner, an ad sense group or a header title. A dummy row
 * only fills a pair of small banners.
 */
public class CombineHomeModel {

    private int type;
    private boolean dummy;
    private NavigatorModel navigator;
    private AdvertisingModel advertising;
    private AdSenseModel adSense;
    private int smallBannerIndex;
    private String opusTitle;
    private String hotCampaignHeaderTitle;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isDummy() {
        return dummy;
    }

    public void setDummy(boolean dummy) {
        this.dummy = dummy;
    }

    public NavigatorModel getNavigator() {
        return navigator;
    }

    public void setNavigator(NavigatorModel navigator) {
        this.navigator = navigator;
    }

    public AdvertisingModel getAdvertising() {
        return advertising;
    }

    public void setAdvertising(AdvertisingModel advertising) {
        this.advertising = advertising;
    }

    public AdSenseModel getAdSense() {
        return adSense;
    }

    public void setAdSense(AdSenseModel adSense) {
        this.adSense = adSense;
    }

    /**
     * Position of a small banner among the small banners, for the click statistics.
     */
    public int getSmallBannerIndex() {
        return smallBannerIndex;
    }

    public void setSmallBannerIndex(int smallBannerIndex) {
        this.smallBannerIndex = smallBannerIndex;
    }

    public void setOpusTitle(String opusTitle) {
        this.opusTitle = opusTitle;
    }

    public void setHotCampaignHeaderTitle(String hotCampaignHeaderTitle) {
        this.hotCampaignHeaderTitle = hotCampaignHeaderTitle;
    }
}
