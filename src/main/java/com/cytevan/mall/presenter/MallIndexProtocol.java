/*
 * Contract between the mall home presenter and its view. It covers the pop ad, the tips, the title
 * tabs, the search hint and one-tap add to cart, plus the view callbacks that display them.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.TipModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.model.ResourceTabBean;

import java.util.List;

public class MallIndexProtocol {

    public interface Presenter {

        BannerModel getPopAd();

        boolean canShowPopAd();

        void loadMallPopAd();

        /**
         * When isResume is true, the presenter may request missing tips; when it is false, only
         * cached tips are shown.
         */
        void checkMallIndexTipState(boolean isResume);

        void loadTitleIndicator();

        void getOnlineParameter();

        /**
         * Falls back to openSpecView when the goods' sale mode is non-zero or the item or cart
         * step reports DATA_NOT_FOUND.
         */
        void getOnlyOnShelfItem(GoodsModel goodsModel);

        List<ResourceTabBean> getTabData();
    }

    public interface View extends BaseView {
        void showTopTipView(TipModel tip);
        void showBottomTipView(TipModel tip);
        void updateCartCountView(int count);
        void startCartAnimation();
        void updateTitleIndicatorView(List<ResourceTabBean> tabs);
        void updateSearchText(String searchText);
        void showMallPopAd();
        void openSpecView(GoodsModel goodsModel);
    }
}
