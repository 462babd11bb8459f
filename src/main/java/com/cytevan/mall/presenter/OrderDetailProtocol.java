/*
 * Contract for the order detail screen. Its view adds updateOrderView to the recommend-goods view
 * contract. Its presenter combines order loading and receipt images with the recommended-goods
 * calls that OrderDetailPresenter forwards to its helper.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.OrderModel;

import java.util.List;

public class OrderDetailProtocol {
    public interface View extends BaseView, StaggeredRecommendGoodsProtocol.View {


        void updateOrderView(OrderModel orderModel);
    }

    public interface Presenter {
        void loadOrder();

        void loadGoodsRecommend();

        List<BaseAdapterBean> getData();

        int getRecommendGoodsStartPosition();

        void getOnlyOnShelfItem(GoodsModel goods);

        List<ImageCollectionModel> getReceiptImg();

    }
}
