/*
 * Defines the contract between the popular service screen and its presenter: the load trigger, the
 * list getter, and the callbacks for success, not-found and completion.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.interfaces.BaseAdapterBean;

import java.util.List;

/**
 *  服务
 */

public class PopularServiceProtocol {



    public interface View extends BaseView{
        void onLoadPopularADSuccess();
        void onLoadPopularADFinally();
        void onDataNotFound();
    }


    public interface Presenter extends BasePresenter {
        void loadPopularAD();
        /**
         * Returns the list held by the presenter, which the next load refills.
         */
        List<BaseAdapterBean> getPopularADs();
    }
}
