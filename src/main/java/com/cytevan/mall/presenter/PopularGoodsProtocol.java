package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.models.combine.CombineBean2;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.model.PopularGoodsBean;
import com.cytevan.mall.model.PopularTitleBean;

import java.util.List;

/**
 * Contract between the popular goods tab and its presenter.
 */
public interface PopularGoodsProtocol {

    interface View extends BaseView {

        void onDataNotFound();

        void onLoadPopularGoodsSuccess();

        void onLoadPopularGoodsFinally();
    }

    interface Presenter extends BasePresenter {

        void loadPopularGoods();

        void addCart();

        /** Title rows and goods rows in one list. */
        List<CombineBean2<PopularTitleBean, PopularGoodsBean>> getListDatas();
    }
}
