/*
 * Loads one resume and lets the user ask the server to refresh it. initData can take a resume from
 * the bundle, and loadResume shows that one if it has an id; otherwise it fetches the user's own
 * resume. refresh posts a refresh request and replaces the stored resume with the one the server
 * returns. The view reads the result through getResume after the success callbacks. enableRefresh
 * depends only on the refresh count the data source reports.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;

import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.job.model.repository.datasource.ResumeDataSource;

import javax.inject.Inject;

import rx.Subscription;

public class RefreshResumePresenter extends AbsPresenter<RefreshResumeProtocol.View> implements RefreshResumeProtocol.Presenter {

    private ResumeDataSource resumeDataSource;

    /**
     * Resume handed in through the bundle; null means loadResume fetches the user's own resume
     * instead.
     */
    private ResumeModel targetResume;
    /**
     * Resume the view shows; null until loadResume or refresh succeeds, and overwritten by
     * whichever of them finishes last.
     */
    private ResumeModel resume;

    @Inject
    public RefreshResumePresenter(ResumeDataSource resumeDataSource) {
        this.resumeDataSource = resumeDataSource;
    }

    @Override
    public void initData(Bundle params) {
        super.initData(params);
        if (params != null && params.containsKey("JobModule:TargetResume")) {
            targetResume = params.getParcelable("JobModule:TargetResume");
        }

        // A passed resume with an empty id is dropped, so loadResume falls back to the network
        // fetch rather than showing it.
        if (targetResume != null && XTextUtil.isEmpty(targetResume.getResume_id())) {
            targetResume = null;
        }
    }

    @Override
    public ResumeModel getResume() {
        return resume;
    }

    @Override
    public boolean enableRefresh() {
        // Refresh is offered only for a positive count; zero or a negative count disables it.
        return resumeDataSource.getOwnRefreshTimes() > 0;
    }

    @Override
    public void loadResume() {
        // No passed resume: the loading indicator covers the request, and both not-found and error
        // end in onLoadResumeFail.
        if (targetResume == null) {
            Subscription subscription = resumeDataSource.getUserResume()
                    .compose(RxHelper.<Object>applySchedule())
                    .subscribe(new RxSubscriber() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            getView().showLoading("加载中...");
                        }

                        @Override
                        protected void onDataNotFound() {
                            super.onDataNotFound();
                            getView().onLoadResumeFail();
                        }

                        @Override
                        protected void onError(int errorCode, String errorMessage) {
                            super.onError(errorCode, errorMessage);
                            getView().onLoadResumeFail();
                        }

                        @Override
                        public void onNext(Object o) {
                            // The raw subscriber receives Object, so this cast throws
                            // ClassCastException if the data source emits anything but a
                            // ResumeModel.
                            onResumeLoaded((ResumeModel) o);
                        }

                        private void onResumeLoaded(ResumeModel model) {
                            resume = model;
                            getView().onLoadResumeSuccess();
                        }

                        @Override
                        protected void onFinally() {
                            super.onFinally();
                            getView().dismissLoading();
                        }
                    });
            subscriptions.add(subscription);
        } else {
            // A passed resume is shown with no network call, and success is reported synchronously
            // inside loadResume.
            resume = targetResume;
            getView().onLoadResumeSuccess();
        }
    }

    @Override
    public void refresh() {
        // The builder turns the error toast off, so the view learns of a failure only through
        // onRefreshFail with the server's code and message.
        RxRetrofit.Builder builder = RxRetrofit.Builder.newBuilder(getContext())
                .setErrorToastShown(false);
        Subscription subscription = resumeDataSource.postResumeRefresh(builder)
                .compose(RxHelper.<Object>applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoading("加载中...");
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        getView().onRefreshFail(errorCode, errorMessage);
                    }

                    @Override
                    public void onNext(Object o) {
                        onResumeRefreshed((ResumeModel) o);
                    }

                    private void onResumeRefreshed(ResumeModel model) {
                        // This replaces resume even when it came from targetResume; targetResume
                        // is left as is, so a later loadResume shows the passed resume again.
                        resume = model;
                        getView().onRefreshSuccess();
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
