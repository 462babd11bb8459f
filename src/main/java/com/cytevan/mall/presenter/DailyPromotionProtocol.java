package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.model.DailyPromotionModel;

import java.util.List;

/**
 * Contract between the daily promotion page and its presenter.
 */
public interface DailyPromotionProtocol {

    interface View extends BaseView {

        /** The presenter's list changed. */
        void notifyAdapter();
    }

    interface Presenter extends BasePresenter {

        /** Today's rows, then tomorrow's, then the rule row. */
        List<DailyPromotionModel> getData();

        void loadDailyPromotionData();

        /** Position of the first tomorrow row, or 0 when there is none. */
        int getFirstTomorrowItemPosition();

        /** Whether the row at position belongs to tomorrow's pre-sale group. */
        boolean isPre(int position);
    }
}
