/*
 * The contract between the second-level category screen and its presenter. The view gets one of
 * three outcome callbacks after a load, and the presenter exposes the load method and the
 * flattened list it fills.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.models.combine.CombineBean2;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.model.GoodsCategoryLevel3Model;

import java.util.List;

public interface GoodsCategoryListProtocol {

    interface View extends BaseView{

        /** 加载二级分类列表成功 */
        void onLoadGoodsCategoryLevel2Success();

        /** 加载二级分类列表数据为空 */
        void onLoadGoodsCategoryLevel2NotFound();

        /** 加载二级分类列表失败 */
        void onLoadGoodsCategoryLevel2Fail();
    }

    interface Presenter extends BasePresenter{

        /**
         * Each entry holds either a title in the first slot or a level-3 model in the second slot,
         * never both.
         */
        List<CombineBean2<String, GoodsCategoryLevel3Model>> getTitleLevel2BeanList();

        void loadGoodsCategoryLevel2(int categoryId);
    }

}
