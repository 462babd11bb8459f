/*
 * Pairs the view callbacks with the presenter calls for the staggered recommend-goods list; the
 * presenter owns the list returned by getData and tells the view when to refresh it.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.interfaces.BaseAdapterBean;

import java.util.List;

public class StaggeredRecommendGoodsProtocol {
    public interface View extends BaseView {
        /**
         * The presenter passes false only when a page request returns no data.
         */
        void onLoadDataComplete(boolean hasMore);

        void notifyListView();

        void openSpecView(GoodsModel model);
    }

    public interface Presenter extends BasePresenter {
        List<BaseAdapterBean> getData();

        int getRecommendGoodsStartPosition();

        void loadRecommendGoods(String id);

        void getOnlyOnShelfItem(GoodsModel model);
    }
}
