/*
 * Pages through companies for the recruiter job list, composing an ads presenter and a list-filter
 * presenter that share this presenter's view. Lifecycle calls (takeView, initData, clear, reset)
 * go to the base class first and then to both children, and the ad and filter getters and setters
 * delegate to them. loadData picks a page number, requests companies with the current city,
 * district and job filters, and appends the results to a list the view reads through getData. A
 * refresh clears that list only once its response arrives, and a failed load-more rolls the page
 * number back.
 */
package com.cytevan.job.presenter;

import android.os.Bundle;

import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.AbsPresenter;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class JobListForRecruiterPresenter extends AbsPresenter<JobListForRecruiterProtocol.View> implements JobListForRecruiterProtocol.Presenter {
    private AdsProtocol.Presenter<AdsProtocol.View> adsPresenter;
    private ListFilterProtocol.Presenter<ListFilterProtocol.View> filterPresenter;
    private CompanyDataSource companyDataSource;

    /**
     * Starts at -1 so a first non-refresh load asks for page 0; refresh sets it to 0, and each
     * load-more increments it before the request.
     */
    private int pageNumber = -1;
    /**
     * Returned as-is by getData, so the view sees every append and clear made here.
     */
    private List<CompanyModel> companies = new ArrayList<>();

    @Inject
    public JobListForRecruiterPresenter(AdsProtocol.Presenter<AdsProtocol.View> adsPresenter, ListFilterProtocol.Presenter<ListFilterProtocol.View> filterPresenter, CompanyDataSource companyDataSource) {
        this.adsPresenter = adsPresenter;
        this.filterPresenter = filterPresenter;
        this.companyDataSource = companyDataSource;
    }

    @Override
    public void takeView(JobListForRecruiterProtocol.View view) {
        super.takeView(view);
        // Both children get the same view, which works because JobListForRecruiterProtocol.View
        // extends both child view types.
        adsPresenter.takeView(view);
        filterPresenter.takeView(view);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        adsPresenter.initData(bundle);
        filterPresenter.initData(bundle);
    }

    @Override
    public void clear() {
        super.clear();
        adsPresenter.clear();
        filterPresenter.clear();
    }

    @Override
    public void reset() {
        super.reset();
        adsPresenter.reset();
        filterPresenter.reset();
    }

    @Override
    public void loadData(final boolean refresh) {
        // Example: after a refresh the page is 0; two load-more calls request 1 then 2; if the
        // request for 2 fails, onError steps back to 1 so the next try asks for 2 again.
        if (refresh) {
            pageNumber = 0;
        } else {
            pageNumber++;
        }
   
        // The city goes through this presenter's getter while district and job go straight to the
        // filter presenter, but all three come from the same filter presenter; the empty strings
        // fill the remaining query slots.
        Subscription subscription = companyDataSource.getCompanies("", "", getCityFilter(), filterPresenter.getDistrictFilter(), filterPresenter.getJobFilter(), "", pageNumber)
                .compose(RxHelper.<List<CompanyModel>>applySchedule())
                .subscribe(new RxSubscriber<List<CompanyModel>>() {
                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        // View updates are skipped once isFinished reports true.
                        if (!isFinished()) {
                            if (refresh) {
                                // An empty refresh still clears the old rows so the view shows an
                                // empty list; an empty load-more keeps the rows and reports code
                                // 2.
                                initialize();
                                getView().onLoadDataComplete(1, false);
                            } else {
                                getView().onLoadDataComplete(2, false);
                            }
                        }
                    }

                    @Override
                    protected void onError(int statusCode, String error) {
                        super.onError(statusCode, error);
                        if (!refresh) {
                            // Undoes the increment from loadData so the failed page is requested
                            // again next time.
                            pageNumber--;
                        }
                        getView().onLoadDataComplete(3, false);
                    }

                    @Override
                    public void onNext(List<CompanyModel> companyModels) {
                        onCompaniesLoaded(companyModels);
                    }

                    private void onCompaniesLoaded(List<CompanyModel> companyModels) {
                        if (!isFinished()) {
                            if (refresh) {
                                // The list is cleared only when the new page arrives, so old rows
                                // stay visible while a refresh is in flight.
                                initialize();
                            }
                            companies.addAll(companyModels);
                            // A page of 24 or more rows is taken to mean another page may follow;
                            // for example 24 rows gives true and 23 gives false.
                            getView().onLoadDataComplete(1, companyModels.size() >= 24);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public List<CompanyModel> getData() {
        return companies;
    }

    /**
     * Empties the rows, resets the page to 0 and asks the view to redraw, keeping list and page
     * number in step.
     */
    private void initialize() {
        companies.clear();
        pageNumber = 0;
        getView().notifyDataSetChange();
    }

    @Override
    public List<AdSenseModel> getAdSenseGroupModelList() {
        return adsPresenter.getAdSenseGroupModelList();
    }

    @Override
    public void loadAdSenseGroups(String ids) {
        adsPresenter.loadAdSenseGroups(ids);
    }

    @Override
    public String getCityFilter() {
        return filterPresenter.getCityFilter();
    }

    @Override
    public void setCityFilter(String city) {
        filterPresenter.setCityFilter(city);
    }

    @Override
    public String getDistrictFilter() {
        return filterPresenter.getDistrictFilter();
    }

    @Override
    public void setDistrictFilter(String district) {
        filterPresenter.setDistrictFilter(district);
    }

    @Override
    public String getJobFilter() {
        return filterPresenter.getJobFilter();
    }

    @Override
    public void setJobFilter(String job) {
        filterPresenter.setJobFilter(job);
    }

    @Override
    public void loadFilter() {
        filterPresenter.loadFilter();
    }
}
