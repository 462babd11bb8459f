/*
 * Supplies a city picker with three lists: cities near the jobCity passed in the bundle, fetched
 * through JobDataSource, plus the full region list and the hot regions, fetched through StaticApi
 * listeners. Results go to the view with a numeric status: 1 carries data, 2 means nothing found
 * and 3 means an error or an empty hot list. Only the nearby request is tracked in subscriptions.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;

import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.model.repository.datasource.JobDataSource;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class JobCityPresenter extends AbsPresenter<JobCityProtocol.View> implements JobCityProtocol.Presenter {

    private String jobCity;
    private JobDataSource jobDataSource;

    @Inject
    public JobCityPresenter(JobDataSource jobDataSource){
        this.jobDataSource = jobDataSource;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The bundle is read without a null check, so it must be supplied; a missing key leaves
        // jobCity null.
        jobCity = bundle.getString("jobCity");
    }

    @Override
    public void loadNearByCities() {
        Subscription subscription = jobDataSource.getNearbyCities(jobCity)
                .compose(RxHelper.<List<RegionModelResult>>applySchedule())
                .subscribe(new RxSubscriber<List<RegionModelResult>>() {

                    @Override
                    public void onNext(List<RegionModelResult> regionModelList) {
                        handleNearByCities(regionModelList);
                    }

                    private void handleNearByCities(List<RegionModelResult> regionModelList) {
                        // The list is forwarded as received, without filtering.
                        getView().onLoadNearByCities(1, regionModelList);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        getView().onLoadNearByCities(2, null);
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        getView().onLoadNearByCities(3, null);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadCities() {
        // Uses a listener callback instead of a Subscription, so nothing is added to subscriptions
        // and there is no isFinished check.
        StaticApi.getCheckRegion(new StaticApi.OnStaticJsonListener<List<RegionModelResult>>() {

            @Override
            public void success(List<RegionModelResult> regionModelList) {
                handleCities(regionModelList);
            }

            private void handleCities(List<RegionModelResult> regionModelList) {
                getView().onLoadCities(1, regionModelList);
            }
        });
    }

    @Override
    public void loadHotCities() {
        StaticApi.getJobHotRegions(new StaticApi.OnStaticJsonListener<List<RegionModelResult>>() {

            @Override
            public void success(List<RegionModelResult> hotCitiesList) {
                handleHotCities(hotCitiesList);
            }

            private void handleHotCities(List<RegionModelResult> hotCitiesList) {
                // A null or empty hot list is reported with status 3, still passing that list.
                if (XUtil.isNotEmpty(hotCitiesList)) {
                    getView().onLoadHotCities(1, hotCitiesList);
                } else {
                    getView().onLoadHotCities(3, hotCitiesList);
                }
            }
        });
    }
}
