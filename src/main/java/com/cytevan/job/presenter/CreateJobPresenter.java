/*
 * Posts a new job under a company. The company id comes from the bundle in initData, and postJob
 * sends it with the JobModel to the data source. While the request runs the view shows a loading
 * indicator. A non-null result posts a NeedRefreshRecruitmentRelatedEvent and reports status 1,
 * and an error passes its code to onPostJobError.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;

import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.job.event.NeedRefreshRecruitmentRelatedEvent;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;
import com.ypy.eventbus.EventBus;

import javax.inject.Inject;

import rx.Subscription;

public class CreateJobPresenter extends AbsPresenter<CreateJobProtocol.View> implements CreateJobProtocol.Presenter {


    private CompanyDataSource companyDataSource;

    /**
     * Stays null when initData receives no bundle, and is then passed as-is into postJob.
     */
    private String companyId;

    @Inject
    public CreateJobPresenter(CompanyDataSource companyDataSource) {
        this.companyDataSource = companyDataSource;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null) {
            companyId = savedInstanceState.getString("Key_CompanyId");
        }
    }

    @Override
    public void postJob(JobModel jobModel) {

        Subscription subscription = companyDataSource
                .postJob(companyId, jobModel)
                .compose(RxHelper.<JobModel>applySchedule())
                .subscribe(new RxSubscriber<JobModel>() {

                    @Override
                    public void onStart() {
                        super.onStart();

                        getView().showLoading("请稍候...");
                    }

                    @Override
                    public void onNext(JobModel jobModel) {
                        onJobPosted(jobModel);
                    }

                    private void onJobPosted(JobModel jobModel) {

                        // A null result sends neither the refresh event nor the completion
                        // callback, leaving only the loading indicator to be dismissed.
                        if (jobModel != null) {
                            EventBus.getDefault().post(new NeedRefreshRecruitmentRelatedEvent());
                            getView().onPostJobComplete(1);
                        }
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();

                        getView().dismissLoading();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);

                        // The error code is forwarded so the view can react to the specific
                        // failure.
                        getView().onPostJobError(code);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public String getCompanyId() {
        return companyId;
    }
}
