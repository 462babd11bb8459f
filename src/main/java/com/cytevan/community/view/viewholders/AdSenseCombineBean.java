package com.cytevan.community.view.viewholders;

import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.combine.CombineBean;

/**
 * An ad sense in a combined list. Its tag is the ad sense type, so AdSenseSectionView, which
 * claims the view types of the types its factory builds, shows it.
 */
public class AdSenseCombineBean extends CombineBean<AdSenseModel> {

    public AdSenseCombineBean(AdSenseModel adSense) {
        super(adSense.getType(), adSense);
    }
}
