package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.models.combine.CombineBean2;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.model.PopularBrandBean;
import com.cytevan.mall.model.PopularTitleBean;

import java.util.List;

/**
 * Contract between the popular brands tab and its presenter.
 */
public interface PopularBrandProtocol {

    interface View extends BaseView {

        void onDataNotFound();

        void onLoadPopularBrandsSuccess();

        void onLoadPopularBrandsFinally();
    }

    interface Presenter extends BasePresenter {

        void loadPopularBrands();

        /** Title rows and brand rows in one list. */
        List<CombineBean2<PopularTitleBean, PopularBrandBean>> getPopularBrands();
    }
}
