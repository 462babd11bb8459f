package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.business_center.views.viewholder.TypeViewModel;

import java.util.List;

/**
 * Contract between the collected goods screen and its presenter.
 */
public interface CollectedGoodsProtocol {

    interface View extends BaseView {

        /** 收藏列表加载结束 */
        void onGettingGoodsComplete(boolean isLoadMore);

        /** 刷新列表 */
        void updateListView();

        /** 没有收藏的商品 */
        void showEmptyView();
    }

    interface Presenter extends BasePresenter {

        /**
         * The presenter's own list, refilled in place by getData.
         */
        List<TypeViewModel> getGoodsList();

        void getData(boolean isLoadMore);

        /** 取消收藏 */
        void cancelCollected(String goodsId, int position);
    }
}
