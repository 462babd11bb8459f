/*
 * Declares a presenter holding the newest CompanyModel, with a load call, a refresh call and an
 * enableRefresh check. The view has success and failure callbacks for each, and only refresh
 * failure carries a code and message.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

public interface RefreshCompaniesProtocol {
    interface Presenter extends IPresenter<View> {
        CompanyModel getNewestCompany();

        boolean enableRefresh();

        void loadNewestCompany();

        void refresh();
    }

    interface View extends IView {
        void onLoadNewestCompanySuccess();

        void onLoadNewestCompanyFail();

        void onRefreshSuccess();

        void onRefreshFail(int code, String message);
    }
}
