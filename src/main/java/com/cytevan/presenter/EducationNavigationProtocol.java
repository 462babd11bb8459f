package com.cytevan.presenter;

import com.cytevan.core.business_center.fragment.BottomNavigationFragment;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;

/**
 * Contract between the course navigation (course recommendations and my courses) and its presenter.
 */
public class EducationNavigationProtocol {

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

        BottomNavigationFragment.BottomNavigationGroup getBottomNavigationModel();
    }
}
