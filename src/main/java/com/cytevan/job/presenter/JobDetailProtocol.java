package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.job.JobInnerCompanyModel;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

public interface JobDetailProtocol {
    interface Presenter extends IPresenter<View> {
        /**
         * Null until loadJob completes.
         */
        JobInnerCompanyModel getJob();

        String getJobId();

        boolean isShowMoreDataEntrance();

        void loadJob();

        void deleteJob();
    }

    interface View extends IView {
        /**
         * status is 1 once the job is loaded; getJob is readable from then on.
         */
        void loadJobComplete(int status);

        /**
         * status is 1 when the job was deleted.
         */
        void onJobDeleteComplete(int status);
    }
}
