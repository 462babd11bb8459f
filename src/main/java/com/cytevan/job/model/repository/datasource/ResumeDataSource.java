/*
 * Declares the resume operations that ResumeRepository implements: browsing and reading resumes,
 * creating and updating the user's resume and its images, managing job experiences, a daily
 * refresh with a local remaining count, and reaching the recruiters matched to a resume. Every
 * method returns an Observable except getOwnRefreshTimes, which answers from stored state.
 * Overloads that take an RxRetrofit builder let the caller configure the request.
 */
package com.cytevan.job.model.repository.datasource;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.job.JobExperienceModel;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.network.base.RxRetrofit;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ResumeDataSource {

    /**
     * In ResumeRepository, page is a zero-based page index that is turned into an offset.
     */
    Observable<List<ResumeModel>> getResumes(String activityId, String order, String city, String district, String job, String filter, int page);
    Observable<ResumeModel> getResume(String resumeId);
    Observable<ResumeModel> getUserResume();
    Observable<ResumeModel> postResume(Map<String, String> params);
    Observable<ResumeModel> putResume(@NonNull RxRetrofit.Builder retrofitBuilder, Map<String, String> params);
    Observable<ResumeModel> putResume(Map<String, String> params);
    Observable<ResumeModel> postResumeImages(@NonNull RxRetrofit.Builder retrofitBuilder, List<String> imageIds);
    Observable<ResumeModel> postResumeImages(List<String> imageIds);
    Observable<Void> deleteResumeImages(@NonNull RxRetrofit.Builder retrofitBuilder, List<String> imagesId);
    Observable<Void> deleteResumeImages(List<String> imagesId);
    Observable<JobExperienceModel> postJobExperience(String companyName, String jobName, long startTime, long endTime);
    Observable<JobExperienceModel> putJobExperience(String jobExperienceId, ArrayMap<String, String> params);
    Observable<List<JobExperienceModel>> getJobExperience();
    Observable<Void> deleteJobExperience(String jobExperienceId);

    /**
     * Reads the remaining count that postResumeRefresh updates, so it can be called before a
     * refresh to show how many remain.
     */
    int getOwnRefreshTimes();
    Observable<ResumeModel> postResumeRefresh(@NonNull RxRetrofit.Builder retrofitBuilder);

    Observable<List<UserModel>> getMatchedRecruiterList(String resumeId);
    Observable<Void> sendPrivateChatBatch(String resumeId);

}
