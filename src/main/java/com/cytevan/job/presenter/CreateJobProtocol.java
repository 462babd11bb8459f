/*
 * Pairs a presenter that posts a JobModel and exposes a company id with a view that takes int
 * codes for a finished or failed post.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

public interface CreateJobProtocol {
    interface Presenter extends IPresenter<View> {
        void postJob(JobModel jobModel);

        String getCompanyId();
    }

    interface View extends IView {
        void onPostJobComplete(int result);

        void onPostJobError(int errorCode);
    }
}
