package com.cytevan.presenter;

import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;

/**
 * Contract between the community entry screen and its presenter.
 */
public class CommunityEntryProtocol {

    public interface View extends BaseView {

        /**
         * The online parameters have loaded; the pages that follow them get them.
         */
        void onlineParamsChange(OnlineParametersModel onlineParameters);
    }

    public interface Presenter extends BasePresenter {

        /**
         * The view's pages exist; the presenter starts loading.
         */
        void onViewInitialized();

    }
}
