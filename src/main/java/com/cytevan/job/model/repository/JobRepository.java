/*
 * Wraps the job module's service calls as RxJava Observables, mostly built through RxRetrofit and
 * subscribed on the io scheduler. Two JobService instances (qualified "ServiceV1" and "ServiceV3")
 * and a StaticService supply the calls, and the nested JobQueryFields builds the field-selection
 * strings they take, several of which embed the current screen width. Recruitment-related data is
 * kept in CacheManager under one key: each successful fetch writes it, a failed fetch removes it,
 * and getRecruitmentRelated reads it synchronously. Important-city lists are cached per kind in
 * CacheManager, with one shared epoch-seconds stamp in shared preferences that marks whether those
 * lists were fetched today.
 */
package com.cytevan.job.model.repository;

import android.content.Context;

import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.business_center.network.ServiceFactory;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.support.utils.XExecutorUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.model.ImportantCitiesResponse;
import com.cytevan.job.model.PrivilegeCardCategoryModel;
import com.cytevan.job.model.RecruitmentActivityModel;
import com.cytevan.job.model.repository.datasource.JobDataSource;
import com.cytevan.job.model.repository.service.JobService;
import com.cytevan.job.model.repository.service.StaticService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class JobRepository extends BaseRepository implements JobDataSource {
    /**
     * Keys shared between the writers and readers below; the two important-city keys hold plain
     * lists of city names, not the server's region models.
     */
    private static final String CACHE_KEY_RECRUITMENT_RELATED = "JobModule:CacheKey:RecruitmentRelated";
    private static final String CACHE_KEY_IMPORTANT_CITIES_FOR_JOBS = "JobModule:CacheKey:ImportantCitiesForJobs";
    private static final String CACHE_KEY_IMPORTANT_CITIES_FOR_RESUMES = "JobModule:CacheKey:ImportantCitiesForResumes";
    /**
     * Unlike the other keys, this one lives in shared preferences and holds an int of epoch
     * seconds; 0 (the read default) means no fetch has ever been recorded.
     */
    private static final String CACHE_KEY_LAST_UPDATE_IMPORTANT_CITIES_TIME = "JobModule:LastUpdateImportantCitiesTime";

    /**
     * V1 serves recruitment-related data and nearby cities; V3 serves activities, privilege cards
     * and identity switching.
     */
    private JobService jobServiceV1;
    private JobService jobServiceV3;
    private StaticService staticService;

    /**
     * Injection path: all three services come from the object graph under their qualifiers.
     */
    @Inject
    public JobRepository(Context context,
                         @Named("ServiceV1") JobService jobServiceV1,
                         @Named("ServiceV3") JobService jobServiceV3,
                         StaticService staticService) {
        super(context);
        this.jobServiceV1 = jobServiceV1;
        this.jobServiceV3 = jobServiceV3;
        this.staticService = staticService;
    }

    /**
     * Non-injected path: each service is built from the ServiceFactory singleton, using create for
     * V1, createV3 for V3 and createStatic for the static service.
     */
    public JobRepository(Context context) {
        super(context);
        if (this.jobServiceV1 == null) {
            this.jobServiceV1 = ServiceFactory.getInstance().create(JobService.class);

        }
        if (this.jobServiceV3 == null) {
            this.jobServiceV3 = ServiceFactory.getInstance().createV3(JobService.class);
        }
        if (this.staticService == null) {
            this.staticService = ServiceFactory.getInstance().createStatic(StaticService.class);
        }
    }

    @Override
    public Observable<RecruitmentActivityModel> getActivities(String storyCode) {
        String fields = JobQueryFields.activitiesFields();
        // The service method is invoked right here and its result wrapped by Observable.just, then
        // passed through RxHelper.defaultCall before moving to the io scheduler.
        return Observable.just(jobServiceV3.getActivities(storyCode,fields))
                .compose(RxHelper.defaultCall(context))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Chooses the field set by the stored recruitment identity: 1 asks for company fields, 2 for
     * resume fields, any other value only for status; for example identity 2 uses
     * resumeRecruitmentFields. Every branch goes through fetchRecruitmentRelated, so each one
     * refreshes or clears the cache.
     */
    @Override
    public Observable<RecruitmentRelatedModel> loadRecruitmentRelated() {
        Observable<RecruitmentRelatedModel> observable;
        switch (XRecruitmentIdentityUtil.getRecruitmentIdentity()) {
            case 1: // company identity
                String companyRecruitmentFields = JobQueryFields.companyRecruitmentFields();
                observable = fetchRecruitmentRelated(companyRecruitmentFields);
                break;
            case 2: // resume identity
                String resumeRecruitmentFields = JobQueryFields.resumeRecruitmentFields();
                observable = fetchRecruitmentRelated(resumeRecruitmentFields);
                break;
            default:
                String status = JobQueryFields.statusField();
                observable = fetchRecruitmentRelated(status);
                break;
        }

        return observable;
    }

    /**
     * The cache side effects run only when the returned Observable is subscribed, and they run on
     * the io thread.
     */
    private Observable<RecruitmentRelatedModel> fetchRecruitmentRelated(String fields) {
        return RxRetrofit.Builder.newBuilder(context).build()
                    .load(jobServiceV1.getRecruitmentRelated(fields))
                    .subscribeOn(Schedulers.io())
                    .doOnNext(new Action1<RecruitmentRelatedModel>() {
                        @Override
                        public void call(RecruitmentRelatedModel recruitmentRelatedModel) {
                            // Each emitted model overwrites the cached one, which is what
                            // getRecruitmentRelated later reads.
                            cacheRecruitmentRelated(recruitmentRelatedModel);
                        }

                        private void cacheRecruitmentRelated(RecruitmentRelatedModel data) {
                            CacheManager.get(context).put(CACHE_KEY_RECRUITMENT_RELATED, data);
                        }
                    })
                    .doOnError(new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On a failed fetch the cached model is dropped, so
                            // getRecruitmentRelated stops returning the model from an earlier
                            // success.
                            clearRecruitmentRelatedCache(throwable);
                        }

                        private void clearRecruitmentRelatedCache(Throwable throwable) {
                            CacheManager.get(context).remove(CACHE_KEY_RECRUITMENT_RELATED);
                        }
                    });
    }

    /**
     * Synchronous read with no network call; the result is whatever the last successful
     * fetchRecruitmentRelated stored.
     */
    @Override
    public RecruitmentRelatedModel getRecruitmentRelated() {
        return (RecruitmentRelatedModel) CacheManager.get(context).getAsObject(CACHE_KEY_RECRUITMENT_RELATED);
    }

    @Override
    public void clearRecruitmentRelated() {
        CacheManager.get(context).remove(CACHE_KEY_RECRUITMENT_RELATED);
    }

    @Override
    public Observable<List<PrivilegeCardCategoryModel>> getPrivilegeCardCategories() {
        return RxRetrofit.Builder.newBuilder(context).build()
                .load(jobServiceV3.getPrivilegeCardCategories(JobQueryFields.privilegeCardListFields()))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<PrivilegeCardCategoryModel> getPrivilegeCardCategory(String id) {
        return RxRetrofit.Builder.newBuilder(context).build()
                .load(jobServiceV3.getPrivilegeCardCategory(id,JobQueryFields.privilegeCardDetailFields()))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The response is requested with the same field set as the card detail, since
     * consumedPrivilegeCardFields delegates to privilegeCardDetailFields.
     */
    @Override
    public Observable<PrivilegeCardCategoryModel> consumePrivilegeCard(String categoryId, String cardCode) {
        return RxRetrofit.Builder.newBuilder(context).build()
                .load(jobServiceV3.consumeCardByCategoryId(categoryId,cardCode,JobQueryFields.consumedPrivilegeCardFields()))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<RegionModelResult>> getNearbyCities(String cityName) {
        return RxRetrofit.Builder.newBuilder(context).build()
                .loadList(jobServiceV1.getNearbyCities(cityName))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<String>> getJobImportantCities(final boolean recruitmentIsCompany) {
        // Builds midnight of the current day in the device's default time zone; the cache counts
        // as fresh only if it was stamped at or after that instant.
        final Calendar todayTime = GregorianCalendar.getInstance();
        todayTime.set(Calendar.HOUR_OF_DAY, 0);
        todayTime.set(Calendar.MINUTE, 0);
        todayTime.set(Calendar.SECOND, 0);
        todayTime.set(Calendar.MILLISECOND, 0);

        int lastUpdateImportantCitiesTime = XSharePreferencesUtil.getInteger(
                CACHE_KEY_LAST_UPDATE_IMPORTANT_CITIES_TIME, 0);
        // The L suffix makes the product long; epoch seconds near 1.7 billion times 1000 would
        // overflow an int. Example: a stamp from 08:00 today is at or past midnight, so hasCache
        // is true; one from 23:59 yesterday is not.
        boolean hasCache = lastUpdateImportantCitiesTime != 0
                && lastUpdateImportantCitiesTime * 1000L >= todayTime.getTimeInMillis();

        // A company identity is shown resumes, so it reads the resume-city list; otherwise it
        // reads the job-city list. extractCityNames below makes the same choice.
        String cityNamesCacheKey = recruitmentIsCompany ?
                CACHE_KEY_IMPORTANT_CITIES_FOR_RESUMES:
                CACHE_KEY_IMPORTANT_CITIES_FOR_JOBS;
        List<String> cachedCityNames = null;
        if (hasCache) {
            cachedCityNames = (List<String>) CacheManager.get(context).getAsObject(cityNamesCacheKey);
        }

        Observable<List<String>> listObservable;
        // A null or empty cached list, including one never stored for this kind, falls through to
        // the network.
        if (XUtil.isNotEmpty(cachedCityNames)) {
             listObservable = Observable.just(cachedCityNames);
        } else {
            listObservable = RxRetrofit.Builder.newBuilder(context).build()
                    .load(staticService.getJobImportantCities())
                    .subscribeOn(Schedulers.io()).doOnNext(new Action1<ImportantCitiesResponse>() {
                        @Override
                        public void call(final ImportantCitiesResponse importantCitiesResponse) {
                            cacheImportantCities(importantCitiesResponse);
                        }

                        // Nothing is cached when both lists are empty, so the stamp is not moved
                        // and the next call fetches again. Writes run on the business-logic pool,
                        // so the emitted list does not wait for them.
                        private void cacheImportantCities(final ImportantCitiesResponse response) {
                            if (response == null || (XUtil.isEmpty(response.getJobs()) && XUtil.isEmpty(response.getResumes()))) {
                                return;
                            }
                            XExecutorUtil.getInstance().getBusinessLogicPool().execute(new Runnable() {
                                @Override
                                public void run() {
                                    if (XUtil.isNotEmpty(response.getJobs())) {
                                        CacheManager.get(context).put(CACHE_KEY_IMPORTANT_CITIES_FOR_JOBS, toCityNames(response.getJobs()));
                                    }
                                    if (XUtil.isNotEmpty(response.getResumes())) {
                                        CacheManager.get(context).put(CACHE_KEY_IMPORTANT_CITIES_FOR_RESUMES, toCityNames(response.getResumes()));
                                    }
                                    // The stamp is written even when only one of the two lists was
                                    // non-empty and stored.
                                    XSharePreferencesUtil.putInteger(
                                            CACHE_KEY_LAST_UPDATE_IMPORTANT_CITIES_TIME,
                                            (int) (System.currentTimeMillis() / 1000L));
                                }
                            });
                        }
                    }).map(new Func1<ImportantCitiesResponse, List<String>>() {
                        @Override
                        public List<String> call(ImportantCitiesResponse data) {
                            return extractCityNames(data);
                        }

                        // Returns an empty list rather than null when the response, or the list
                        // for this identity, has nothing, so subscribers always get a list.
                        private List<String> extractCityNames(ImportantCitiesResponse response) {
                            List<String> results = new ArrayList<String>();
                            if (response == null || (XUtil.isEmpty(response.getJobs()) && XUtil.isEmpty(response.getResumes()))) {
                                return results;
                            }

                            List<RegionModelResult> regionModels = recruitmentIsCompany ?
                                    response.getResumes():
                                    response.getJobs();
                            if (regionModels == null) {
                                return results;
                            }
                            for (RegionModelResult regionModelResult : regionModels) {
                                if (regionModelResult == null || XTextUtil.isEmpty(regionModelResult.getName())) {
                                    continue;
                                }

                                // Removes every occurrence of 市, not only a trailing one; for
                                // example "X市" becomes "X". toCityNames applies the same rule, so
                                // cached and freshly fetched names match.
                                String cityName = regionModelResult.getName().replace("市", "");
                                results.add(cityName);
                            }

                            return results;
                        }
            });
        }

        return listObservable;
    }

    @Override
    public Observable<Void> receivePrivilegeCard(int id) {
        // No subscribeOn is applied here or in switchIdentity, unlike the other network calls in
        // this class.
        return RxRetrofit.Builder.newBuilder(context).build()
                .load(jobServiceV3.receivePrivilegeCard(id));
    }

    /**
     * The field set is picked by the page, not by the identity argument: the resumes page asks for
     * company fields, any other page for resume fields. The result is not written to the
     * recruitment-related cache.
     */
    @Override
    public Observable<RecruitmentRelatedModel> switchIdentity(int identity, String companyId, String resumeId, boolean isResumesPage) {
        String fields;
        if (isResumesPage) {
            fields = JobQueryFields.companyRecruitmentFields();
        } else {
            fields = JobQueryFields.resumeRecruitmentFields();
        }
        return RxRetrofit.Builder.newBuilder(context).build()
                .load(jobServiceV3.switchIdentity(identity, companyId, resumeId, fields));
    }

    /**
     * Callers pass only non-empty lists. Null elements and blank names are skipped, and 市 is
     * removed, matching the names returned from the network path.
     */
    private ArrayList<String> toCityNames(List<RegionModelResult> result) {
        ArrayList<String> cityNames = new ArrayList<>();
        for (RegionModelResult model : result) {
            if (model == null || XTextUtil.isEmpty(model.getName())) {
                continue;
            }
            cityNames.add(model.getName().replace("市", ""));
        }

        return cityNames;
    }

    /**
     * Each method returns the field-selection string for one request; image entries request webp
     * at the current screen width, or half of it for company images and resume avatars.
     */
    private static class JobQueryFields {
        static String activitiesFields() {
            return "{"
                    +"id,title,need_filter,default_city,default_district,default_job,background_color," +
                    "need_data_source,display_bottom_button," +
                    "privilege_card_activity{" +
                            "id,start_time,end_time," +
                            "cover(w:"+ XScreenUtil.getScreenWidth()+",format:\"webp\")" +
                                "{url,width,height}," +
                            "has_received," +
                            "code},"
                    +"head_ad_sense_group{"
                    +"adsenses{type,ratio,items{title,subtitle," +
                            "cover(w:"+ XScreenUtil.getScreenWidth()+",format:\"webp\")" +
                                "{url,width,height,app_route}," +
                            "app_route,mark_image}},id"
                    +"},"
                    +"foot_ad_sense_group{"
                    +"adsenses{type,ratio,items{title,subtitle," +
                            "cover(w:"+ XScreenUtil.getScreenWidth()+",format:\"webp\")" +
                                "{url,width,height,app_route}," +
                            "app_route,mark_image}},id"
                    +"}"
                    +"}";
        }

        /**
         * Full company detail plus identity flags and the card count, but only resume_id from the
         * resume, so the model still shows whether a resume exists.
         */
        static String companyRecruitmentFields() {
            return BaseModel.getChildFields("companies[]", "company_id,name,completed," +
                    "snapshot_h5_url,location.city,location.district,jobs[].job_id,display," +
                    "images.m("+XScreenUtil.getScreenWidth() / 2+",format:\"webp\")") +
                    ",identity,is_active,valid_cards_count," +
                    BaseModel.getChildFields("resume","resume_id");
        }

        /**
         * Mirror of companyRecruitmentFields: full resume detail, the same flags, and only
         * company_id for each company.
         */
        static String resumeRecruitmentFields() {
            return BaseModel.getChildFields("resume",
                    "resume_id,snapshot_h5_url," +
                            "full_name,completed," +
                            "avatar.m("+XScreenUtil.getScreenWidth() / 2+",format:\"webp\")," +
                            "expected_job.name," +
                            "expected_job.location.city," +
                            "expected_job.location.district," +
                            "career_length") +
                    ",identity,is_active,valid_cards_count," +
                    BaseModel.getChildFields("companies[]","company_id");
        }

        /**
         * Used when the identity is neither company nor resume, so only the status comes back.
         */
        static String statusField() {
            return "status";
        }

        static String privilegeCardDetailFields() {
            return "{available_count,code,tip,id,name,usage_mode,valid_start_time,valid_end_time,introduce," +
                    "introduce_img(w:"+XScreenUtil.getScreenWidth()+",format:\"webp\")" +
                    "{height,width,url}," +
                    "view_the_effect," +
                    "view_the_effect_img(w:"+XScreenUtil.getScreenWidth()+",format:\"webp\")" +
                    "{height,width,url}," +
                    "how_to_use," +
                    "how_to_use_img(w:"+XScreenUtil.getScreenWidth()+",format:\"webp\")" +
                    "{height,width,url}," +
                    "cover(w:"+XScreenUtil.getScreenWidth()+",format:\"webp\")" +
                    "{height,width,url}}";
        }

        /**
         * A lighter subset of privilegeCardDetailFields: no introduce, effect or usage texts and
         * images, only the cover.
         */
        static String privilegeCardListFields() {
            return  "{available_count,valid_end_time," +
                    "code,tip," +
                    "id,name,usage_mode,valid_start_time," +
                    "cover(w:"+XScreenUtil.getScreenWidth()+",format:\"webp\")" +
                    "{height,width,url}}";
        }

        static String consumedPrivilegeCardFields() {
            return privilegeCardDetailFields();
        }
    }
}
