/*
 * Contract between the recruiter service screen and its presenter. The view needs only a refresh
 * hook, and the presenter exposes read-only getters for the screen's figures.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

public interface RecruiterServiceProtocol {



    interface View extends IView {

        void refreshServiceInfo();
    }

    interface Presenter extends IPresenter<View> {

        int getPrivilegeCardCount();

        int getOwnRefreshTimes();

        String getPosterUrl();

        UserModel getLoginUser();
    }
}
