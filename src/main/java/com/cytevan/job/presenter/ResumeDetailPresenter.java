/*
 * Loads and holds one resume looked up by the id passed in the bundle. initData reads that id and
 * a flag the view uses to decide whether to show a further entrance. loadResume fetches the resume
 * under a loading indicator and stores it in onNext. The view is told to render only in
 * onComplete, after the resume is stored, and reads it through getResume.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;

import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.job.model.repository.datasource.ResumeDataSource;

import javax.inject.Inject;

import rx.Subscription;

public class ResumeDetailPresenter extends AbsPresenter<ResumeDetailProtocol.View> implements ResumeDetailProtocol.Presenter {

    private ResumeDataSource resumeDataSource;

    private String resumeId;
    private boolean showMoreDataEntrance;

    private ResumeModel resume;

    @Inject
    public ResumeDetailPresenter(ResumeDataSource resumeDataSource) {
        this.resumeDataSource = resumeDataSource;
    }

    @Override
    public void initData(Bundle params) {
        super.initData(params);
        // A missing id becomes an empty string, which loadResume rejects with a toast.
        resumeId = params.getString("JobModule:ResumeId", "");
        showMoreDataEntrance = params.getBoolean("JobModule:IsShowMoreDataEntrance", false);
    }

    @Override
    public ResumeModel getResume() {
        return resume;
    }

    @Override
    public String getResumeId() {
        return resumeId;
    }

    @Override
    public boolean isShowMoreDataEntrance() {
        return showMoreDataEntrance;
    }

    @Override
    public void loadResume() {
        // Without an id, no request is made and the loading indicator is never shown.
        if (XTextUtil.isEmpty(resumeId)) {
            getView().showToast("简历信息有误，请退出重试。");
            return;
        }

        Subscription subscription = resumeDataSource.getResume(resumeId)
                .compose(RxHelper.<ResumeModel>applySchedule())
                .subscribe(new RxSubscriber<ResumeModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoading();
                    }

                    @Override
                    public void onNext(ResumeModel model) {
                        onResumeLoaded(model);
                    }

                    private void onResumeLoaded(ResumeModel model) {
                        // Only stores the resume; the view is told to render later, in onComplete.
                        resume = model;
                    }

                    @Override
                    protected void onComplete() {
                        super.onComplete();
                        // No onError override is given here, so a failed request reaches only the
                        // base subscriber's handling and never this callback.
                        getView().loadResumeComplete(1);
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
