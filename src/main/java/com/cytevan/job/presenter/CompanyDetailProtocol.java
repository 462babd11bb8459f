/*
 * MVP contract for one company's detail screen. Presenter actions return nothing and report back
 * through the matching View callback, mostly with an int status, while the getters read the
 * presenter's state. The bare View in IPresenter<View> resolves to the nested interface below.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

import java.util.List;

public interface CompanyDetailProtocol {
    interface Presenter extends IPresenter<View> {
        List<CompanyModel> getSubCompanies();

        CompanyModel getCompanyDetail();

        String getCompanyId();

        boolean isShowMoreDataEntrance();

        void loadCompanyDetail();

        void loadSubCompanies();

        void deleteCompany();

        void deleteCollectCompany();

        void postCollectCompany();
    }

    interface View extends IView {
        void onLoadDetailComplete(int status);

        void onLoadSubCompaniesComplete(int status);

        void onDeleteCompanyComplete();

        void onPostCollectCompanyComplete(int status, int code);

        void onDeleteCollectCompanyComplete(int status);
    }
}
