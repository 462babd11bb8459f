package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;

/**
 * Contract between the goods voting screen and its presenter.
 */
public interface VoteGoodsProtocol {

    interface View extends BaseView {

        void showVoteGoods(GoodsModel goodsModel);
    }

    interface Presenter extends BasePresenter {

        void loadVoteGoods();

        /** Null once the list is exhausted. */
        GoodsModel getNextGoods();

        GoodsModel getCurrentGoods();

        void preLoadNextGoodsImg();

        /** 喜欢或不喜欢 */
        void toVoteGoods(boolean isLike);

        boolean isLast();
    }
}
