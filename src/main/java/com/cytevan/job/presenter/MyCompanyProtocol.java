/*
 * Declares a presenter that exposes the login user and login state, a RecruitmentRelatedModel and
 * a company list, with a load call and calls to turn an active state off or on. The view fills the
 * companies, gets begin and end hooks around an active-state update, and sets the active button's
 * checked state.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

import java.util.List;

public interface MyCompanyProtocol {
    interface Presenter extends IPresenter<View> {
        UserModel getLoginUser();

        boolean isLogin();

        RecruitmentRelatedModel getRecruitmentRelated();

        List<CompanyModel> getCompanies();

        void loadRecruitmentRelated();

        void turnOffActiveState();

        void turnOnActiveState();
    }

    interface View extends IView {
        void fillCompanies();

        void beginUpdatingActiveState();

        void endUpdatingActiveState();

        void updateActiveButtonCheckState(boolean isActive);
    }
}
