/*
 * Declares the contract for the goods search results screen. Presenter holds the load, sort,
 * filter and add-to-cart commands, and View holds the screen updates that
 * GoodsSearchResultPresenter makes as its requests finish.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.models.combine.CombineBean;
import com.cytevan.core.business_center.models.mall.AttrsModel;
import com.cytevan.core.business_center.models.mall.BrandModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.model.GoodsRecommendFilterModel;
import com.cytevan.mall.model.GoodsSearchResultItemModel;

import java.util.List;

public class GoodsSearchResultProtocol {

    public interface View extends BaseView {

        void updateListView(boolean isVisible);

        void updateAttrsView(boolean isVisible);

        void openSpecView(GoodsModel goodsModel);

        /**
         * isForceTop receives the presenter's isRefresh flag; the presenter shows the empty state
         * only on top loads.
         */
        void updateEmptyView(boolean isVisible, boolean isForceTop);

        void updateAttrsView(List<AttrsModel> attrsModels, boolean isVisible);

        void updateRecommendFilterView(List<GoodsRecommendFilterModel> venderFilters, boolean isVisible);

        void updateBrandView(BrandModel brand);

        void scrollToTop();

        void notifyAdapter();

        void loadDataComplete();

        void startCartAnimation();
    }

    public interface Presenter {
        void searchData();

        void loadData();

        void loadMoreData();

        void changeSort(String sort, boolean isAcs);

        void changeAttrs(String key, String value);

        void getOnlyOnShelfItem(GoodsModel goodsModel);

        void changeAttrsGroup(List<AttrsModel> selectInitAttrsList);

        /**
         * Rows tagged with the presenter's TYPE_ constants; the same list instance is refilled on
         * every load.
         */
        List<CombineBean<GoodsSearchResultItemModel>> getPresenterData();

        /**
         * -1 before the first render, otherwise one past the first recommendation row's index, or
         * 0 without recommendations.
         */
        int getSearchGoodsSize();

    }
}
