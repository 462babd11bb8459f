/*
 * Joins the ads, data-paging and list-filter contracts into one view type and one presenter type
 * for the recruiter company list.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.job.CompanyModel;

public interface JobListForRecruiterProtocol {
    interface View extends AdsProtocol.View, FindDataProtocol.View, ListFilterProtocol.View {

    }

    interface Presenter extends AdsProtocol.Presenter<View>, FindDataProtocol.Presenter<CompanyModel, View>, ListFilterProtocol.Presenter<View> {

    }
}
