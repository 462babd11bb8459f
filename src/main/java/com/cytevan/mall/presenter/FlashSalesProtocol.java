/*
 * Declares the contract between the flash-sale screen and its presenter: the callbacks the
 * presenter uses to push data, and the loads and queries the view calls.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.models.mall.FlashSaleGroupModel;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.model.FlashTabModel;
import com.cytevan.mall.model.MallIndexSectionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时特卖协议类
 */
public class FlashSalesProtocol {
    public interface View extends BaseView {
        void updateTimeGroupView(List<FlashSaleGroupModel> timeGroups);
        void updateCurrentPageAdView();
        void updateTabBarView(ArrayList<FlashTabModel> tabItems);
    }

    public interface Presenter {
        void toGetFlashSaleGroup();
        void toGetAdGroup();
        /**
         * Each ad getter takes a rule string and returns the matching section, or null.
         */
        MallIndexSectionBean getTopAd(String extraRule);
        MallIndexSectionBean getBottom1Ad(String extraRule);
        MallIndexSectionBean getBottom2Ad(String extraRule);
        List<FlashSaleGroupModel> getFlashSaleGroupData();
        int getDefaultSelected();
    }
}
