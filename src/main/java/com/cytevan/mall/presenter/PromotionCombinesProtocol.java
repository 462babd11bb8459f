package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.model.CombineGoodsSetModel;
import com.cytevan.mall.model.GoodsSetInfoModel;

import java.util.List;

/**
 * Contract between the combine list screen and its presenter.
 */
public interface PromotionCombinesProtocol {

    interface View extends BaseView {

        void onGettingPromotionCombines(List<CombineGoodsSetModel> list);

        void onPostCartSuccess();

        /** The set was marked invalid. */
        void onPostCartFail();
    }

    interface Presenter extends BasePresenter {

        /** Flat rows of every combine. */
        List<CombineGoodsSetModel> getPromotionCombines();

        void loadPromotionCombines();

        /** 套装加入购物车 */
        void postCart(GoodsSetInfoModel goodsSet);
    }
}
