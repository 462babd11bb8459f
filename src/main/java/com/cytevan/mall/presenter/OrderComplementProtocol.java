/*
 * Contract between the order-complete screen and its presenter. The presenter's load methods fetch
 * data and answer through the view's update callbacks. updateRecommendGoodsView carries no data,
 * so the view reads the list back with getRecommendGoods, while order info, banner and pop-up ad
 * are passed in directly.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.mall.OrderSuccessModel;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.model.GoodsRecommendItemModel;

import java.util.List;

public class OrderComplementProtocol {
    public interface View extends BaseView{

        void updateRecommendGoodsView();

        void updateOrderSuccessInfoView(OrderSuccessModel orderSuccessModel);

        void updateBannerView(AdvertisingModel advertisingModel);

        void showPopAd(BannerModel bannerModel);
    }

    public interface Presenter {

        void loadRecommendGoods();

        void loadOrderSuccessInfo(String orderId, String type);

        void loadBanner();

        List<GoodsRecommendItemModel> getRecommendGoods();

        ShareEntityModel getShareEntityModel();
    }
}
