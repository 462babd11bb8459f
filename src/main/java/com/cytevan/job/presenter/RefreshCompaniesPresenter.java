/*
 * Shows a company's newest state and lets the user spend a refresh on it. initData may take a
 * target company from the Bundle, keeping it only if it has a company id. loadNewestCompany then
 * uses that target directly without a request; otherwise it fetches the newest company from the
 * data source. refresh posts a company refresh with the network layer's error toast turned off.
 * Both paths store the returned company in newestCompany, which the view reads after its success
 * callback.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;

import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;

import javax.inject.Inject;

import rx.Subscription;

public class RefreshCompaniesPresenter extends AbsPresenter<RefreshCompaniesProtocol.View> implements RefreshCompaniesProtocol.Presenter {

    private CompanyDataSource companyDataSource;
    private CompanyModel newestCompany;
    private CompanyModel targetCompany;

    @Inject
    public RefreshCompaniesPresenter(CompanyDataSource companyDataSource){
        this.companyDataSource = companyDataSource;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The Bundle and the key are both optional. Without them targetCompany stays null and a
        // load goes to the network.
        if (savedInstanceState != null && savedInstanceState.containsKey("JobModule:TargetCompany")){
            targetCompany = savedInstanceState.getParcelable("JobModule:TargetCompany");
        }
        // A target without a company id is discarded, so loadNewestCompany falls back to fetching.
        if (targetCompany != null && XTextUtil.isEmpty(targetCompany.getCompany_id())){
            targetCompany = null;
        }
    }

    @Override
    public CompanyModel getNewestCompany() {
        return newestCompany;
    }

    @Override
    public boolean enableRefresh() {
        return companyDataSource.getOwnRefreshTimes() > 0;
    }

    @Override
    public void loadNewestCompany() {
        if (targetCompany != null){
            // Reports success synchronously and never shows the loading dialog.
            newestCompany = targetCompany;
            getView().onLoadNewestCompanySuccess();
        }else {
            Subscription subscription = companyDataSource.getNewestCompany()
                    .compose(RxHelper.applySchedule())
                    .subscribe(new RxSubscriber() {

                        @Override
                        public void onStart() {
                            super.onStart();
                            getView().showLoading("加载中...");
                        }

                        @Override
                        public void onNext(Object object) {
                            setNewestCompany((CompanyModel)object);
                        }

                        public void setNewestCompany(CompanyModel company){
                            newestCompany = company;
                            getView().onLoadNewestCompanySuccess();
                        }

                        @Override
                        protected void onDataNotFound() {
                            super.onDataNotFound();
                            getView().onLoadNewestCompanyFail();
                        }

                        @Override
                        protected void onError(int code, String message) {
                            super.onError(code, message);
                            getView().onLoadNewestCompanyFail();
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

    @Override
    public void refresh() {
        // With the library's error toast off, a failure reaches the user only through
        // onRefreshFail, which receives the raw code and message.
        RxRetrofit.Builder refreshRetrofit = RxRetrofit.Builder.newBuilder(getContext()).setErrorToastShown(false);
        Subscription subscription = companyDataSource.postCompaniesRefresh(refreshRetrofit)
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoading("加载中...");
                    }

                    @Override
                    public void onNext(Object object) {
                        setNewestCompany((CompanyModel)object);
                    }

                    public void setNewestCompany(CompanyModel company){
                        newestCompany = company;
                        getView().onRefreshSuccess();
                    }

                    // There is no onDataNotFound override here, so a not-found result falls to the
                    // base RxSubscriber behaviour instead of reaching onRefreshFail.
                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        getView().onRefreshFail(code, message);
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
