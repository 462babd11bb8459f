/*
 * Runs the job detail screen. initData reads the job id and a more-data flag from the bundle;
 * loadJob fetches the job together with its company, stores it for getJob and then signals
 * loadJobComplete; deleteJob marks the job deleted and broadcasts a refresh event. Both network
 * actions refuse an empty id with a toast and track their subscriptions for cleanup.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.job.JobInnerCompanyModel;
import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.job.event.NeedRefreshRecruitmentRelatedEvent;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;
import com.ypy.eventbus.EventBus;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class JobDetailPresenter extends AbsPresenter<JobDetailProtocol.View> implements JobDetailProtocol.Presenter {
    private JobInnerCompanyModel job;
    private String jobId;
    private boolean showMoreDataEntrance = false;
    private CompanyDataSource companyDataSource;

    @Inject
    public JobDetailPresenter(CompanyDataSource companyDataSource) {
        this.companyDataSource = companyDataSource;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // A missing key gives "", which loadJob and deleteJob reject; the bundle itself must be
        // non-null.
        jobId = bundle.getString("JobModule:JobId", "");
        showMoreDataEntrance = bundle.getBoolean("JobModule:IsShowMoreDataEntrance", false);
    }

    @Override
    public JobInnerCompanyModel getJob() {
        return job;
    }

    @Override
    public String getJobId() {
        return jobId;
    }

    @Override
    public boolean isShowMoreDataEntrance() {
        return showMoreDataEntrance;
    }

    @Override
    public void loadJob() {
        if (XTextUtil.isEmpty(jobId)) {
            getView().showToast("职位信息有误，请退出重试。");
            return;
        }
        Subscription subscription = companyDataSource.getJobWithCompany(jobId)
                .compose(RxHelper.<JobInnerCompanyModel>applySchedule())
                .subscribe(new RxSubscriber<JobInnerCompanyModel>() {

                    @Override
                    public void onNext(JobInnerCompanyModel job) {
                        // Stored before onComplete fires, so the view can read it through getJob
                        // when loadJobComplete arrives.
                        setJob(job);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading indicator shown here is dismissed in onFinally.
                        getView().showLoading("加载中...");
                    }

                    private void setJob(JobInnerCompanyModel job) {
                        JobDetailPresenter.this.job = job;
                    }

                    @Override
                    protected void onComplete() {
                        super.onComplete();
                        // Status 1 is the only result this presenter sends to loadJobComplete.
                        getView().loadJobComplete(1);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        getView().dismissLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void deleteJob() {
        if (XTextUtil.isEmpty(jobId)) {
            getView().showToast("职位信息有误，请退出重试。");
            return;
        }
        //status=0为删除
        Map<String, String> params = new ArrayMap<>();
        // Deletion is a partial update through putJob carrying only this field.
        params.put("status", "0");
        Subscription subscription = companyDataSource.putJob(jobId, params)
                .compose(RxHelper.<JobModel>applySchedule())
                .subscribe(new RxSubscriber<JobModel>() {

                    @Override
                    public void onNext(JobModel jobModel) {
                        onDeleteResult(jobModel);
                    }

                    private void onDeleteResult(JobModel jobModel) {
                        // Broadcast on each emitted result, so recruitment screens listening for
                        // this event can reload before the view hears onJobDeleteComplete.
                        EventBus.getDefault().post(new NeedRefreshRecruitmentRelatedEvent());
                    }

                    @Override
                    protected void onComplete() {
                        super.onComplete();
                        getView().onJobDeleteComplete(1);
                    }
                });
        subscriptions.add(subscription);
    }
}
