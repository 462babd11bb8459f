/*
 * The contract for the goods list screen. The view is told to refresh the list and when a page
 * load ends, and it opens the spec view for goods that cannot be added to the cart directly.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.interfaces.BaseAdapterBean;

import java.util.List;

public class GoodsListProtocol {

    public interface View extends BaseView{

        /** 获取商品列表结束时回调 */
        void onGettingGoodsListComplete(boolean hasData);

        /**
         * Called after new rows have been appended to the list that getData returns.
         */
        void notifyListView();

        //sale_mode不为0或查询唯一Item失败时，需要打开spec弹层
        void openSpecView(GoodsModel goodsModel);
    }

    public interface Presenter extends BasePresenter{

        void getGoodsList();

        List<BaseAdapterBean> getData();

        /**
         * sale_mode为0的商品查询唯一在架Item并直接加入购物车，其余情况打开spec弹层
         * @param m
         */
        void getOnlyOnShelfItem(GoodsModel m);
    }

}
