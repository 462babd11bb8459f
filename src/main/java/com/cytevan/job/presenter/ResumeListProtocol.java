/*
 * Extends the recruitment list contract with single-position add and remove callbacks on the view
 * and a presenter getter for the first company.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.job.CompanyModel;

/**
 * Resume list shown to recruiters.
 */
public interface ResumeListProtocol {
    interface View extends RecruitmentListProtocol.View {
        void addItem(int position);

        void removeItem(int position);
    }

    interface Presenter extends RecruitmentListProtocol.Presenter<View> {
        CompanyModel getFirstCompany();
    }
}
