/*
 * Loads the signed-in user's recruitment-related data for the job index screen and keeps it
 * current through the default EventBus. initData registers the presenter and clear unregisters it,
 * so the onEvent handlers run only between those two calls. A login event triggers loadRelated,
 * which shows a loading indicator and reports a numeric outcome to the view. A refresh event
 * triggers refreshRelated, which reloads without any view feedback. On success both loads post a
 * RecruitmentRelatedChangedEvent so other subscribers can reread the data, and both keep their
 * subscription in the inherited subscriptions collection.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;

import com.cytevan.core.business_center.event_bus.LoginEvent;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.job.R;
import com.cytevan.job.event.NeedRefreshRecruitmentRelatedEvent;
import com.cytevan.job.event.RecruitmentRelatedChangedEvent;
import com.cytevan.job.model.repository.datasource.JobDataSource;
import com.cytevan.job.model.repository.datasource.UserDataSource;
import com.ypy.eventbus.EventBus;

import javax.inject.Inject;

import rx.Subscription;

public class JobIndexPresenter extends AbsPresenter<JobIndexProtocol.View> implements JobIndexProtocol.Presenter {
    private JobDataSource jobDataSource;
    private UserDataSource userDataSource;

    @Inject
    public JobIndexPresenter(JobDataSource jobDataSource, UserDataSource userDataSource) {
        this.jobDataSource = jobDataSource;
        this.userDataSource = userDataSource;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The check stops the same subscriber from being registered twice when initData runs more
        // than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void clear() {
        super.clear();
        // Stops event delivery, so logins and refresh events no longer start loads once the view
        // is released.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public RecruitmentRelatedModel getRelated() {
        // Neither load passes its emitted model to the view, so the current value is read back
        // through this method.
        return jobDataSource.getRecruitmentRelated();
    }

    @Override
    public void clearRelate() {
        jobDataSource.clearRecruitmentRelated();
    }

    @Override
    public void loadRelated() {
        // Without a login status and a user record no request is made, and the view gets the same
        // code 3 that the error path sends.
        if (!userDataSource.getLoginStatus() || userDataSource.getLoginUser() == null) {
            getView().onLoadRelatedComplete(3);
            return;
        }

        Subscription subscription = jobDataSource.loadRecruitmentRelated()
                .compose(RxHelper.<RecruitmentRelatedModel>applySchedule())
                .subscribe(new RxSubscriber<RecruitmentRelatedModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoading(getContext().getResources().getString(R.string.loading));
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        // Code 2 marks an empty result, apart from failure (3) and success (1).
                        getView().onLoadRelatedComplete(2);
                    }

                    @Override
                    protected void onError(int statusCode, String error) {
                        super.onError(statusCode, error);
                        getView().onLoadRelatedComplete(3);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        // The indicator shown in onStart is dismissed in this finally hook rather
                        // than in each outcome handler.
                        getView().dismissLoading();
                    }

                    @Override
                    public void onNext(RecruitmentRelatedModel recruitmentRelatedModel) {
                        onRelatedLoaded(recruitmentRelatedModel);
                    }

                    private void onRelatedLoaded(RecruitmentRelatedModel recruitmentRelatedModel) {
                        getView().onLoadRelatedComplete(1);
                        // The loaded model is not used here; posting the change event lets other
                        // subscribers reload their own copy.
                        EventBus.getDefault().post(new RecruitmentRelatedChangedEvent());
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void refreshRelated() {
        // Unlike loadRelated, this also returns when the recruitment identity is 0, and it never
        // touches the view: no loading indicator and no outcome code.
        if (!userDataSource.getLoginStatus() || userDataSource.getLoginUser() == null || XRecruitmentIdentityUtil.getRecruitmentIdentity() == 0)
            return;

        Subscription subscription = jobDataSource.loadRecruitmentRelated()
                .compose(RxHelper.<RecruitmentRelatedModel>applySchedule())
                .subscribe(new RxSubscriber<RecruitmentRelatedModel>() {

                    @Override
                    public void onNext(RecruitmentRelatedModel recruitmentRelatedModel) {
                        // Only success is handled; empty and failed responses get no override
                        // here.
                        onRelatedLoaded(recruitmentRelatedModel);
                    }

                    public void onRelatedLoaded(RecruitmentRelatedModel recruitmentRelatedModel) {
                        EventBus.getDefault().post(new RecruitmentRelatedChangedEvent());
                    }
                });
        subscriptions.add(subscription);
    }

    //-----------------------event------------------------
    public void onEvent(LoginEvent event) {
        // A login runs the full load, with loading indicator and outcome code.
        loadRelated();
    }

    public void onEvent(NeedRefreshRecruitmentRelatedEvent event) {
        XLogUtil.log().i("JobIndexPresenter receive event to refresh recruitment related");
        refreshRelated();
    }
}
