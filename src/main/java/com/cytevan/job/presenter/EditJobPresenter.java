/*
 * Loads a job by the id given in the bundle and sends edits to it. getJob stores the fetched
 * JobModel and reports status 1 on completion. putJob submits a map of changed fields for that job
 * while a loading indicator is shown. putJob reads the id from the loaded model, so getJob must
 * have emitted a job before putJob is called.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;

import javax.inject.Inject;

import rx.Subscription;

public class EditJobPresenter extends AbsPresenter<EditJobProtocol.View> implements EditJobProtocol.Presenter {


    private JobModel jobModel;
    /**
     * Read from the bundle under "JOB_ID" and used only to fetch the job.
     */
    private String jobId;

    private CompanyDataSource companyDataSource;

    @Inject
    public EditJobPresenter(CompanyDataSource companyDataSource) {
        this.companyDataSource = companyDataSource;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        jobId = savedInstanceState.getString("JOB_ID");
    }

    @Override
    public JobModel getJobModel() {
        return jobModel;
    }

    @Override
    public void getJob() {

        Subscription subscription = companyDataSource
                .getJob(jobId)
                .compose(RxHelper.<JobModel>applySchedule())
                .subscribe(new RxSubscriber<JobModel>() {
                    @Override
                    public void onNext(JobModel jobModel) {
                        onJobLoaded(jobModel);
                    }

                    private void onJobLoaded(JobModel jobModel) {
                        // The parameter shadows the field, so the field is reached through
                        // EditJobPresenter.this.
                        EditJobPresenter.this.jobModel = jobModel;
                    }

                    @Override
                    protected void onComplete() {
                        super.onComplete();
                        // Status 1 is reported from onComplete, separately from the onNext that
                        // stored the job.
                        getView().onGetJobComplete(1);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void putJob(ArrayMap<String, String> params) {

        // Uses the id of the loaded model rather than jobId, so jobModel must be non-null at this
        // point.
        Subscription subscription = companyDataSource
                .putJob(jobModel.getJob_id(), params)
                .compose(RxHelper.<JobModel>applySchedule())
                .subscribe(new RxSubscriber<JobModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                        getView().showLoading("请稍候...");
                    }

                    @Override
                    public void onNext(JobModel jobModel) {
                        onJobPut(jobModel);
                    }

                    private void onJobPut(JobModel jobModel) {

                        getView().onPutJobComplete(3);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();

                        getView().dismissLoading();
                    }
                });

        subscriptions.add(subscription);
    }
}
