/*
 * Declares the company operations of the job module as RxJava Observables: listing and reading
 * companies, managing the user's own companies and their images, posting and editing jobs, a
 * refresh with a locally counted remainder, and collecting companies. Some calls come in pairs,
 * where one variant takes an RxRetrofit builder so the caller can configure the request and the
 * other takes none.
 */
package com.cytevan.job.model.repository.datasource;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.JobInnerCompanyModel;
import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.network.base.RxRetrofit;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface CompanyDataSource {

    Observable<List<CompanyModel>> getCompaniesForHomePage(String sortField, int pageSize);
    Observable<List<CompanyModel>> getCompanies(String activityId,String order, String city, String district, String job, String filter, int page);
    Observable<CompanyModel> getCompany(String companyId);

    Observable<CompanyModel> getUserCompany(String companyId);
    Observable<List<CompanyModel>> getUserCompanies();
    Observable<List<CompanyModel>> getUserCompanies(String activityId);
    Observable<CompanyModel> getNewestCompany();
    Observable<CompanyModel> postUserCompanies(CompanyModel company);
    Observable<CompanyModel> putUserCompanies(String companyId, Map<String, String> params);
    /**
     * Unlike the overload that takes an id, this one returns only a Boolean rather than the
     * updated company.
     */
    Observable<Boolean> putUserCompanies(Map<String, String> params);
    Observable<Void> deleteCompany(String companyId);
    Observable<Boolean> putUserCompaniesDisplayMode(boolean displayMode);
    Observable<CompanyModel> postCompanyImages(@NonNull RxRetrofit.Builder builder, String companyId, List<String> dataimages);
    Observable<CompanyModel> postCompanyImages(String companyId, List<String> dataimages);
    Observable<Void> deleteCompanyImage(String companyId, List<String> imageIds);

    Observable<JobModel> postJob(String companyId, JobModel jobModel);

    Observable<JobModel> getJob(String reversibleCompanyId);

    Observable<JobModel> putJob(String reversibleCompanyId, Map<String, String> params);

    /**
     * The refresh takes a builder and has no builder-free variant, while getOwnRefreshTimes
     * returns a plain int rather than an Observable.
     */
    Observable<CompanyModel> postCompaniesRefresh(@NonNull RxRetrofit.Builder builder);
    int getOwnRefreshTimes();

    /**
     * Collected companies are paged by an explicit page and pageSize, whereas getCompanies takes
     * only a page.
     */
    Observable<List<CompanyModel>> getCollectCompanies(int page, int pageSize);
    Observable<Boolean> postCollectCompany(String companyId);
    Observable<Boolean> deleteCollectCompany(String companyId);

    Observable<JobInnerCompanyModel> getJobWithCompany(String reversibleCompanyId);
}
