/*
 * Contract for the order item list screen: the view extends the recommend-goods view with an
 * item-decoration refresh, and the presenter loads the items, starts recommendations and exposes
 * the shared list and its recommend-goods offset.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.mall.interfaces.BaseAdapterBean;

import java.util.List;

public class OrderItemsProtocol {
    public interface View extends StaggeredRecommendGoodsProtocol.View{
        void updateItemDecoration();
    }

    public interface Presenter {
        void loadOrderItem();

        void loadGoodsRecommend();

        List<BaseAdapterBean> getData();

        int getRecommendGoodsStartPosition();

        void getOnlyOnShelfItem(GoodsModel goods);

    }
}
