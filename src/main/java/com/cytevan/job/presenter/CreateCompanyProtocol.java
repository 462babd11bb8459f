/*
 * Declares the presenter and view roles for creating a company: the presenter exposes a
 * CompanyModel, a post call and an image upload, and the view takes int result codes for posting,
 * identity switching and errors.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

public interface CreateCompanyProtocol {
    interface Presenter extends IPresenter<View> {
        CompanyModel getCompanyModel();

        void postUserCompanies(CompanyModel companyModel);

        void uploadImages();
    }

    interface View extends IView {
        void onPostUserCompaniesComplete(int resultCode);

        void onSwitchIdentityComplete(int resultCode);

        void onPostCompanyError(int resultCode);
    }
}
