/*
 * Sends edits for an existing company. postJob hands the company id and a map of field values to
 * putUserCompanies, shows a loading indicator while the request runs and reports a status to the
 * view. A non-null result also posts a NeedRefreshRecruitmentRelatedEvent on the default EventBus.
 */
package com.cytevan.job.presenter;

import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.job.event.NeedRefreshRecruitmentRelatedEvent;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;
import com.ypy.eventbus.EventBus;

import javax.inject.Inject;

import rx.Subscription;

public class CompleteCompanyInfoPresenter extends AbsPresenter<CompleteCompanyInfoProtocol.View> implements CompleteCompanyInfoProtocol.Presenter {

    private CompanyDataSource companyDataSource;

    @Inject
    public CompleteCompanyInfoPresenter(CompanyDataSource companyDataSource) {
        this.companyDataSource = companyDataSource;
    }

    @Override
    public void postJob(String companyId, ArrayMap<String, String> params) {

        Subscription subscription = companyDataSource
                .putUserCompanies(companyId, params)
                .compose(RxHelper.<CompanyModel>applySchedule())
                .subscribe(new RxSubscriber<CompanyModel>() {
                    @Override
                    public void onNext(CompanyModel companyModel) {
                        handleCompany(companyModel);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();

                        getView().showLoading("请稍候...");
                    }

                    private void handleCompany(CompanyModel companyModel) {

                        // Only a non-null company triggers the refresh event, but the view is told
                        // status 1 for any emitted result.
                        if(companyModel != null){
                            EventBus.getDefault().post(new NeedRefreshRecruitmentRelatedEvent());
                        }

                        getView().onPostCompanyComplete(1);
                    }

                    @Override
                    protected void onError(int code, String message) {

                        // Errors are logged with the server message and reported to the view as
                        // status 3. The error code itself is not forwarded.
                        XLogUtil.log().e("EDIT=="+message);
                        getView().onPostCompanyComplete(3);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();

                        // Hides the loading indicator shown in onStart.
                        getView().dismissLoading();
                    }
                });

        subscriptions.add(subscription);
    }
}
