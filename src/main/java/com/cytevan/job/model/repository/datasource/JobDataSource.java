/*
 * Contract for recruitment data in which every call except two returns an RxJava 1 Observable. The
 * exceptions are getRecruitmentRelated, which reads the cached model directly, and
 * clearRecruitmentRelated, which returns nothing.
 */
package com.cytevan.job.model.repository.datasource;

import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.job.model.PrivilegeCardCategoryModel;
import com.cytevan.job.model.RecruitmentActivityModel;

import java.util.List;

import rx.Observable;

/**
 * Recruitment identity, campaigns, privilege cards and city lists.
 */
public interface JobDataSource {

    Observable<RecruitmentActivityModel> getActivities(String storyCode);

    Observable<RecruitmentRelatedModel> loadRecruitmentRelated();

    /**
     * The cached model of the last loadRecruitmentRelated, or null.
     */
    RecruitmentRelatedModel getRecruitmentRelated();

    void clearRecruitmentRelated();

    Observable<List<PrivilegeCardCategoryModel>> getPrivilegeCardCategories();

    Observable<PrivilegeCardCategoryModel> getPrivilegeCardCategory(String id);

    /**
     * Takes the category id first, while JobService.consumeCardByCategoryId takes company_id
     * before the category id.
     */
    Observable<PrivilegeCardCategoryModel> consumePrivilegeCard(String categoryId, String cardCode);

    Observable<List<RegionModelResult>> getNearbyCities(String cityName);

    Observable<List<String>> getJobImportantCities(boolean recruitmentIsCompany);

    /**
     * Void gives the stream no usable value, so subscribers act on completion or error.
     */
    Observable<Void> receivePrivilegeCard(int id);

    /**
     * JobService.switchIdentity has no field for isResumesPage. The other three arguments line up
     * with its identity, company_id and resume_id fields.
     */
    Observable<RecruitmentRelatedModel> switchIdentity(int identity, String companyId, String resumeId, boolean isResumesPage);
}
