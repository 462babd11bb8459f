/*
 * The contract for the first-level category screen: the presenter loads and exposes the list, and
 * the view is told once it has been filled.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.model.GoodsCategoryLevel1Model;

import java.util.List;

public interface GoodsCategoryProtocol {

    interface View extends BaseView{

        /** 加载一级分类列表成功 */
        void onLoadGoodsCategoryLevel1Success();

    }

    interface Presenter extends BasePresenter{

        /**
         * Returns the presenter's own list, which grows in place on each successful load.
         */
        List<GoodsCategoryLevel1Model> getGoodsCategoryLevel1ModelList();

        void loadGoodsCategoryLevel1();
    }

}
