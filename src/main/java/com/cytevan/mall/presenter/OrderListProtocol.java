package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.OrderListSectionBean;

import java.util.List;

/**
 * Contract between the order list screen and its presenter.
 */
public interface OrderListProtocol {

    interface View extends BaseView {

        /** 订单列表顶部公告 */
        void showNoticeAdView(MallAdItemModel adItem);

        void showEmptyView();

        void hideEmptyView();

        void notifyAdapter();

        void onRefreshComplete();

        /**
         * actionType 1 after a page was added, 2 when a later page found nothing.
         */
        void updateListView(int actionType, boolean canLoadMore);

        void updatePopularGoodsEntry();
    }

    interface Presenter extends BasePresenter {

        List<OrderListSectionBean> getData();

        /** 页面参数,用于统计 */
        String getPageParam();

        void loadNoticeAd();

        void loadOrderList(Update update);

        /** Reloads only when an event marked the list stale. */
        void refreshOrderList();

        /** 删除订单 */
        void recycleOrder(int position, String action, String orderId, String orderSn);
    }
}
