/*
 * Implements the company data source on top of two CompanyService instances. serviceV1 handles the
 * company, job and image create, read, update and delete calls, and serviceV3 handles the listing,
 * home page, refresh, newest and collect calls. Each method builds a parameter map from its
 * arguments and picks a field-selection string from the nested QueryFields helper. It then turns
 * the service call into an Observable through RxHelper.defaultCall or through an RxRetrofit
 * builder created with the shared Context. All but the three collect methods subscribe on the io
 * scheduler. Refreshing is also limited on the device: postCompaniesRefresh updates a per-day
 * count in shared preferences through recordRefresh, and getOwnRefreshTimes reads that count back.
 */
package com.cytevan.job.model.repository;

import com.cytevan.core.business_center.content.ErrorCode;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.JobInnerCompanyModel;
import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.network.ServiceFactory;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxThrowable;
import com.cytevan.core.support.Config;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.model.repository.datasource.CompanyDataSource;
import com.cytevan.job.model.repository.service.CompanyService;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CompanyRepository extends BaseRepository implements CompanyDataSource {

    /**
     * Both services are assigned only in the constructor, and each method uses the one that
     * matches its endpoint.
     */
    private CompanyService serviceV1;
    private CompanyService serviceV3;

    /**
     * Injection binds the two services by name. create() below builds the same pair by hand.
     */
    @Inject
    public CompanyRepository(Context context, @Named("ServiceV1") CompanyService serviceV1, @Named("ServiceV3") CompanyService serviceV3) {
        super(context);
        this.serviceV1 = serviceV1;
        this.serviceV3 = serviceV3;
    }

    /**
     * For callers outside injection: takes the V1 service from ServiceFactory.create and the V3
     * one from createV3, in the constructor's argument order.
     */
    public static CompanyDataSource create(Context context) {
        return new CompanyRepository(context, ServiceFactory.getInstance().create(CompanyService.class),
                ServiceFactory.getInstance().createV3(CompanyService.class));
    }

    /**
     * Builds a filter map holding only the non-empty arguments, then requests 24 companies at
     * offset page*24. So page 0 covers items 0-23 and page 2 covers items 48-71.
     */
    @Override
    public Observable<List<CompanyModel>> getCompanies(String activity_id, String order, String city, String district, String job, String filter, int page) {
        String needFields = QueryFields.companyListQuery();

        ArrayMap<String, String> filters = new ArrayMap<>();

        if (XTextUtil.isNotEmpty(activity_id))
            filters.put("activity_id", activity_id);

        if(XTextUtil.isNotEmpty(order))
            filters.put("order",order);

        // The labels that city, district and job are compared against act as no-filter defaults
        // and are never sent to the server.
        if (XTextUtil.isNotEmpty(city) && !city.equals("全国"))
            filters.put("city", city);

        if (XTextUtil.isNotEmpty(district) && !district.equals("全城"))
            filters.put("district", district);

        if (XTextUtil.isNotEmpty(job) && !job.equals("职位"))
            filters.put("job", job);

        if (XTextUtil.isNotEmpty(filter))
            filters.put("filter", filter);

        // Unlike the builder-based methods, this path goes through RxHelper.defaultCall, which
        // also receives the context.
        return Observable.just(serviceV3.getCompanies(filters, page * 24, 24, needFields))
                .compose(RxHelper.defaultCall(context))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Always sends all filter keys, unused ones as empty strings, with order fixed to recommend.
     * The offset is always 0 and page is passed as the count, so page 3 returns the first 3
     * companies, not a third page.
     */
    @Override
    public Observable<List<CompanyModel>> getCompaniesForHomePage(String city, int page) {
        String needFields = QueryFields.homePageQuery();
        ArrayMap<String, String> filters = new ArrayMap<>();
        filters.put("activity_id", "");
        if (XTextUtil.isNotEmpty(city) && !city.equals("全国"))
            filters.put("city", city);
        filters.put("district", "");
        filters.put("job", "");
        filters.put("filter", "");
        filters.put("order", "recommend");

        // The only method here that sets write and read cache options on its builder.
        return RxRetrofit.Builder.newBuilder(context)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK)
                .build()
                .load(serviceV3.getCompanies(filters, 0, page, needFields))
                .subscribeOn(Schedulers.io());
    }

    /**
     * model and model.getLocation() must be non-null, because their getters are called without
     * checks. is_chain is sent as 1 or 0. benefits and businesses are added only when non-empty,
     * each joined by BaseRetrofitApi.listToStringParams.
     */
    @Override
    public Observable<CompanyModel> postUserCompanies(CompanyModel model) {
        Map<String, String> params = new ArrayMap<>();
        params.put("name", model.getName());
        params.put("province", model.getLocation().getProvince());
        params.put("city", model.getLocation().getCity());
        params.put("district", model.getLocation().getDistrict());
        params.put("detail", model.getLocation().getDetail());
        params.put("contact", model.getContact());
        params.put("wechat_number", model.getWechat_number());
        params.put("location_type", model.getLocation_type());
        params.put("opening_years", model.getOpening_years());
        params.put("start_time_string", model.getStart_time_string());
        params.put("end_time_string", model.getEnd_time_string());
        params.put("area", model.getArea());
        params.put("employee", model.getEmployee());
        params.put("is_chain", model.isIs_chain() ? "1" : "0");
        if (model.getBenefits()!=null && !model.getBenefits().isEmpty()) {
            String benefitStr=BaseRetrofitApi.listToStringParams(model.getBenefits());
            params.put("benefits", benefitStr);
        }
        if (model.getBusinesses()!=null &&!model.getBusinesses().isEmpty()){
            String businessStr=BaseRetrofitApi.listToStringParams(model.getBusinesses());
            params.put("businesses", businessStr);
        }


        return Observable.just(serviceV1.postUserCompanies(params, QueryFields.companyModelFields()))
                .compose(RxHelper.defaultCall(context))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CompanyModel> putUserCompanies(String company_id, Map<String, String> params) {
        // Copying into a fresh map turns a null params into an empty parameter map and keeps the
        // caller's map out of the request. putUserCompanies(Map) and putJob do the same.
        Map<String, String> updateParams = new ArrayMap<>();
        if (params != null) {
            updateParams.putAll(params);
        }
        return RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(serviceV1.putUserCompanies(company_id, updateParams, QueryFields.userCompanyFields()))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Requests detailFields, so the company's jobs and share entities come back in one response.
     */
    @Override
    public Observable<CompanyModel> getCompany(String company_id) {
        return RxRetrofit.Builder
                .newBuilder(context)
                .build()
                .load(serviceV1.getCompany(company_id, QueryFields.companyDetailFields()))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Void> deleteCompany(String company_id) {
        return RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(serviceV1.deleteCompany(company_id))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The map step unwraps the list from the paged response and discards the rest of the response.
     */
    @Override
    public Observable<List<CompanyModel>> getUserCompanies() {
        return RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(serviceV1.getUserCompanies(QueryFields.userCompanyListFields()))
                .map(new Func1<BaseListBean.ListResponse<CompanyModel>, List<CompanyModel>>() {
                    @Override
                    public List<CompanyModel> call(BaseListBean.ListResponse<CompanyModel> companyModelListResponse) {
                        return companyModelListResponse.list;
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Uses the same field set as the current user's list, since usersCompanyListFields delegates
     * to userCompanyListFields, but fetches it for the given uid.
     */
    @Override
    public Observable<List<CompanyModel>> getUserCompanies(String uid) {
        return RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(serviceV1.getUsersCompanies(uid, QueryFields.usersCompanyListFields()))
                .map(new Func1<BaseListBean.ListResponse<CompanyModel>, List<CompanyModel>>() {
                    @Override
                    public List<CompanyModel> call(BaseListBean.ListResponse<CompanyModel> companyModelListResponse) {
                        return companyModelListResponse.list;
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Requests the reduced field set that BaseModel.tofieldToSmallSpecialString derives from
     * CompanyModel.
     */
    @Override
    public Observable<CompanyModel> getUserCompany(String company_id) {
        return RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(serviceV1.getUserCompany(company_id, QueryFields.smallSpecialCompanyFields()))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Updates without a company id and asks for an empty field string.
     */
    @Override
    public Observable<Boolean> putUserCompanies(Map<String, String> params) {
        Map<String, String> updateParams = new ArrayMap<>();
        if (params != null) {
            updateParams.putAll(params);
        }
        return RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(serviceV1.putUserCompanies(updateParams, ""))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Wraps putUserCompanies(Map) with a single display entry, 1 for true and 0 for false.
     */
    @Override
    public Observable<Boolean> putUserCompaniesDisplayMode(boolean display) {
        ArrayMap<String, String> filters = new ArrayMap<>();
        filters.put("display", display ? "1" : "0");
        return putUserCompanies(filters);
    }

    /**
     * Convenience overload that passes a fresh builder on the shared context.
     */
    @Override
    public Observable<CompanyModel> postCompanyImages(String company_id, List<String> images) {
        return postCompanyImages(RxRetrofit.Builder.newBuilder(context), company_id, images);
    }

    /**
     * Lets the caller configure the builder before build(). When XUtil.isNotEmpty rejects the
     * list, the request is still sent, only without an images entry.
     */
    @Override
    public Observable<CompanyModel> postCompanyImages(@NonNull RxRetrofit.Builder builder,String company_id, List<String> images) {
        Map<String, String> params = new ArrayMap<>();
        if(XUtil.isNotEmpty(images)) {
            params.put("images",BaseRetrofitApi.listToStringParams(images));
        }
        return builder
                .build()
                .load(serviceV1.postCompanyImages(company_id, params, QueryFields.companyImageFields()))
                .subscribeOn(Schedulers.io());
    }

    /**
     * As with images, the image_ids entry is added only when the id list passes XUtil.isNotEmpty.
     */
    @Override
    public Observable<Void> deleteCompanyImage(String company_id, List<String> company_image_ids) {
        Map<String, String> params = new ArrayMap<>();
        if(XUtil.isNotEmpty(company_image_ids)) {
            params.put("image_ids",BaseRetrofitApi.listToStringParams(company_image_ids));
        }
        return RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(serviceV1.deleteCompanyImage(company_id, params))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<JobModel> getJob(String job_id) {
        return RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(serviceV1.getJob(job_id, QueryFields.jobFields()))
                .subscribeOn(Schedulers.io());
    }

    /**
     * A non-null model must also have a non-null salary_range, which is read directly as a field.
     * skills, desc and hiring_count are sent only when present, non-empty or positive
     * respectively, and only job_id is requested back.
     */
    @Override
    public Observable<JobModel> postJob(String company_id, JobModel model) {
        Observable<JobModel> result;
        if (model != null) {
            Map<String, String> params = new ArrayMap<>();
            params.put("name", model.getName());
            params.put("experience",model.getExperience());
            // Sent as min-max, so a min of 3000 and a max of 5000 give 3000-5000.
            params.put("salary_range",model.salary_range.getMin()+"-"+model.salary_range.getMax());
            params.put("property",model.getProperty());
            if (model.getSkills()!=null && model.getSkills().size()!=0) {
                String skillsStr= BaseRetrofitApi.listToStringParams(model.getSkills());
                params.put("skills",skillsStr);
            }
            if (!XTextUtil.isEmpty(model.getDesc())) {
                params.put("desc",model.getDesc());
            }
            if (model.getHiring_count()>0){
                params.put("hiring_count",model.getHiring_count()+"");
            }

            result = RxRetrofit.Builder.newBuilder(context)
                    .build()
                    .load(serviceV1.postJob(company_id, params, QueryFields.jobIdField()))
                    .subscribeOn(Schedulers.io());
        } else {
            // With Config.DEBUG set, a null model throws here, before any Observable exists.
            // Otherwise the error travels down the stream with a user-facing message.
            if (Config.DEBUG) {
                throw new IllegalArgumentException("posting job is null!");
            } else {
                result = Observable.error(new IllegalArgumentException("职位信息无效"));
            }
        }
        return result;
    }

    /**
     * Only job_id comes back on success, since jobPutFields reuses jobIdField.
     */
    @Override
    public Observable<JobModel> putJob(String job_id, Map<String, String> params) {
        Map<String,String> updateParams=new ArrayMap<>();
        if (params!=null){
            updateParams.putAll(params);
        }
        return RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(serviceV1.putJob(job_id, updateParams, QueryFields.jobPutFields()))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<JobInnerCompanyModel> getJobWithCompany(String jobId) {
        return RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(serviceV1.getJobWithCompany(jobId, QueryFields.innerCompanyJobFields()))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Builds the field-selection strings. The hand-written ones use two syntaxes: brace-nested
     * selections for the serviceV3 calls, and comma-separated dotted paths for the serviceV1
     * calls, with [] for list members and (size|format) for image options.
     */
    private static class QueryFields {
        static String companyListQuery() {
            // Image widths depend on the screen width at call time: m asks for half the width and
            // l for the full width, both as webp. A 1080-pixel screen therefore gives w:540 and
            // w:1080.
            int width = XScreenUtil.getScreenWidth() / 2;
            int width2 = XScreenUtil.getScreenWidth();
            return "{company_id,name,location{province,city,district},creator{uid,recruitment_related{status}},images{m(w:" + width + ",format:\"webp\"){url,width,height},l(w:" + width2 + ",format:\"webp\"){url,width,height}},tags{name},update_time,create_time,benefits,jobs{job_id,name,property,salary_range{min,max},experience,desc,skills,hiring_count},ornament_image}";
        }

        static String homePageQuery() {
            return "{company_id,name,location{province,city,district},jobs{job_id,name,property,salary_range{min,max},experience,desc,skills}}";
        }

        /**
         * Derived from CompanyModel by BaseModel.tofieldToString. userCompanyFields and
         * companyImageFields return this same set, so the post, put and image calls all request
         * it.
         */
        static String companyModelFields() {
            StringBuilder sb = new StringBuilder();
            return sb.append(BaseModel.tofieldToString(CompanyModel.class)).toString();
        }

        static String userCompanyFields() {
            return companyModelFields();
        }

        static String companyDetailFields() {
            return detailFields();
        }

        /**
         * Unlike the list query, image sizes here are fixed at 640 and 1024 regardless of screen
         * width. Each job also carries share data and the poster's avatar.
         */
        private static String detailFields() {
            return "company_id,creator.uid,name,benefits[],wechat_number,location_type,style,opening_years,collected,businesses[]," +
                    "start_time_string,end_time_string,area,employee,completed,snapshot_h5_url,update_time,rank,display," +
                    "sns_share_entity.title,sns_share_entity.text,sns_share_entity.image_url,sns_share_entity.link_url,sns_share_entity.share_entity_id," +
                    "location.province,location.city,location.district,location.address,location.detail," +
                    "images[].m(640|webp),images[].l(1024|webp)," +
                    "tags[].name," +
                    "jobs[].job_id,jobs[].name,jobs[].experience,jobs[].property,jobs[].salary_range.min,jobs[].salary_range.max,jobs[].skills[],jobs[].desc,"
                    + "jobs[].sns_share_entity.title,jobs[].sns_share_entity.text,jobs[].sns_share_entity.image_url,jobs[].sns_share_entity.link_url,jobs[].sns_share_entity.share_entity_id,"
                    + "jobs[].poster.uid,jobs[].poster.avatar.m(320|webp),jobs[].poster.avatar.s(180|webp)";
        }

        /**
         * Every path is prefixed with list[] because the response wraps the companies in a list,
         * which getUserCompanies unwraps.
         */
        static String userCompanyListFields() {
            StringBuilder sb = new StringBuilder()
                    .append("list[].company_id,")
                    .append("list[].name,")
                    .append("list[].update_time,")
                    .append("list[].location.city,")
                    .append("list[].location.district,")
                    .append("list[].completed,")
                    .append("list[].jobs[].job_id,")
                    .append("list[].images[].m(640|webp),")
                    .append("list[].images[].l(1024|webp)");
            return sb.toString();
        }

        static String usersCompanyListFields() {
            return userCompanyListFields();
        }

        static String smallSpecialCompanyFields() {
            return BaseModel.tofieldToSmallSpecialString(CompanyModel.class);
        }

        static String companyImageFields() {
            return companyModelFields();
        }

        /**
         * Nests the small-special JobModel field set under list[] through
         * BaseModel.getChildFields.
         */
        static String jobListFields() {
            String normalJobsField = BaseModel.tofieldToSmallSpecialString(JobModel.class);
            return BaseModel.getChildFields("list[]", normalJobsField);
        }

        static String jobFields() {
            return BaseModel.tofieldToString(JobModel.class);
        }

        static String jobIdField() {
            return "job_id";
        }

        static String jobPutFields() {
            return jobIdField();
        }

        static String innerCompanyJobFields() {
            return BaseModel.tofieldToString(JobInnerCompanyModel.class);
        }

        /**
         * Same string as newestCompanyFields, but editing one does not change the other.
         */
        static String refreshFields(){
            return "{company_id,update_time,rank,display,location{province,city,district},jobs{job_id}}";
        }
        static String newestCompanyFields(){
            return "{company_id,update_time,rank,display,location{province,city,district},jobs{job_id}}";
        }

        /**
         * Uses the same screen-based image widths as companyListQuery, but jobs omit hiring_count,
         * and collected and display are added.
         */
        static String collectCompaniesFields(){
            int width = XScreenUtil.getScreenWidth() / 2;
            int width2 = XScreenUtil.getScreenWidth();
            return "{company_id,name,location{province,city,district},creator{uid,recruitment_related{status}},images{m(w:"
                    + width + ",format:\"webp\"){url,width,height},l(w:" + width2 + ",format:\"webp\"){url,width,height}}," +
                    "tags{name},update_time,create_time,benefits,jobs{job_id,name,property,salary_range{min,max},experience,desc,skills}," +
                    "ornament_image,collected,display}";
        }
    }

    /**
     * With no stored time, or a stored time on another day, the full 2 refreshes are available. On
     * the same day it returns 2 minus the stored count, floored at 0: a count of 1 leaves 1, and a
     * count of 2 or more leaves 0.
     */
    @Override
    public int getOwnRefreshTimes() {
        //每天最多刷新2次，时间以秒保存
        long lastTime = XSharePreferencesUtil.getLong("JobModule:LastRefreshCompaniesTime", 0);
        // The stored value is multiplied by 1000 to compare it against the millisecond clock. A
        // value of 0 means no refresh was ever recorded.
        if (lastTime!=0 && XTimeUtil.isSameDay(lastTime*1000L,System.currentTimeMillis())) {
            int num = XSharePreferencesUtil.getInteger("JobModule:RefreshCompaniesTimes", 0);
            if (num>=2) {
                return 0;
            }else{
                return 2-num;
            }
        }else{
            return 2;
        }
    }

    /**
     * Callers must pass the same keys that getOwnRefreshTimes reads. For example, two refreshes on
     * one day leave the count at 2, and a refresh on the next day resets it to 1.
     */
    private void recordRefresh(String lastTimeKey,String timesKey){
        //记录刷新时间，并累计当天的刷新次数
        long lastTime = XSharePreferencesUtil.getLong(lastTimeKey, 0);
        // The old time is read before it is overwritten, so the day comparison below is between
        // the previous refresh and now.
        XSharePreferencesUtil.putLong(lastTimeKey, System.currentTimeMillis()/1000);
        if (lastTime==0){
            XSharePreferencesUtil.putInteger(timesKey,1);
        }else{
            if (!XTimeUtil.isSameDay(lastTime * 1000L,System.currentTimeMillis())){
                XSharePreferencesUtil.putInteger(timesKey,1);
            }else{
                int oldCount = XSharePreferencesUtil.getInteger(timesKey, 0);
                XSharePreferencesUtil.putInteger(timesKey,oldCount+1);
            }
        }
    }

    /**
     * The caller supplies the builder and so controls its options. The side effects below run only
     * when the returned Observable is subscribed.
     */
    @Override
    public Observable<CompanyModel> postCompaniesRefresh(@NonNull RxRetrofit.Builder builder) {

        // The count is recorded only when a company is emitted, so a failed refresh uses none of
        // the day's quota. The exception is OVER_MAX_TIMES_OF_REFRESH_JOB, which writes the time and a count of
        // 2, so getOwnRefreshTimes returns 0 until the next day.
        return builder
                .build()
                .load(serviceV3.postCompaniesRefresh(QueryFields.refreshFields()))
                .subscribeOn(Schedulers.io())
                .doOnNext(new Action1<CompanyModel>() {
                    @Override
                    public void call(CompanyModel companyModel) {
                        // These keys must match the ones read in getOwnRefreshTimes and written in
                        // the error handler below.
                        recordRefresh("JobModule:LastRefreshCompaniesTime","JobModule:RefreshCompaniesTimes");
                    }
                }).doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Other error types, and RxThrowables with any other code, leave the
                        // stored time and count untouched.
                        if (throwable instanceof RxThrowable){
                            RxThrowable rxThrowable = (RxThrowable) throwable;
                            if (rxThrowable.customErrorCode == ErrorCode.OVER_MAX_TIMES_OF_REFRESH_JOB){
                                XSharePreferencesUtil.putLong("JobModule:LastRefreshCompaniesTime", System.currentTimeMillis()/1000);
                                XSharePreferencesUtil.putInteger("JobModule:RefreshCompaniesTimes", 2);
                            }
                        }
                    }
                });
    }

    @Override
    public Observable<CompanyModel> getNewestCompany() {
        return RxRetrofit.Builder
                .newBuilder(context)
                .build()
                .load(serviceV3.getNewestCompany(QueryFields.newestCompanyFields()))
                .subscribeOn(Schedulers.io());
    }

    /**
     * No subscribeOn is applied here or in the two collect methods below, so the choice of
     * scheduler is left to load or to the subscriber.
     */
    @Override
    public Observable<Boolean> postCollectCompany(String companyId) {
        return RxRetrofit.Builder
                .newBuilder(context)
                .build()
                .load(serviceV3.postCollectCompany(companyId));
    }

    @Override
    public Observable<Boolean> deleteCollectCompany(String companyId) {
        return RxRetrofit.Builder
                .newBuilder(context)
                .build()
                .load(serviceV3.deleteCollectCompany(companyId));
    }

    /**
     * index and size go to the service as given, without the page-to-offset conversion that
     * getCompanies does.
     */
    @Override
    public Observable<List<CompanyModel>> getCollectCompanies(int index, int size) {
        return RxRetrofit.Builder
                .newBuilder(context)
                .build()
                .load(serviceV3.getCollectCompanies(index,size, QueryFields.collectCompaniesFields()));
    }
}
