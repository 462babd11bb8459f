package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;
import com.cytevan.mall.model.pojo.GoodsReviewCountPojo;
import com.cytevan.mall.view.adapter.GoodsReviewBean;

import java.util.List;

/**
 * Contract between the goods review tab and its presenter.
 */
public interface GoodsReviewProtocol {

    interface View extends BaseView {

        /** 没有评价 */
        void onDataNotFound();

        void onLoadGoodsReviewsSuccess();

        /**
         * show is true when the satisfaction reaches Config.MIN_COMMENT_PERCENT.
         */
        void onRefreshSatisfaction(String satisfaction, boolean show);

        /** 评价标签及数量 */
        void onRefreshReviewCount(List<GoodsReviewCountPojo> data);

        /** 每次加载结束 */
        void onLoadFinally();
    }

    interface Presenter extends BasePresenter {

        void loadGoodsReviews(String goodsId, String type, Update update);

        List<GoodsReviewBean> getReviews();
    }
}
