/*
 * Contract for the job edit screen: the presenter fetches a job and submits field changes, and the
 * view gets an integer status after each step.
 */
package com.cytevan.job.presenter;

import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

public interface EditJobProtocol {
    interface Presenter extends IPresenter<View> {

        JobModel getJobModel();

        void getJob();

        void putJob(ArrayMap<String, String> params);
    }

    interface View extends IView {


        void onGetJobComplete(int status);

        void onPutJobComplete(int status);

    }
}
