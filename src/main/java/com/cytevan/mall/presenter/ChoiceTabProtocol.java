/*
 * Sets the contract for the mall home tab: the Presenter holds the flat section list and handles
 * paging and icon clicks, and the View receives notify and icon commands.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.RouterIconModel;

import java.util.List;

/**
 * 首页协议类
 */

public class ChoiceTabProtocol {

    /**
     * The view reads the presenter's live list, which changes as each load arrives.
     */
    public interface Presenter {
        List<BaseAdapterBean> getMallIndexSections();

        void loadMoreGoods();

        void toRefreshData();

        int getRecommendGoodsPosition();

        int getDataSize();

        void handleClickCustomIcon();
    }

    public interface View extends BaseView {

        /**
         * size is the count of rows before they were removed.
         */
        void notifyItemRangeRemoved(int size);

        void hideCustomServiceIcon();

        void hideCustomCategoryIcon();

        void showCustomServiceIcon(String image, String route);

        /**
         * false means no more goods pages remain.
         */
        void onLoadDataComplete(boolean canLoadMore);

        void notifyDataSetChanged(int itemCount, int position);

        void showCustomCategoryIcon(RouterIconModel routerIcon);
    }
}
