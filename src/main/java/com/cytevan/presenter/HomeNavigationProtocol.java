package com.cytevan.presenter;

import com.cytevan.core.business_center.fragment.BottomNavigationFragment;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;

/**
 * Contract between the home navigation (home, discover, messages, me) and its presenter.
 */
public class HomeNavigationProtocol {

    public interface View extends BaseView {

        /**
         * The online parameters have loaded; the pages that follow them get them.
         */
        void onlineParamsChange(OnlineParametersModel onlineParameters);

        /**
         * The navigation model changed (a hint count); the bar is drawn again.
         */
        void refreshBottomNavigation();
    }

    public interface Presenter extends BasePresenter {

        BottomNavigationFragment.BottomNavigationGroup getBottomNavigationModel();

        /**
         * Reads the unread message count for the message tab's hint.
         */
        void getNavigationHint();
    }
}
