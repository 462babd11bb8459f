/*
 * Pairs a presenter holding applicant service figures and a poster URL with a view that is told to
 * redraw them through one callback.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

public interface ApplicantServiceProtocol {
    interface Presenter extends IPresenter<View> {
        int getPrivilegeCardCount();

        int getOwnRefreshTimes();

        String getPosterUrl();
    }

    interface View extends IView {
        void refreshServiceInfo();
    }
}
