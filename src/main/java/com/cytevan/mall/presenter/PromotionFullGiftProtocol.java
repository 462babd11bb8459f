/*
 * Declares the contract for the full-gift screen: the view shows the promotion title and its end
 * time and reacts to load and post results, while the presenter holds the list of reach levels and
 * sends the gifts the user picked as a string map.
 */
package com.cytevan.mall.presenter;

import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.model.GiftReachLevelModel;

import java.util.List;

/**
 * Contract between the full-gift screen and its presenter.
 */
public interface PromotionFullGiftProtocol {

    interface View extends BaseView {

        /** endTime in seconds */
        void updatePromotionTitle(String title, long endTime);

        void onLoadFullGiftSuccess();

        void onPostFullGiftSuccess();
    }

    interface Presenter extends BasePresenter {

        List<GiftReachLevelModel> getData();

        void loadFullGift();

        /** 选择赠品 */
        void postFullGift(ArrayMap<String, String> map);
    }
}
