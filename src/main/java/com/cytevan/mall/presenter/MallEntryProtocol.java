package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;

/**
 * Contract between the mall entry screen and its presenter; neither side adds members.
 */
public interface MallEntryProtocol {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
    }
}
